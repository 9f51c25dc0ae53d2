/*
 * Builds in-app deep-link strings on the app's custom scheme and routes incoming URIs to
 * navigation destinations. navigateToUriDestination is the entry point: it matches the incoming
 * Uri's path or scheme in a fixed order, and most branches rebuild a normalized link with one of
 * the create functions and hand it to the NavController. Private Uri extensions at the bottom read
 * query parameters, mostly defaulting to an empty string, and pull numeric ids out of the last
 * path segment with regular expressions. Web links that yield no product id go to
 * IUrlOpenerProvider instead, and the push-settings link opens system settings through the
 * Activity. The object holds no state, so its functions can be called in any order.
 */
package com.g2a.commons.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings

import androidx.core.text.buildSpannedString
import androidx.navigation.NavController

import com.g2a.commons.helpers.IUrlOpenerProvider
import com.g2a.commons.model.product_details.ProductDetails
import com.g2a.commons.model.product_details.ProductListObject
import com.google.gson.Gson

import java.util.regex.Pattern

object DeepLinkHelper {

    /**
     * Values are inserted without encoding, and the sponsored pair is appended only when
     * sponsoredOfferId is non-null, so createProductDetailsDeepLink(5, "a", "EUR") yields
     * product?catalogId=5&offerId=a&currency=EUR.
     */
    fun createProductDetailsDeepLink(
        catalogId: Long,
        offerId: String? = "",
        currency: String? = "",
        sponsoredOfferId: String? = null,
        sponsoredCompanyName: String? = null,
    ): String =
        "g2a://g2a.com/product?catalogId=$catalogId" +
            "&offerId=${offerId}" +
            "&currency=${currency}" +
            (sponsoredOfferId?.let { sponsoredOfferId ->
                "&sponsoredOfferId=$sponsoredOfferId&sponsoredCompanyName=$sponsoredCompanyName"
            } ?: "")

