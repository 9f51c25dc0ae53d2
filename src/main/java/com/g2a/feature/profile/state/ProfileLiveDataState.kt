/*
 * Holds process-wide event channels that let profile screens signal one another without holding
 * references; being an object, every subscriber shares the same instances.
 */
package com.g2a.feature.profile.state

import com.g2a.commons.utils.SingleLiveEvent

/**
 * One-shot events shared across the profile feature.
 */
object ProfileLiveDataState {

    /**
     * Carries a whole ProfileState snapshot, so one emission is enough to redraw the screen.
     */
    val updateProfileScreen: SingleLiveEvent<ProfileState> = SingleLiveEvent()

    private val showNotificationsEnableDialog: SingleLiveEvent<Nothing?> = SingleLiveEvent()
    /**
     * Nothing? events carry no payload and can only be sent with null, so they act as bare
     * signals.
     */
    val openMyOrdersView: SingleLiveEvent<Nothing?> = SingleLiveEvent()
    val onLogoutSuccess: SingleLiveEvent<Nothing?> = SingleLiveEvent()

    val onCartUpdated: SingleLiveEvent<Int> = SingleLiveEvent()

    val onWishlistUpdated: SingleLiveEvent<Int> = SingleLiveEvent()

    val onProfileBadgeUpdated: SingleLiveEvent<Int> = SingleLiveEvent()
}
