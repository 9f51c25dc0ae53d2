/*
 * Maps a possibly null ad DTO to an AdUnit and never returns null.
 */
package com.g2a.data.entity.search

import com.g2a.commons.model.search.AdUnit

/**
 * A null receiver yields an AdUnit with every field null, and sellerCompanyName is always null
 * here.
 */
fun AdUnitDTO?.toAdUnit(): AdUnit {
    return AdUnit(
        adUnitId = this?.adUnitId,
        campaignId = this?.campaignId,
        emissionArea = this?.emissionArea,
        offerId = this?.offerId,
        productId = this?.productId,
        requestId = this?.requestId,
        sellerId = this?.sellerId,
        showId = this?.showId,
        userId = this?.userId,
        sellerCompanyName = null,
    )
}
