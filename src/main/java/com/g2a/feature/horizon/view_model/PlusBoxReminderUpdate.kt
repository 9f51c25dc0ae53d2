/*
 * When invoked, sets the push-notification flag on plusBoxProvider, then records the same flag
 * with ixleraPurchaseTracker.
 */
package com.g2a.feature.horizon.view_model

class PlusBoxReminderUpdate(private val enabled: Boolean, private val viewModel: HorizonViewModel) {
    operator fun invoke() = with(viewModel) {
        plusBoxProvider.setPushNotification(enabled)
        ixleraPurchaseTracker.setPlusBoxNotifications(enabled)
    }
}