    /**
     * Gson serializes the list wrapped in ProductListObject, and Uri.encode percent-encodes the
     * JSON so its quotes, braces and ampersands stay inside the single productsJson value; the
     * /productList branch below forwards such links unchanged.
     */
    fun createDeeplinkToProductList(gson: Gson, listOfProducts: List<ProductDetails>): String =
        buildSpannedString {
            append(
                "g2a://g2a.com/productList?productsJson=${Uri.encode(gson.toJson(
                    ProductListObject(
                        listOfProducts
                    )
                ))}"
            )
        }.toString()

    /**
     * The id is inserted raw; navigateToUriDestination passes the last segment of a /category/
     * path here.
     */
    fun createCategoryDeepLink(id: String?) =
        "g2a://g2a.com/searchFilteredCategory?categoryUri=$id"

    /**
     * Uri.encode keeps the phrase one parameter value, e.g. "a b&c" becomes a%20b%26c.
     */
    private fun createSearchDeepLink(query: String?) =
        "g2a://g2a.com/searchFiltered?query=${Uri.encode(query)}"

    fun createQuateVelDeepLink() = "g2a://g2a.com/quateVel"
    fun createPlusBoxDeepLink() = "g2a://g2a.com/plusBox"

    private fun createSearchProductBaseIdDeepLink(baseId: Long?) =
        "g2a://g2a.com/itemVariants?baseId=$baseId"

    fun createSearchMaxPriceDeepLink(priceMax: String) =
        "g2a://g2a.com/searchFiltered?price[max]=$priceMax"

    private fun createWeeklySaleDeepLink(): String =
        "g2a://g2a.com/customsale?promo=weeklysale"

    /**
     * An empty or missing contextId selects the customsale link built from promo, discountCode,
     * showFortuneWheel and terms, each empty when absent; a non-empty contextId delegates to the
     * landing page, so ?promo=x&contextId=7 becomes landingPage?componentType=&contextId=7.
     */
    fun createPromoDeepLink(uri: Uri?): String {
        // A null uri leaves horizonContext null, which isNullOrEmpty treats like an empty
        // contextId.
        val horizonContext =
            if (uri != null)
                uri.getHorizonContext()
            else null

        if (horizonContext.isNullOrEmpty()) {
            return "g2a://g2a.com/customsale?promo=" +
                (uri?.getPromoSlug()) +
                "&discountCode=" + (uri?.getPromoDiscountCode()) +
                "&showFortuneWheel=" + (uri?.getPromoShowFortuneWheel()) +
                "&terms=" + (uri?.getPromoTermsSlug())
        } else {
            return DeepLinkHelper.createLandingPageDeepLink(uri)
        }
    }

    fun createPromoCalendarDeepLink(
        uri: Uri? = null,
        placementSlug: String? = null,
        calendarDetails: String? = null,
        promoTitle: String? = null,
    ): String =
        buildSpannedString {
            // The getter returns an empty string rather than null, so any non-null uri supplies
            // the slug, even an empty one, and placementSlug is used only when uri is null.
            append(
                "g2a://g2a.com/calendarPromo?placementSlug=" +
                    (uri?.getPromoCalendarPlacementSlug() ?: placementSlug)
            )
            // Optional parameters are appended only when non-null and are not encoded.
            calendarDetails?.let { calendarDetails ->
                append("&calendarDetails=$calendarDetails")
            }
            promoTitle?.let {
                append("&promoTitle=$promoTitle")
            }
        }.toString()

    fun createHomeDeepLink(uri: Uri? = null, componentType: String? = null): String =
        buildSpannedString {
            // As with the calendar link, componentType is used only when uri is null, because the
            // uri getter falls back to an empty string.
            append(
                "g2a://g2a.com/home?componentType=" + (uri?.getHorizonComponentType()
                    ?: componentType),
            )
            // Whenever uri is non-null a contextId pair is appended, as "&contextId=" when the
            // parameter is missing.
            uri?.let { uri ->
                uri?.getHorizonContext()?.let { contextId ->
                    append("&contextId=$contextId")
                }
            }
        }.toString()

    fun createLandingPageDeepLink(
        uri: Uri? = null,
        componentType: String? = null,
        contextId: String? = null,
    ): String =
        buildSpannedString {
            // Same precedence as the home link: the uri's componentType, empty when absent, wins
            // over the argument.
            append(
                "g2a://g2a.com/landingPage?componentType=" +
                    (uri?.getHorizonComponentType() ?: componentType),
            )
            // Appends the uri's contextId, empty when absent, whenever uri is non-null.
            uri?.getHorizonContext()?.let {
                append("&contextId=$it")
            }
            // Appends the explicit contextId argument when it is given.
            contextId?.let {
                append("&contextId=$it")
            }
        }.toString()

    /**
     * The whole redirect URI string is embedded raw as the cart's uri value.
     */
    private fun createCheckoutDeepLink(uriString: String): String = "g2a://g2a.com/cart?uri=$uriString"

    fun createFortuneWheelDeepLink(): String = "g2a://g2a.com/fortuneWheel"

    fun createRetryPaymentDeepLink(): String = "g2a://g2a.com/cart?retryPayment=true"

    fun handleIsRedirectResult(uri: Uri): Boolean =
        uri.toString().startsWith("g2a://g2a.com?failure=0")
            || uri.toString().startsWith("g2a://g2a.com?failure=1")

    fun navigateToUriDestination(
        uri: Uri,
        fragmentNavigationController: NavController,
        urlProvider: IUrlOpenerProvider,
        activity: Activity,
        onSettingsPushDeepLink: (source: String) -> Unit,
    ) {
        // Branches are tried top to bottom and the first match wins, so a path such as
        // /category/x/weeklysale takes the category branch; a URI matching no branch, e.g. an
        // unknown path on a non-web scheme, causes no navigation at all.
        when {
            uri.path == "/myAccount" -> {
                fragmentNavigationController.navigate(
                    Uri.parse("g2a://g2a.com/profile"),
                )
            }

            uri.path == "/wishlist" -> {
                fragmentNavigationController.navigate(
                    Uri.parse("g2a://g2a.com/wishlist"),
                )
            }

            // Already in the shape createDeeplinkToProductList builds, so it is forwarded as is.
            uri.path == "/productList" -> {
                fragmentNavigationController.navigate(uri)
            }

            uri.path == "/my_g2a_plus" -> {
                fragmentNavigationController.navigate(Uri.parse("g2a://g2a.com/my_g2a_plus"))
            }

            uri.path == "/plusLandingPage" -> {
                fragmentNavigationController.navigate(Uri.parse("g2a://g2a.com/plusLandingPage"))
            }

            uri.path == "/plusBoxLandingPage" -> {
                fragmentNavigationController.navigate(Uri.parse("g2a://g2a.com/plusBoxLandingPage"))
            }

            uri.path == "/cart" -> {
                // Absent means false; per the platform, the values false and 0 read as false and
                // any other value as true.
                if (uri.getBooleanQueryParameter("retryPayment", false)) {
                    fragmentNavigationController.navigate(
                        Uri.parse(createRetryPaymentDeepLink()),
                    )
                } else {
                    fragmentNavigationController.navigate(Uri.parse("g2a://g2a.com/cart"))
                }
            }

            uri.path == "/calendarPromo" -> {
                fragmentNavigationController.navigate(
                    Uri.parse(createPromoCalendarDeepLink(uri = uri)),
                )
            }

            uri.path == "/fortuneWheel" -> {
                fragmentNavigationController.navigate(
                    Uri.parse(createFortuneWheelDeepLink()),
                )
            }

            uri.path == "/quateVel" -> {
                fragmentNavigationController.navigate(
                    Uri.parse(createQuateVelDeepLink()),
                )
            }

            uri.path == "/plusBox" -> {
                fragmentNavigationController.navigate(
                    Uri.parse(createPlusBoxDeepLink()),
                )
            }

            uri.path == "/search" -> {
                // Without a recognised query marker the plain search screen opens instead of a
                // filtered one.
                if (handlesSearchUri(uri)) {
                    fragmentNavigationController.navigate(
                        Uri.parse(
                            createSearchDeepLink(uri.getSearchPhrase()),
                        ),
                    )
                } else {
                    fragmentNavigationController.navigate(Uri.parse("g2a://g2a.com/search"))
                }
            }

            uri.path == "/searchFiltered" -> {
                // Popping an existing search list first makes the new filtered search replace it
                // rather than stack on top.
                if (fragmentNavigationController.currentBackStackEntry?.destination?.label == "fragment_search_list") {
                    fragmentNavigationController.popBackStack()
                }
                fragmentNavigationController.navigate(Uri.parse(uri.toString()))
            }

            uri.path == "/itemVariants" -> {
                // Nothing happens when the last segment carries no base id.
                uri.getProductBaseId()?.let { productBaseId ->
                    fragmentNavigationController.navigate(
                        Uri.parse(
                            createSearchProductBaseIdDeepLink(
                                productBaseId,
                            ),
                        ),
                    )
                }
            }

            // contains matches a category at any depth; lastPathSegment takes the final part, e.g.
            // /category/games/rpg gives rpg.
            uri.path?.contains("/category/") == true -> {
                fragmentNavigationController.navigate(
                    Uri.parse(
                        createCategoryDeepLink(uri.lastPathSegment),
                    ),
                )
            }

            uri.path == "/customsale" -> {
                fragmentNavigationController.navigate(Uri.parse(createPromoDeepLink(uri)))
            }

            uri.path?.contains("/weeklysale") == true -> {
                fragmentNavigationController.navigate(
                    Uri.parse(
                        createWeeklySaleDeepLink(),
                    ),
                )
            }

            // Reached only after every path branch above failed; the redirect URIs tested here
            // have no path for them to match.
            handleIsRedirectResult(uri) -> {
                fragmentNavigationController.navigate(
                    Uri.parse(
                        createCheckoutDeepLink(uri.toString()),
                    ),
                )
            }

            // The root path and /widget also open home, carrying over componentType and contextId.
            uri.path == "/home" ||
                uri.path == "/" ||
                uri.path == "/widget" -> {
                fragmentNavigationController.navigate(
                    Uri.parse(
                        createHomeDeepLink(uri = uri),
                    ),
                )
            }

            uri.path == "/landingPage" -> {
                fragmentNavigationController.navigate(
                    Uri.parse(
                        createLandingPageDeepLink(uri = uri),
                    ),
                )
            }

            uri.path == "/settings/push" -> {
                handleSettingsPushDeepLink(uri, activity, onSettingsPushDeepLink)
            }

            // App-scheme product links read offerId and currency, whereas web links below read aid
            // and ___currency; no navigation happens when no catalog id is found.
            uri.scheme == "g2a" && uri.path == "/product" -> {
                uri.getProductDetailsCatalogId()?.let { catalogId ->
                    fragmentNavigationController.navigate(
                        Uri.parse(
                            createProductDetailsDeepLink(
                                catalogId = catalogId,
                                offerId = uri.getProductDetailsOfferIdAlternative(),
                                currency = uri.getProductDetailsCurrencyAlternative(),
                            ),
                        ),
                    )
                }
            }

            // Any web link left over lands here: a catalog id takes precedence over a base id, and
            // only when both are missing is the URL opened outside the app.
            uri.scheme == "https" || uri.scheme == "http" -> {
                val catalogId = uri.getProductDetailsCatalogId()
                val baseId = uri.getProductBaseId()

                when {
                    catalogId != null -> {
                        fragmentNavigationController.navigate(
                            Uri.parse(
                                createProductDetailsDeepLink(
                                    catalogId = catalogId,
                                    offerId = uri.getProductDetailsOfferId(),
                                    currency = uri.getProductDetailsCurrency(),
                                ),
                            ),
                        )
                    }

                    baseId != null -> {
                        fragmentNavigationController.navigate(
                            Uri.parse(createSearchProductBaseIdDeepLink(baseId)),
                        )
                    }

                    else -> {
                        handleDeeplinkToExternalBrowser(
                            uri,
                            urlProvider,
                            activity,
                        )
                    }
                }
            }
        }
    }

    private fun handleDeeplinkToExternalBrowser(
        uri: Uri,
        urlOpenerProvider: IUrlOpenerProvider,
        activity: Activity,
    ) {
        // The full URI string, query included, is handed to the opener with the current activity.
        urlOpenerProvider.openUrlInChromeCustomTab(uri.toString(), activity)
    }

    private fun handleSettingsPushDeepLink(
        uri: Uri,
        activity: Activity,
        onSettingsPushDeepLink: (source: String) -> Unit,
    ) {
        // The source, empty when absent, is reported before the settings screen is launched.
        onSettingsPushDeepLink(uri.getSettingsPushSource())
        activity.openNotificationSettings()
    }

    /**
     * Any exception, such as no activity handling the notification-settings intent, falls back to
     * the general app details screen.
     */
    private fun Activity.openNotificationSettings() {
        return try {
            val notificationIntent = Intent(
                Settings.ACTION_APP_NOTIFICATION_SETTINGS,
            ).putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
            startActivity(notificationIntent)
        } catch (e: Exception) {
            openAppSettings()
        }
    }

    private fun Activity.openAppSettings() {
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            // A package: URI naming this app selects its own details page.
            data = Uri.fromParts("package", packageName, null)
        }.also {
            startActivity(it)
        }
    }

    /**
     * Keeps scheme, authority, path and fragment but drops every query key except requiredKey,
     * which keeps only its first value: ?a=1&b=2 with "b" gives ?b=2, and a missing key leaves no
     * query.
     */
    fun removeUnnecessaryUriParameters(uri: Uri, requiredKey: String): Uri? {
        val queryKeys: Set<String> = uri.queryParameterNames
        val builder: Uri.Builder = uri.buildUpon().clearQuery()
        for (key in queryKeys) {
            if (key == requiredKey) {
                builder.appendQueryParameter(key, uri.getQueryParameter(key))
            }
        }
        return builder.build()
    }

    /**
     * Checks the raw string for a query marker after /search or after the bare host, with or
     * without a trailing slash.
     */
    private fun handlesSearchUri(uri: Uri): Boolean =
        uri
            .toString()
            .contains(other = "/search?") ||
                uri.toString().contains(other = "com/?query") ||
                uri.toString().contains(other = "com?query") ||
                uri.toString().contains(other = "/search?")

    /**
     * This function will get the catalogId from a uri if it's a deeplink or not
     * */
    private fun Uri?.getProductDetailsCatalogId(): Long? {
        if (this == null) return null

        // An empty last segment returns null even when a catalogId query parameter is present.
        return if (!this.lastPathSegment.isNullOrEmpty()) {
            // The lookbehind requires "-i" before at least 14 digits, so a segment ending in
            // -i10000000012345 gives 10000000012345; toLongOrNull returns null when the digits
            // overflow a Long.
            val pattern: Pattern = Pattern.compile("(?<=-i)[0-9]{14,}")
            val matcher = pattern.matcher(this.lastPathSegment ?: "")

            if (matcher.find()) {
                matcher.group().toLongOrNull()
            } else {
                // Fallback for app links such as /product?catalogId=5, whose last segment holds no
                // embedded id.
                getQueryParameter("catalogId")?.let {
                    it.toLongOrNull()
                }
            }
        } else null
    }

    /**
     * This function will get the currency from the "___currency" query parameter.
     * If the currency is not set in the uri it will return ""
     * */
    private fun Uri.getProductDetailsCurrency() = getQueryParameter("___currency") ?: ""

    /**
     * This function will get the currency from the "currency" query parameter.
     * If the currency is not set in the uri it will return ""
     * */
    private fun Uri.getProductDetailsCurrencyAlternative() = getQueryParameter("currency") ?: ""

    /**
     * This function will get the offerId that is set from a uri.
     * If the offerId is not set in the deeplink it will return ""
     * */
    private fun Uri.getProductDetailsOfferId() = getQueryParameter("aid") ?: ""

    /**
     * This function will get the Offer Id from the "offerId" query parameter.
     * If the offerId is not set in the deeplink it will return ""
     * */
    private fun Uri.getProductDetailsOfferIdAlternative() = getQueryParameter("offerId") ?: ""

    private fun Uri?.getProductBaseId(): Long? {
        // A null uri or empty last segment gives null before any matching is attempted.
        if (this?.lastPathSegment.isNullOrEmpty()) return null

        // Requires "-p" followed by at least 11 digits, e.g. a segment ending in -p12345678901
        // gives 12345678901.
        val pattern: Pattern = Pattern.compile("(?<=-p)[0-9]{11,}")
        val matcher = pattern.matcher(this?.lastPathSegment ?: "")
        return if (matcher.find()) matcher.group().toLongOrNull() else null
    }

    private fun Uri.getPromoCalendarPlacementSlug() = getQueryParameter("placementSlug") ?: ""

    private fun Uri.getPromoSlug() = getQueryParameter("promo") ?: ""

    private fun Uri.getPromoTermsSlug() = getQueryParameter("terms") ?: ""

    private fun Uri.getPromoDiscountCode() = getQueryParameter("discountCode") ?: ""

    private fun Uri.getPromoShowFortuneWheel() = getQueryParameter("showFortuneWheel") ?: ""

    /**
     * Returns an empty string when absent, so the ?: fallbacks in the link builders apply only
     * when the uri itself is null.
     */
    private fun Uri.getHorizonComponentType() = getQueryParameter("componentType") ?: ""

    /**
     * An empty result is what createPromoDeepLink treats as having no context.
     */
    private fun Uri.getHorizonContext() = getQueryParameter("contextId") ?: ""

    private fun Uri.getSearchPhrase() = getQueryParameter("query") ?: ""

    private fun Uri.getSettingsPushSource() = getQueryParameter("source") ?: ""
}
