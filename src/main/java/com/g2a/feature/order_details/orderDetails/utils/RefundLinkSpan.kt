/*
 * A clickable span that, when tapped, opens a fixed support page in a Chrome custom tab through
 * the injected URL opener and activity; getOrderRefundDesc attaches it to the link text of the
 * refund message.
 */
package com.g2a.feature.order_details.orderDetails.utils

import android.app.Activity
import android.view.View
import com.g2a.commons.helpers.IUrlOpenerProvider
import com.g2a.commons.utils.CustomClickableSpan

class RefundLinkSpan(
    private val urlOpener: IUrlOpenerProvider,
    private val activity: Activity
) : CustomClickableSpan() {
    override fun onClick(widget: View) {
        urlOpener.openUrlInChromeCustomTab(
            "https://supporthub.example/marketplace/en/payments/my-paymenttransaction-was-refunded-when-and-how-will-i-receive-my-funds-back",
            activity
        )
    }
}
