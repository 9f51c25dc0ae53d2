/*
 * Bundles the one-shot events a ratings list screen reacts to: content loading, replacing,
 * appending or clearing results, a paging spinner, an error view and an empty view.
 */
package com.g2a.feature.seller.ratingsList

import com.g2a.commons.model.id.rating.Rating
import com.g2a.commons.utils.SingleLiveEvent

/**
 * Each field defaults to its own new SingleLiveEvent, so the no-argument constructor gives
 * independent channels per state object; the Void? events carry no payload and act only as
 * signals.
 */
data class RatingsListLiveDataState(
    // Loading state
    val showContentLoading: SingleLiveEvent<Void?> = SingleLiveEvent(),
    val hideContentLoading: SingleLiveEvent<Void?> = SingleLiveEvent(),
    // List state
    val showResults: SingleLiveEvent<List<Rating>> = SingleLiveEvent(),
    val clearResults: SingleLiveEvent<Void?> = SingleLiveEvent(),
    val showLoadingMore: SingleLiveEvent<Void?> = SingleLiveEvent(),
    val hideLoadingMore: SingleLiveEvent<Void?> = SingleLiveEvent(),
    // Error state
    val showErrorView: SingleLiveEvent<Throwable> = SingleLiveEvent(),
    val showEmptyView: SingleLiveEvent<Int> = SingleLiveEvent(),
    val addResults: SingleLiveEvent<List<Rating>> = SingleLiveEvent(),
)
