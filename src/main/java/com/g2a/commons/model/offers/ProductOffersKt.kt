/*
 * Maps a ProductOfferSeller onto a SellerVM, treating a missing excellentSeller value as false.
 */
@file:JvmName("ProductOffersKt")

package com.g2a.commons.model.offers

import com.g2a.commons.model.seller.SellerVM

fun ProductOfferSeller.toSellerVM(): SellerVM {
    return SellerVM(
        id,
        encodedUuid,
        username,
        customerLogo,
        rating,
        votes,
        excellentSeller ?: false
    )
}
