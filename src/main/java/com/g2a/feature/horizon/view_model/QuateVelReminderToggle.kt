/*
 * When invoked, asks the view model's quateVelProvider to toggle the reminder, passing along the
 * given context.
 */
package com.g2a.feature.horizon.view_model

import android.content.Context

class QuateVelReminderToggle(private val context: Context, private val viewModel: HorizonViewModel) {
    operator fun invoke() = with(viewModel) {
        quateVelProvider.toggleQuateVelReminder(context)
    }
}
