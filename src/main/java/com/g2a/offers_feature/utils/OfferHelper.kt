/*
 * Turns a product's offer data into labeled, grouped offers for an offers dialog, builds a single
 * unlabeled offer and analytics item parameters from product details, and routes the dialog's
 * fragment results to callbacks. prepareOffersDialogModel runs labelOffers, which puts the
 * highlighted offer first, the cheapest second and all others after, then splits that list by each
 * auction's delay flag. setOfferDialogListener registers one listener per request key on the given
 * fragment, and each listener turns bundle values into one lambda call. The object keeps no state
 * between calls.
 */
package com.g2a.offers_feature.utils

import android.app.Activity

import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener

import com.g2a.commons.firebase.models.ItemParams
import com.g2a.commons.model.offers.ProductOfferAuction
import com.g2a.commons.model.offers.ProductOfferAuctionLabeled
import com.g2a.commons.model.offers.ProductOfferAuctionLabeledGrouped
import com.g2a.commons.model.offers.ProductOfferLabel
import com.g2a.commons.model.offers.ProductOfferPrice
import com.g2a.commons.model.offers.ProductOfferSeller
import com.g2a.commons.model.offers.ProductOffers
import com.g2a.commons.model.product_details.ProductDetails
import com.g2a.commons.model.seller.SellerVM
import com.g2a.feature.seller.SellerRatingsActivity

object OfferHelper {

    // Highlighted (sponsored or selected) offer first, then the cheapest one, then all remaining offers.
    private fun labelOffers(productOffers: ProductOffers): List<ProductOfferAuctionLabeled> {
        val auctionsToReturn = mutableListOf<ProductOfferAuctionLabeled>()
        // Sponsored takes precedence over selected; when both are null nothing is highlighted and
        // the label chosen below goes unused.
        val auctionToHighlight =
            productOffers.sponsoredOffer ?: productOffers.selectedOffer

        // The label re-checks sponsoredOffer rather than the highlight itself, so it is SPONSORED
        // exactly when the sponsored offer supplied the highlight.
        val auctionToHighlightLabel = if (productOffers.sponsoredOffer != null) {
            ProductOfferLabel.SPONSORED
        } else {
            ProductOfferLabel.SELECTED
        }
        auctionToHighlight?.let {
            auctionsToReturn.add(
                ProductOfferAuctionLabeled(
                    auctionToHighlight,
                    auctionToHighlightLabel,
                    productOffers.currency
                )
            )
        }

        // find takes the first auction whose price equals lowestPrice exactly, so on ties the
        // earlier auction is labeled: prices 10, 8, 8 with lowestPrice 8 label the second. If no
        // price matches or auctions is null, no CHEAPEST entry is added.
        productOffers.auctions
            ?.find { it.prices.price == productOffers.lowestPrice }
            ?.let { cheapestAuction ->
                if (cheapestAuction != auctionToHighlight) {
                    auctionsToReturn.add(
                        ProductOfferAuctionLabeled(
                            cheapestAuction,
                            ProductOfferLabel.CHEAPEST,
                            productOffers.currency
                        )
                    )
                }
            }

        // The filter below tests membership with equality, so the highlighted and cheapest
        // auctions, and any auctions equal to them, are not repeated with the NONE label.
        val auctionsAlreadyInList = auctionsToReturn.map { it.auction }
        productOffers.auctions
            ?.filterNot { it in auctionsAlreadyInList }
            ?.forEach { auction ->
                auctionsToReturn.add(
                    ProductOfferAuctionLabeled(
                        auction,
                        ProductOfferLabel.NONE,
                        productOffers.currency
                    )
                )
            }

        return auctionsToReturn
    }

    /**
     * Returns a one-element array built from product details and the given price; the arguments
     * fill ItemParams by position, so their order must follow its constructor.
     */
    fun createFirebaseItemsParams(productDetails: ProductDetails, price: Double?) = arrayOf(
        ItemParams(
            productDetails.sellerName,
            productDetails.catalogId.toString(),
            productDetails.name,
            null,
            null,
            null,
            productDetails.variant?.kind?.value,
            price,
            productDetails.variant?.drm?.value,
            1,
            null,
            productDetails.price.currency
        )
    )

    /**
     * Wraps the product's own converted and base prices in an offer whose seller has empty strings
     * and zero numbers, whose id is offerId or an empty string when that is null, labeled NONE.
     */
    fun createProductOfferAuctionLabeled(productDetails: ProductDetails): ProductOfferAuctionLabeled {
        val seller = ProductOfferSeller(
            "",
            "",
            null,
            0.0f,
            0,
            null,
            null
        )

        val productOfferPrice = ProductOfferPrice(
            productDetails.price.convertedPrice,
            null,
            productDetails.price.basePrice,
            null
        )

        val auction = ProductOfferAuction(
            null,
            false,
            productOfferPrice,
            productDetails.offerId ?: "",
            seller,
            null,
            null,
            null
        )

        return ProductOfferAuctionLabeled(
            auction,
            ProductOfferLabel.NONE,
            productDetails.price.currency
        )
    }

