/*
 * Maps the parsed seller DTO to the SellerDetails model field by field, keeping nulls unchanged;
 * @JvmName fixes the Java class name for these functions.
 */
@file:JvmName("SellerDetailsDTOKt")

package com.g2a.data.entity.seller

import com.g2a.commons.model.SellerDetails

fun SellerDetailsDTO.toSellerDetails(): SellerDetails {
    return SellerDetails(
        id = id,
        name = name,
        initials = initials,
        type = type,
        avatarUrl = avatarUrl,
        aboutUrl = aboutUrl,
        termsUrl = termsUrl,
        ordersCount = ordersCount,
        rating = rating.toSellerRatings()
    )
}

/**
 * The receiver is nullable so the optional rating can call this directly. A null rating stays null
 * rather than becoming an empty ratings object.
 */
fun SellerDetailsDTO.SellerRatingsDTO?.toSellerRatings(): SellerDetails.SellerRatings? {
    return if (this != null) {
        SellerDetails.SellerRatings(
            up = up,
            neutral = neutral,
            down = down,
            positiveFeedbackRatio = positiveFeedbackRatio
        )
    } else {
        null
    }
}
