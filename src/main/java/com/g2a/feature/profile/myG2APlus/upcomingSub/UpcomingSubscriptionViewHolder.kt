/*
 * Fills one row of the upcoming-subscriptions list from a SubscriptionVM. The companion factory
 * inflates an ItemUpcomingSubscriptionBinding and wraps it. Each time the row is reused, bind
 * copies the type title, start date, next-payment text and type image into that binding's views.
 */
package com.g2a.feature.profile.myG2APlus.upcomingSub

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.g2a.commons.model.plus.SubscriptionVM
import com.g2a.commons.model.plus.getSubscriptionTypeTitleForUpcomingSubscriptions
import com.g2a.commons.model.plus.nextPaymentToDisplay
import com.g2a.commons.model.plus.startingDateToDisplay
import com.g2a.feature.profile.R
import com.g2a.feature.profile.databinding.ItemUpcomingSubscriptionBinding

/**
 * Keeps the binding so bind can reach the row's child views directly; the binding root is the view
 * handed to RecyclerView.
 */
class UpcomingSubscriptionViewHolder(
    private val binding: ItemUpcomingSubscriptionBinding,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Runs on every rebind of a reused holder, and each of the four views is overwritten here, so
     * nothing from an earlier subscription stays on screen.
     */
    fun bind(
        subscriptionVM: SubscriptionVM,
        listener: ((Any) -> Unit)?
    ) {
        binding.apply {
            // Title and next-payment texts are resolved through the context's resources, so they
            // follow the current locale and configuration.
            subscriptionTypeTitleView.text =
                subscriptionVM.getSubscriptionTypeTitleForUpcomingSubscriptions(root.context.resources)
            // The formatted start date is passed as the format argument of the
            // plus_subscription_start_date string resource.
            startingDateView.text =
                root.context.getString(
                    R.string.plus_subscription_start_date,
                    subscriptionVM.startingDateToDisplay()
                )
            nextPaymentView.text = subscriptionVM.nextPaymentToDisplay(root.context.resources)
            // The type image view receives the whole SubscriptionVM rather than a prepared value.
            subscriptionTypeImageView.bind(subscriptionVM)
        }
    }

    companion object {

        private val LAYOUT_ID = R.layout.item_upcoming_subscription

        /**
         * Factory method to construct the view holder.
         *
         * @return The newly-created [UpcomingSubscriptionViewHolder] that wraps the inflated root view.
         */
        fun create(
            parent: ViewGroup,
            backListener: (() -> Unit)? = null,
            layoutId: Int = LAYOUT_ID,
        ): UpcomingSubscriptionViewHolder {
            // Inflated with attachToParent false because RecyclerView attaches the row itself,
            // while parent still supplies the layout params for the root.
            val binding =
                ItemUpcomingSubscriptionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            return UpcomingSubscriptionViewHolder(binding)
        }
    }
}
