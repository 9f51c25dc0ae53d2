/*
 * A clickable span that, when tapped, opens a fixed support page in a Chrome custom tab through
 * the injected URL opener and activity; getOrderOnHoldDesc attaches it to the link text of the
 * on-hold message.
 */
package com.g2a.feature.order_details.orderDetails.utils

import android.app.Activity
import android.view.View
import com.g2a.commons.helpers.IUrlOpenerProvider
import com.g2a.commons.utils.CustomClickableSpan

class OnHoldLinkSpan(
    private val urlOpener: IUrlOpenerProvider,
    private val activity: Activity

) : CustomClickableSpan() {
    override fun onClick(widget: View) {
        urlOpener.openUrlInChromeCustomTab(
            "https://supporthub.example/pay/en/im-pay-customer/my-account-is-blocked---what-to-do",
            activity
        )
    }
}
