/*
 * Mirrors each Plus subscription status the provider delivers into LiveData, which observers read
 * through a read-only view.
 */
package com.g2a.feature.profile.myG2APlus.upcomingSub

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.g2a.commons.model.plus.PlusStatusVM
import com.g2a.domain.provider.IPlusSubscriptionProvider
import javax.inject.Inject

internal class UpcomingSubscriptionsViewModel @Inject constructor(
    plusSubscriptionProvider: IPlusSubscriptionProvider,
) : ViewModel() {

    private val _plusStatusLiveData = MutableLiveData<PlusStatusVM>()
    val plusStatusLiveData: LiveData<PlusStatusVM> = _plusStatusLiveData

    init {
        // Assigns value directly rather than posting it, which LiveData permits only on the main
        // thread.
        plusSubscriptionProvider.observeOnUi { _plusStatusLiveData.value = it }
    }
}
