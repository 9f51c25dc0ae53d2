package com.g2a.feature.seller

import com.g2a.commons.model.seller.SellerVM
import com.g2a.commons.utils.SingleLiveEvent

/**
 * The events of one SellerRatingsViewModel; each view model has its own instance, tied to its screen.
 */
class SellerRatingsLiveDataState {
    val showProgressView = SingleLiveEvent<Void?>()
    val hideProgressView = SingleLiveEvent<Void?>()
    val showSellerContainer = SingleLiveEvent<Void?>()
    val hideSellerContainer = SingleLiveEvent<Void?>()
    val showSomethingWentWrong = SingleLiveEvent<Void?>()
    val bindUser = SingleLiveEvent<SellerVM>()
    val setExcellentSeller = SingleLiveEvent<Boolean>()
    val setSellerSales = SingleLiveEvent<Int>()
    val setSellerPositives = SingleLiveEvent<Float>()
    // tab index, title string resource, rating count
    val setTabTitle = SingleLiveEvent<Triple<Int, Int, Int>>()
}
