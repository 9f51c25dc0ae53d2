/*
 * Converts the offers DTO tree into commons offer models. toProductOffer sends each auction, plus
 * the selected and sponsored offers, through toProductOfferAuction. That function builds the
 * price, seller and discount models with the other helpers here. Any optional branch that is null
 * stays null instead of getting a default.
 */
package com.g2a.data.entity.offers

import com.g2a.commons.model.offers.ProductDiscount
import com.g2a.commons.model.offers.ProductOfferAuction
import com.g2a.commons.model.offers.ProductOfferPrice
import com.g2a.commons.model.offers.ProductOfferSeller
import com.g2a.commons.model.offers.ProductOffers

/**
 * Copies the discount field by field, and is used for both discount and plusDiscount of an
 * auction.
 */
fun ProductDiscountDTO.toProductDiscount(): ProductDiscount {
    return ProductDiscount(
        price = price,
        suggestedPrice = suggestedPrice,
        basePrice = basePrice,
        discountPercent = discountPercent
    )
}

/**
 * The currency comes from the caller's userCurrency argument, not from the DTO. A null auctions
 * list stays null rather than becoming empty, and an empty list maps to an empty list.
 */
fun ProductOffersDTO.toProductOffer(userCurrency: String): ProductOffers {
    return ProductOffers(
        auctions = auctions?.map { it.toProductOfferAuction() },
        selectedOffer = selectedOffer?.toProductOfferAuction(),
        sponsoredOffer = sponsoredOffer?.toProductOfferAuction(),
        lowestPrice = lowestPrice,
        currency = userCurrency
    )
}

/**
 * The user and the discount keep their names. The prices and user are
 * mapped directly, while both discounts keep null when absent.
 */
fun ProductOfferAuctionDTO.toProductOfferAuction(): ProductOfferAuction {
    // prices and user are converted without a safe call, which compiles only because these DTO
    // fields are non-null types.
    return ProductOfferAuction(
        id = id,
        delay = delay,
        prices = prices.toProductOfferPrice(),
        offerId = offerId,
        user = user.toProductOfferSeller(),
        discount = discount?.toProductDiscount(),
        plusDiscount = plusDiscount?.toProductDiscount(),
        type = type
    )
}

fun ProductOfferPriceDTO.toProductOfferPrice(): ProductOfferPrice {
    return ProductOfferPrice(
        price = price,
        boostPrice = boostPrice,
        basePrice = basePrice,
        basePriceWithTax = basePriceWithTax
    )
}

fun ProductOfferSellerDTO.toProductOfferSeller(): ProductOfferSeller {
    return ProductOfferSeller(
        id = id,
        encodedUuid = encodedUuid,
        username = username,
        rating = rating,
        votes = votes,
        customerLogo = customerLogo,
        excellentSeller = excellentSeller
    )
}