    /**
     * True when any of three sources marks the product as an account; a null productDetails gives
     * false, since each null-safe chain then compares unequal. Tag and special-kind matches are
     * exact and case-sensitive.
     */
    fun isAccountProductKind(productDetails: ProductDetails?) =
        productDetails?.searchAttributes?.isAccount == true
                || productDetails?.tags?.find { it.value == "Account" } != null
                || productDetails?.specialKinds?.find { it == "Account" } != null

    fun openSellerActivity(activity: Activity, sellerVM: SellerVM) {
        SellerRatingsActivity.startActivity(activity, sellerVM)
    }

    /**
     * Both groups keep labelOffers order, so a highlighted offer with delay set heads the second
     * list instead of the first.
     */
    fun prepareOffersDialogModel(productOffers: ProductOffers): ProductOfferAuctionLabeledGrouped {
        val offers = labelOffers(productOffers)
        return ProductOfferAuctionLabeledGrouped(
            offers.filterNot { it.auction.delay },
            offers.filter { it.auction.delay }
        )
    }

    fun setOfferDialogListener(
        fragment: Fragment,
        onOfferDialogAddToCartClick: (ProductOfferAuctionLabeled, String, String?) -> Unit,
        onOfferDialogSellerClick: (SellerVM, String) -> Unit,
        onNonInstantDeliveryInformationIconClick: () -> Unit,
        onOfferPlusChecked: (Boolean) -> Unit,
        onDialogDismissed: () -> Unit,
        onSteamAccountInfoDialogFragmentListener: (ProductOfferAuctionLabeled) -> Unit,
        onSponsoredLabelClick: (ProductOfferAuctionLabeled) -> Unit,
    ) {
        // Add-to-cart fires only when both the offer and the source string are in the bundle; the
        // app section may be null and is passed on as is.
        fragment.setFragmentResultListener(
            "OFFER_DIALOG_ADD_TO_CART_REQUEST_KEY"
        ) { _, bundle ->
            bundle.getParcelable<ProductOfferAuctionLabeled>("OFFER_DIALOG_ADD_TO_CART_BUNDLE_KEY")
                ?.let { offer ->
                    bundle.getString("OFFER_DIALOG_ADD_TO_CART_SOURCE_BUNDLE_KEY")
                        ?.let { source ->
                            onOfferDialogAddToCartClick(
                                offer,
                                source,
                                bundle.getString("OFFER_DIALOG_ADD_TO_CART_APP_SECTION_KEY")
                            )
                        }
                }
        }

        // Dropped silently unless both the seller and the source are present.
        fragment.setFragmentResultListener(
            "OFFER_DIALOG_SELLER_CLICK_REQUEST_KEY"
        ) { _, bundle ->
            bundle.getParcelable<SellerVM>("OFFER_DIALOG_SELLER_CLICK_BUNDLE_KEY")
                ?.let { sellerUiModel ->
                    bundle.getString("OFFER_DIALOG_SELLER_CLICK_SOURCE_BUNDLE_KEY")
                        ?.let { source ->
                            onOfferDialogSellerClick(sellerUiModel, source)
                        }
                }
        }

        fragment.setFragmentResultListener(
            "OFFER_DIALOG_NON_INSTANT_DELIVERY_INFO_CLICK_REQUEST_KEY"
        ) { _, _ ->
            onNonInstantDeliveryInformationIconClick()
        }

        // getBoolean gives false for a missing key, so a result without the flag reports
        // unchecked.
        fragment.setFragmentResultListener(
            "OFFER_DIALOG_PLUS_CHECKED_REQUEST_KEY"
        ) { _, bundle ->
            onOfferPlusChecked(bundle.getBoolean("OFFER_DIALOG_PLUS_CHECKED_BUNDLE_KEY"))
        }

        fragment.setFragmentResultListener(
            "OFFER_DIALOG_DISMISSED"
        ) { _, _ ->
            onDialogDismissed()
        }

        // Results from the account info dialog, not the offers dialog, also arrive here and go to
        // the account-info callback.
        fragment.setFragmentResultListener(
            "ACCOUNT_INFO_DIALOG_ADD_TO_CART_CLICK_KEY"
        ) { _, bundle ->
            bundle.getParcelable<ProductOfferAuctionLabeled>(
                "ACCOUNT_INFO_DIALOG_EXTRA_PRODUCT_OFFER"
            )?.let { productOffer ->
                onSteamAccountInfoDialogFragmentListener(productOffer)
            }
        }

        // Ignored when the bundle carries no labeled offer.
        fragment.setFragmentResultListener(
            "OFFER_DIALOG_SPONSORED_LABEL_CLICK_REQUEST_KEY"
        ) { _, bundle ->
            bundle.getParcelable<ProductOfferAuctionLabeled>(
                "OFFER_DIALOG_SPONSORED_LABEL_CLICK_BUNDLE_KEY"
            )?.let { offer ->
                onSponsoredLabelClick(offer)
            }
        }
    }
}
