/*
 * Shows a subscription's period either as a recurring icon or as a number plus a period-unit pair,
 * and inflates its own layout into this ConstraintLayout once, at construction. Callers pass a
 * SubscriptionVM to bind, which first switches which child views are visible and then fills the
 * two frequency texts only for non-recurring subscriptions.
 */
package com.g2a.feature.profile.customView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.g2a.commons.model.plus.SubscriptionVM
import com.g2a.commons.model.plus.frequencyOrEmptyString
import com.g2a.commons.model.plus.getGiftCardPeriodTypeString
import com.g2a.feature.profile.databinding.SubscriptionTypeIconViewBinding

class SubscriptionTypeIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var binding: SubscriptionTypeIconViewBinding = SubscriptionTypeIconViewBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    private fun setViewsVisibility(subscriptionVM: SubscriptionVM) =
        with(binding) {
            // The flag is nullable, so it is compared with == true; null takes the else branch and
            // shows the frequency views.
            if (subscriptionVM.isRecurringSubscription == true) {
                frequencyNumberView.visibility = View.GONE
                frequencyTypeView.visibility = View.GONE
                recurringIcon.visibility = View.VISIBLE
            } else {
                recurringIcon.visibility = View.GONE
                frequencyNumberView.visibility = View.VISIBLE
                frequencyTypeView.visibility = View.VISIBLE
            }
        }

    fun bind(subscriptionVM: SubscriptionVM) {
        setViewsVisibility(subscriptionVM)
        // Texts are written only when the flag is exactly false; for true or null they keep
        // whatever they last held.
        if (subscriptionVM.isRecurringSubscription == false) {
            binding.frequencyNumberView.text = subscriptionVM.frequencyOrEmptyString()
            binding.frequencyTypeView.text = subscriptionVM.getGiftCardPeriodTypeString(resources)
        }
    }
}
