/*
 * Turns a HorizonLayout's sections into an ordered list of HorizonCell view models, and also holds
 * helpers for categories, wishlist limits, slot layout params and promo-calendar state.
 * createHorizonSectionCells walks the sections in order, skips those outside their date window and
 * dispatches on componentId. Each branch converts untyped data into a typed model through a Gson
 * serialize-then-parse round trip, then adds one cell, or none when data is missing or empty.
 * SLOTS sections go through createHorizonSlotsCell, which resolves each column against the
 * layout's slots. Opened promo-calendar deal ids are kept in IPreferencesStorage as one
 * comma-joined string, which is written by appendAndSaveOpenedCalendarDeal and read back to set
 * Deal.isOpen.
 */
package com.g2a.feature.horizon.utils

import android.content.Context
import android.content.res.Resources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationManagerCompat
import com.g2a.commons.helpers.G2ARemoteConfig
import com.g2a.commons.horizon.AdCell
import com.g2a.commons.horizon.BannerCell
import com.g2a.commons.horizon.QuateVelCell
import com.g2a.commons.horizon.BundlesCell
import com.g2a.commons.horizon.CategoriesCell
import com.g2a.commons.horizon.CheapProductsCell
import com.g2a.commons.horizon.ChipCell
import com.g2a.commons.horizon.ComponentTypes
import com.g2a.commons.horizon.DealOfTheDayCell
import com.g2a.commons.horizon.DiscountCodeCell
import com.g2a.commons.horizon.FortuneWheelCell
import com.g2a.commons.horizon.HappyHoursCell
import com.g2a.commons.horizon.HorizonActions
import com.g2a.commons.horizon.HorizonCell
import com.g2a.commons.horizon.HorizonTranslation
import com.g2a.commons.horizon.HorizonTranslationData
import com.g2a.commons.horizon.HorizonTranslationMitLink
import com.g2a.commons.horizon.HorizonTranslationSettings
import com.g2a.commons.horizon.ImageCell
import com.g2a.commons.horizon.PlusBoxCell
import com.g2a.commons.horizon.ProductBannerCell
import com.g2a.commons.horizon.ProductsCell
import com.g2a.commons.horizon.PromoBannerCell
import com.g2a.commons.horizon.PromoCalendarCell
import com.g2a.commons.horizon.PromoCounterCell
import com.g2a.commons.horizon.SearchCell
import com.g2a.commons.horizon.SlotsCell
import com.g2a.commons.horizon.TermsAndConditionCell
import com.g2a.commons.horizon.UserAgreementsCell
import com.g2a.commons.horizon.WelcomeDiscountCodeCell
import com.g2a.commons.model.agreements.Agreement
import com.g2a.commons.model.horizon.CategoryListItem
import com.g2a.commons.model.horizon.ChipElement
import com.g2a.commons.model.horizon.HorizonBundleItem
import com.g2a.commons.model.horizon.HorizonBundleItemResponse
import com.g2a.commons.model.horizon.HorizonCategory
import com.g2a.commons.model.horizon.HorizonComponent
import com.g2a.commons.model.horizon.HorizonDealOfTheDay
import com.g2a.commons.model.horizon.HorizonHappyHours
import com.g2a.commons.model.horizon.HorizonLayout
import com.g2a.commons.model.horizon.HorizonPlusBox
import com.g2a.commons.model.horizon.HorizonProductGroupHeader
import com.g2a.commons.model.horizon.HorizonProductGroupList
import com.g2a.commons.model.horizon.HorizonProductList
import com.g2a.commons.model.horizon.toSearchResults
import com.g2a.commons.model.horizon.HorizonSection
import com.g2a.commons.model.horizon.HorizonSectionStaticProps
import com.g2a.commons.model.horizon.HorizonSectionType
import com.g2a.commons.model.horizon.HorizonUserAgreementTextType
import com.g2a.commons.model.horizon.HorizonUserAgreements
import com.g2a.commons.model.horizon.HorizonUserAgreementsData
import com.g2a.commons.model.horizon.ProductBanner
import com.g2a.commons.model.plus_box.PlusBoxViewType
import com.g2a.commons.model.product_details.ProductDetails
import com.g2a.commons.model.promo_calendar.Deal
import com.g2a.commons.model.promo_calendar.PromoCalendar
import com.g2a.commons.model.wallet.state.UserAgreementsState
import com.g2a.commons.model.wishlist.WishlistProductId
import com.g2a.commons.utils.CategoryListUtils.removeChildrenForUnselectedRootCategories
import com.g2a.commons.utils.CategoryListUtils.removeEmptyCategories
import com.g2a.commons.utils.CategoryListUtils.removeUnselectedChildren
import com.g2a.commons.utils.CategoryListUtils.removeUnselectedParents
import com.g2a.commons.utils.getStringInDifferentLanguage
import com.g2a.domain.provider.IQuateVelProvider
import com.g2a.domain.provider.IDiscountCodeProvider
import com.g2a.domain.provider.IPlusBoxProvider
import com.g2a.domain.provider.IPreferencesStorage
import com.g2a.feature.horizon.R
import com.google.gson.Gson
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import timber.log.Timber

/**
 * Has no fields. Each method creates its own Gson and SimpleDateFormat instances, so calls share
 * only the objects their callers pass in. Several helpers mutate those objects in place:
 * happy-hours deals, promo-calendar deals, category items and cheap products.
 */
object HorizonHelper {
    /**
     * Marks on each happy-hours deal whether its reminder is active. The flag is true only for the
     * deal whose id equals the stored reminder id, and only while notifications are enabled for
     * the app. Every other deal is set to false.
     */
    private fun setupDealsReminder(
        happyHours: HorizonHappyHours.HappyHours,
        happyHoursDealIdReminder: String?,
        isNotificationPermissionGranted: Boolean
    ) {
        // When no reminder id is stored, the deals are left untouched. Flags that arrived in the
        // parsed data keep their values instead of being cleared.
        happyHoursDealIdReminder?.let {
            happyHours.deals?.let { deals ->
                for (deal in deals) {
                    // Example: reminder id "b" with deals a, b, c and permission granted gives
                    // false, true, false. With permission denied, all three become false.
                    deal.isReminderSet =
                        happyHoursDealIdReminder == deal.id && isNotificationPermissionGranted
                }
            }
        }
    }

    /**
     * Chooses the happy-hours view type from deal statuses, and an active deal takes precedence
     * over an upcoming one. Example: statuses [upcoming, active] give HAPPY_HOURS_STARTED.
     * [upcoming, ended] give HAPPY_HOURS_NOT_STARTED. Null deals, or deals with neither status,
     * give null, and the callers then add no cell.
     */
    private fun getHappyHoursType(happyHours: HorizonHappyHours.HappyHours): Int? {
        happyHours.deals?.let { deals ->
            if (deals.any { it.status == "active" }) return ComponentTypes.HAPPY_HOURS_STARTED.ordinal
            if (deals.any { it.status == "upcoming" }) return ComponentTypes.HAPPY_HOURS_NOT_STARTED.ordinal
        }
        return null
    }

    /**
     * Fires the upcoming-deal dialog check only when no deal is active, using the first upcoming
     * deal in list order. Together with checkForActiveHappyHoursDeal, this means at most one of
     * the two HorizonActions callbacks runs per happy-hours item.
     */
    private fun checkForUpcomingHappyHoursDeal(
        happyHours: HorizonHappyHours.HappyHours,
        horizonActions: HorizonActions
    ) {
        happyHours.deals?.let { deals ->
            if (deals.any { it.status == "active" }) return
            deals.firstOrNull { it.status == "upcoming" }?.let { upcomingDeal ->
                horizonActions.checkIfHappyHoursDialogShouldBeDisplayed(upcomingDeal)
            }
        }
    }

    /**
     * Passes the first active deal in list order to the floating-banner check. Nothing is called
     * when no deal is active or deals is null.
     */
    private fun checkForActiveHappyHoursDeal(
        happyHours: HorizonHappyHours.HappyHours,
        horizonActions: HorizonActions
    ) {
        happyHours.deals?.let { deals ->
            deals.firstOrNull { it.status == "active" }?.let { activeDeal ->
                horizonActions.checkIfHappyHoursFloatingBannerShouldBeDisplayed(activeDeal)
            }
        }
    }

    /**
     * A section is shown when the current time lies in the closed window [startDate, endDate]. A
     * missing bound leaves that side open. Example: with start 1000 and end 2000, now=999 is
     * hidden, 1000 and 2000 are shown, and 2001 is hidden. With no static props, or no dates, the
     * section is always shown.
     */
    private fun whetherComponentShouldBeDisplayed(horizonSection: HorizonSection): Boolean {
        val currentTimeMillis = System.currentTimeMillis()
        val startDateMillis = horizonSection.staticProps?.startDate?.time
        val endDateMillis = horizonSection.staticProps?.endDate?.time

        if (startDateMillis != null && currentTimeMillis < startDateMillis) {
            return false
        }

        return (endDateMillis == null || currentTimeMillis <= endDateMillis)
    }

    /**
     * Only the exact string "vertical" selects the vertical layout. Null, other casing, or any
     * other value falls back to horizontal.
     */
    private fun getProductsCellType(orientation: String?): Int {
        return if (orientation == "vertical") {
            ComponentTypes.VERTICAL_PRODUCTS.ordinal
        } else {
            ComponentTypes.HORIZONTAL_PRODUCTS.ordinal
        }
    }

    /**
     * Re-encodes the loosely typed section data to JSON and parses it as HorizonTranslationData to
     * get its translations block. If data is null, Gson yields null. Exceptions during parsing are
     * logged and turned into null, so callers simply skip the cell.
     */
    private fun getTranslations(data: Any?): HorizonTranslation? {
        val gson = Gson()
        val jsonStringData = gson.toJson(data)
        // Only the parse is guarded. An exception from toJson would leave this method uncaught.
        return try {
            val translationData = gson.fromJson(jsonStringData, HorizonTranslationData::class.java)
            translationData?.translations
        } catch (e: Exception) {
            Timber.e("Horizon translations -> Error trying get translations -> $e")
            null
        }
    }

    /**
     * Converts product data by the same JSON round trip and maps it to ProductDetails through
     * toSearchResults. With isTop10, at most the first 10 products are kept. Example: 14 products
     * become 10, and 6 stay 6. This parse has no try/catch, so a malformed payload propagates to
     * the caller.
     */
    private fun getProductsData(
        data: Any?,
        isTop10: Boolean
    ): List<ProductDetails> {
        val gson = Gson()
        val jsonStringData = gson.toJson(data)
        val horizonProductList = gson.fromJson(jsonStringData, HorizonProductList::class.java)
        return if (isTop10) horizonProductList.toSearchResults().products.take(10) else horizonProductList.toSearchResults().products
    }

    /**
     * Returns the categories array parsed from the section data. The caller drops the section when
     * the array is null or empty.
     */
    private fun getCategoriesData(data: Any?): Array<HorizonCategory>? {
        val gson = Gson()
        val jsonStringData = gson.toJson(data)
        return gson.fromJson(jsonStringData, Array<HorizonCategory>::class.java)
    }

    /**
     * Parses the deal-of-the-day payload. A null result makes the caller add no cell.
     */
    private fun getDealOfTheDay(data: Any?): HorizonDealOfTheDay? {
        val gson = Gson()
        val jsonStringData = gson.toJson(data)
        return gson.fromJson(jsonStringData, HorizonDealOfTheDay::class.java)
    }

    /**
     * Shared by the visible-state setup, by cell creation and, through section.data, by anything
     * else that reads the typed calendar.
     */
    private fun getPromoCalendarData(data: Any?): PromoCalendar? {
        val gson = Gson()
        val jsonStringData = gson.toJson(data)
        return gson.fromJson(jsonStringData, PromoCalendar::class.java)
    }

    /**
     * Parses the happy-hours payload. Only the first entry of its items list is used by the
     * callers.
     */
    private fun getHappyHours(data: Any?): HorizonHappyHours? {
        val gson = Gson()
        val jsonStringData = gson.toJson(data)
        return gson.fromJson(jsonStringData, HorizonHappyHours::class.java)
    }

    /**
     * Resolves when the next wheel spin is allowed. A non-empty stored string is parsed, and a
     * parse failure yields null, not the promo start date. A null or empty string falls back to
     * the promo start date. No time zone is set on the formatter, so the text is read in the
     * device's default zone. Example: "" with start date D gives D, and "bad" gives null.
     */
    private fun getFortuneWheelNextSpinAvailableDate(
        fortuneWheelNextSpinAvailableDate: String?,
        promoStartDate: Date?
    ): Date? {
        fortuneWheelNextSpinAvailableDate?.let {
            if (it.isNotEmpty()) {
                val dateFormat =
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
                return try {
                    dateFormat.parse(it)
                } catch (_: ParseException) {
                    null
                }
            }
        }
        return promoStartDate
    }

    /**
     * A null date counts as available, so unparseable stored dates allow a spin. Otherwise a spin
     * is available when the date is now or already past. Example: a date one minute ahead gives
     * false.
     */
    private fun isFortuneWheelSpinAvailable(fortuneWheelNextSpinAvailableDate: Date?): Boolean {
        return fortuneWheelNextSpinAvailableDate == null || !fortuneWheelNextSpinAvailableDate.after(Calendar.getInstance().time)
    }

    /**
     * True only when the stored reminder date parses, lies strictly in the future, and
     * notifications are enabled. A null, empty or unparseable value, or a past date, gives false.
     */
    private fun isFortuneWheelReminderSet(
        fortuneWheelReminderDate: String?,
        isNotificationPermissionGranted: Boolean
    ): Boolean {
        fortuneWheelReminderDate?.let {
            if (it.isNotEmpty()) {
                val dateFormat =
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
                // Parse failures are swallowed, so execution falls through to the false return.
                try {
                    dateFormat.parse(it)?.let { reminderDate ->
                        return reminderDate.after(Calendar.getInstance().time) && isNotificationPermissionGranted
                    }
                } catch (_: ParseException) {
                }
            }
        }
        return false
    }

    /**
     * Picks the section title for the device language among de, es, fr, it and pl, falling back to
     * the base sectionTitle. Example: language "pl" with a null sectionTitlePL returns
     * sectionTitle. Any other language, such as "en" or "cs", always returns sectionTitle.
     */
    private fun getTranslatedSectionTitle(staticProps: HorizonSectionStaticProps?): String? {
        return staticProps?.let {
            when (Locale.getDefault().language) {
                "de" -> it.sectionTitleDE ?: it.sectionTitle
                "es" -> it.sectionTitleES ?: it.sectionTitle
                "fr" -> it.sectionTitleFR ?: it.sectionTitle
                "it" -> it.sectionTitleIT ?: it.sectionTitle
                "pl" -> it.sectionTitlePL ?: it.sectionTitle
                else -> it.sectionTitle
            }
        }
    }

    /**
     * Gives the untranslated base title, used as the English counterpart of the translated title
     * in ProductsCell.
     */
    private fun getDefaultSectionTitle(staticProps: HorizonSectionStaticProps?): String? {
        return staticProps?.let { it.sectionTitle }
    }

    /**
     * Same language selection and fallback as getTranslatedSectionTitle, applied to the label
     * fields.
     */
    private fun getTranslatedLabel(staticProps: HorizonSectionStaticProps?): String? {
        return staticProps?.let {
            when (Locale.getDefault().language) {
                "de" -> it.labelDE ?: it.label
                "es" -> it.labelES ?: it.label
                "fr" -> it.labelFR ?: it.label
                "it" -> it.labelIT ?: it.label
                "pl" -> it.labelPL ?: it.label
                else -> it.label
            }
        }
    }

    /**
     * Returns the parsed promo banner only while its endDate lies in the future. A banner without
     * an endDate, or one already past it, yields null, and no cell is added. A ParseException from
     * a malformed endDate is not caught here.
     */
    private fun getPromoBannerData(data: Any?): PromoBannerCell? {
        val gson = Gson()
        val jsonStringData = gson.toJson(data)
        val promoBannerCell = gson.fromJson(jsonStringData, PromoBannerCell::class.java)
        promoBannerCell.endDate?.let {
            val simpleDateFormat =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
            // The trailing 'Z' in the pattern is a literal, so the zone is set explicitly to read
            // the timestamp as UTC rather than as device-local time.
            simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
            simpleDateFormat.parse(it)?.let { endDate ->
                return if (System.currentTimeMillis() < endDate.time) {
                    promoBannerCell
                } else {
                    null
                }
            }
        }
        return null
    }

    /**
     * Parsed without a null check, so the ProductBannerCell receives whatever Gson returns.
     */
    private fun getProductBannerData(data: Any?): ProductBanner {
        val gson = Gson()
        val jsonStringData = gson.toJson(data)
        return gson.fromJson(jsonStringData, ProductBanner::class.java)
    }

    /**
     * Parses the bundle response and returns only its items list.
     */
    private fun getHorizonBundlesData(data: Any?): List<HorizonBundleItem>? {
        val gson = Gson()
        val jsonStringData = gson.toJson(data)
        return gson.fromJson(jsonStringData, HorizonBundleItemResponse::class.java).items
    }

    /**
     * Chooses which language entry of a translation map to use. The device language is used only
     * when translations are enabled overall and that language is enabled in the settings.
     * Otherwise, or when getDefault is true, "en" is used. A missing key falls back to "en", and a
     * null map gives null.
     */
    private fun getTranslatedStringByMap(
        map: Map<String, String>?,
        getDefault: Boolean = false,
        translationSettings: HorizonTranslationSettings?
    ): String? {
        var currentLanguage = Locale.getDefault().language
        val translationsEnabled = translationSettings?.translationsEnabled
        val languageEnabled = translationSettings?.languages?.get(currentLanguage)?.enabled

        if (map != null) {
            // Example: device "de", translationsEnabled true and languages["de"].enabled false
            // gives "en". With both flags true, map["de"] is used if present, otherwise map["en"].
            currentLanguage = if (getDefault) "en" else {
                if (translationsEnabled == true && languageEnabled == true) currentLanguage else "en"
            }
            return map[currentLanguage] ?: map["en"]
        }
        return null
    }

    /**
     * Builds chips from every link except the first, because CHIPS_V2 uses the first link's name
     * as the section title. Example: 4 links give 3 chips from indices 1 to 3, and 0 or 1 link
     * gives no chips. Each chip uses getTranslatedStringByMapBasic, so it ignores the translation
     * settings.
     */
    private fun getChipsFromMitLinks(translation: HorizonTranslation): List<ChipElement> {
        val mitLinks = translation.links ?: return emptyList()
        return if (mitLinks.size <= 1) emptyList() else
            mitLinks.subList(1, mitLinks.size).map { mitLink ->
                ChipElement(
                    title = getTranslatedStringByMapBasic(mitLink.link?.name),
                    imageUrl = getTranslatedStringByMapBasic(mitLink.banner?.image),
                    deeplink = getTranslatedStringByMapBasic(mitLink.link?.url)
                )
            }
    }

    /**
     * Picks the device-language entry with an "en" fallback and applies no translation-settings
     * check, unlike getTranslatedStringByMap.
     */
    private fun getTranslatedStringByMapBasic(
        map: Map<String, String>?
    ): String? {
        val currentLanguage = Locale.getDefault().language

        if (map != null) {
            return map[currentLanguage] ?: map["en"]
        }
        return null
    }

    /**
     * Parses the logged-in user's agreement data. Its caller runs inside a try/catch that logs and
     * skips the section.
     */
    private fun getUserAgreements(data: Any?): HorizonUserAgreementsData? {
        val gson = Gson()
        val jsonStringData = gson.toJson(data)
        return gson.fromJson(jsonStringData, HorizonUserAgreementsData::class.java)
    }

    /**
     * Finds the link whose English URL entry equals the text type's slug, and the first match
     * wins. Null links, or no match, give null. Other language entries of the URL are not
     * compared.
     */
    private fun getHorizonTranslationMitLinkBySlug(
        translation: HorizonTranslation,
        textType: HorizonUserAgreementTextType
    ): HorizonTranslationMitLink? {
        val mitLinks = translation.links ?: return null
        for (mitLink in mitLinks) {
            if (mitLink.link?.url?.get("en") == textType.slug) {
                return mitLink
            }
        }
        return null
    }

    /**
     * Selects the description text from login state and consent need, then resolves its name map
     * with the translation settings. Mapping: logged in with consent required gives
     * DESC_LOGGED_USER_WITHOUT_CONSENT, logged in without it gives DESC_LOGGED_USER_WITH_CONSENT,
     * and logged out always gives DESC_NOT_LOGGED_USER.
     */
    private fun getTranslatedUserAgreementsDesc(
        translation: HorizonTranslation?,
        isLoggedIn: Boolean,
        consentRequired: Boolean,
        translationSettings: HorizonTranslationSettings?
    ): String? {
        val textType = if (isLoggedIn && consentRequired)
            HorizonUserAgreementTextType.DESC_LOGGED_USER_WITHOUT_CONSENT
        else if (isLoggedIn && !consentRequired)
            HorizonUserAgreementTextType.DESC_LOGGED_USER_WITH_CONSENT
        else HorizonUserAgreementTextType.DESC_NOT_LOGGED_USER

        val map =
            translation?.let { getHorizonTranslationMitLinkBySlug(it, textType)?.link?.name }
        return getTranslatedStringByMap(map, translationSettings = translationSettings)
    }

    /**
     * Parsed with no null check. The result is handed to IPlusBoxProvider to decide the view type.
     */
    private fun getPlusBoxData(data: Any?): HorizonPlusBox {
        val gson = Gson()
        val jsonStringData = gson.toJson(data)
        return gson.fromJson(jsonStringData, HorizonPlusBox::class.java)
    }

    /**
     * Product-group counterpart of getProductsData, with the same 10-item cap when isTop10 is set.
     */
    private fun getProductGroupsData(
        data: Any?,
        isTop10: Boolean
    ): List<ProductDetails> {
        val gson = Gson()
        val jsonStringData = gson.toJson(data)
        val horizonProductGroupList =
            gson.fromJson(jsonStringData, HorizonProductGroupList::class.java)
        return if (isTop10) horizonProductGroupList.toSearchResults().products.take(10)
        else horizonProductGroupList.toSearchResults().products
    }

    /**
     * Returns an empty string when the payload has no header, so the cell title is never null on
     * this path.
     */
    private fun getProductGroupHeader(data: Any?): String {
        val gson = Gson()
        val jsonStringData = gson.toJson(data)
        val horizonProductGroupHeader =
            gson.fromJson(jsonStringData, HorizonProductGroupHeader::class.java)
        return horizonProductGroupHeader.header ?: ""
    }

    /**
     * Takes the category slug from the first group item's meta, or an empty string when there are
     * no items or no slug. It is used as the English title of product-group sections.
     */
    private fun getProductGroupMetaCategorySlug(data: Any?): String {
        val gson = Gson()
        val jsonStringData = gson.toJson(data)
        val horizonProductGroupList =
            gson.fromJson(jsonStringData, HorizonProductGroupList::class.java)
        return horizonProductGroupList.items?.firstOrNull()?.meta?.categorySlug ?: ""
    }

    /**
     * Returns the name of the first component whose id matches, or null when none matches.
     */
    private fun findNameOfComponentById(
        components: List<HorizonComponent>,
        id: String?
    ): String? {
        return components.find { it.componentId == id }?.name
    }

    /**
     * Orders product details by their position in the wishlist id list.
     */
    private fun sortWishlistProducts(
        wishlistProducts: List<WishlistProductId>,
        productDetailsList: List<ProductDetails>
    ): List<ProductDetails> {
        // Maps each id to its index. When an id appears twice, toMap keeps the later index.
        val wishlistProductIdsWithPositions = wishlistProducts.mapIndexed { index, product ->
            Pair(product.productId?.toLong(), index)
        }.toMap()

        // Products whose catalogId is missing from the map get a null key. sortedBy treats null as
        // smallest, so those products come first, and the sort is stable. Example: wishlist [30,
        // 10, 20] with details [10, 20, 30] gives [30, 10, 20].
        return productDetailsList.sortedBy { wishlistProductIdsWithPositions[it.catalogId] }
    }

    /**
     * Depth-first append of the subtree under parentId. Each child is added, its level is set, and
     * its own children follow straight after it, so the output is in pre-order. It mutates both
     * the items and the passed list and returns that same list.
     */
    private fun createCategoryChildren(
        parentId: Long,
        allFetchedCategoryListItems: List<CategoryListItem>,
        categoryListItems: MutableList<CategoryListItem>,
        level: Int
    ): MutableList<CategoryListItem> {
        // Children keep the order they have in allFetchedCategoryListItems, which
        // createCategoryList has already sorted by descending id.
        allFetchedCategoryListItems.filter { it.parentId == parentId }.forEach { item ->
            item.level = level
            categoryListItems.add(item)
            item.id?.let { id ->
                createCategoryChildren(id, allFetchedCategoryListItems, categoryListItems, level + 1)
            }
        }
        return categoryListItems
    }

    /**
     * Builds the inner cells of a SLOTS section, one per column id that matches a slot in
     * horizonLayout.slots. Output follows column order. Columns without a matching slot, and slot
     * types not listed below, are skipped. Most cells use the column id as componentUniqueId.
     */
    private fun createHorizonSlotsCell(
        context: Context,
        horizonActions: HorizonActions,
        horizonLayout: HorizonLayout,
        horizonSection: HorizonSection,
        happyHoursDealIdReminder: String?,
        isNotificationPermissionGranted: Boolean,
        fortuneWheelReminderDate: String?,
        fortuneWheelNextSpinAvailableDate: String?,
        fortuneWheelDiscountCode: String?
    ): List<HorizonCell> {
        val horizonCells = mutableListOf<HorizonCell>()

        // The first slot with the column's id is used, and later duplicates are ignored.
        horizonSection.slots?.columns?.forEach { columnId ->
            horizonLayout.slots?.firstOrNull { it.id == columnId }?.let { columnData ->
                when (columnData.componentId) {
                    HorizonSectionType.BANNER_V2.componentId -> {
                        getTranslations(columnData.data)?.let { translations ->
                            horizonCells.add(
                                BannerCell(
                                    imageUrl = getTranslatedStringByMap(
                                        translations.links?.firstOrNull()?.banner?.image,
                                        translationSettings = translations.translationSettings
                                    ),
                                    deepLink = columnData.staticProps?.deepLink,
                                    componentId = horizonSection.componentId,
                                    componentSection = horizonSection.id,
                                    componentUniqueId = columnId
                                )
                            )
                        }
                    }
                    // Uses the same expiry filter as top-level promo banners. Only the unique id
                    // is added, and the background colour is not set here.
                    HorizonSectionType.PROMO_BANNER.componentId, HorizonSectionType.TEST_PROMO_BANNER.componentId -> {
                        columnData.data?.let { data ->
                            getPromoBannerData(data)?.let {
                                it.componentUniqueId = columnId
                                horizonCells.add(it)
                            }
                        }
                    }
                    HorizonSectionType.PRODUCT_BANNER.componentId, HorizonSectionType.TEST_PRODUCT_BANNER.componentId -> {
                        columnData.data?.let { data ->
                            horizonCells.add(
                                ProductBannerCell(
                                    imageOrGifUrl = columnData.staticProps?.imageOrGifUrl,
                                    deepLink = columnData.staticProps?.deepLink,
                                    gameTitle = columnData.staticProps?.gameTitle,
                                    gradientColor = columnData.staticProps?.gradientColor,
                                    label = getTranslatedLabel(columnData.staticProps),
                                    productBanner = getProductBannerData(data),
                                    componentId = horizonSection.componentId,
                                    componentSection = horizonSection.id,
                                    componentUniqueId = columnId
                                )
                            )
                        }
                    }
                    HorizonSectionType.IMAGE_V2.componentId -> {
                        getTranslations(columnData.data)?.let { translations ->
                            horizonCells.add(
                                ImageCell(
                                    imageUrl = getTranslatedStringByMap(
                                        translations.links?.firstOrNull()?.banner?.image,
                                        translationSettings = translations.translationSettings
                                    ),
                                    componentId = horizonSection.componentId,
                                    componentSection = horizonSection.id,
                                    componentUniqueId = columnId,
                                    backgroundColor = horizonSection.staticProps?.backgroundColor
                                )
                            )
                        }
                    }
                    // A missing dealOfTheWeek flag counts as a daily deal.
                    HorizonSectionType.DEAL_OF_THE_DAY.componentId, HorizonSectionType.TEST_DEAL_OF_THE_DAY.componentId -> {
                        val isWeekDeal = horizonSection.staticProps?.dealOfTheWeek ?: false
                        columnData.data?.let { data ->
                            getDealOfTheDay(data)?.let { dealOfTheDay ->
                                horizonCells.add(
                                    DealOfTheDayCell(
                                        dealOfTheDayDetails = dealOfTheDay,
                                        componentId = horizonSection.componentId,
                                        componentSection = horizonSection.id,
                                        componentUniqueId = columnId,
                                        isDealOfTheWeek = isWeekDeal
                                    )
                                )
                            }
                        }
                    }
                    // Same sequence as the top-level happy-hours branch: the reminder flags are
                    // set before the cell takes the items, and the HorizonActions checks fire each
                    // time the slots are built. The unique id here is the section's componentId,
                    // not the column id.
                    HorizonSectionType.HAPPY_HOURS.componentId, HorizonSectionType.TEST_HAPPY_HOURS.componentId -> {
                        columnData.data?.let { data ->
                            getHappyHours(data)?.let { happyHours ->
                                happyHours.items?.firstOrNull()?.let { items ->
                                    getHappyHoursType(items)?.let { happyHoursType ->
                                        setupDealsReminder(
                                            items,
                                            happyHoursDealIdReminder,
                                            isNotificationPermissionGranted
                                        )
                                        checkForUpcomingHappyHoursDeal(items, horizonActions)
                                        checkForActiveHappyHoursDeal(items, horizonActions)

                                        horizonCells.add(
                                            HappyHoursCell(
                                                happyHoursDetails = items,
                                                componentId = horizonSection.componentId,
                                                componentSection = horizonSection.id,
                                                componentUniqueId = horizonSection.componentId,
                                                type = happyHoursType,
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                    HorizonSectionType.FORTUNE_WHEEL_V2.componentId -> {
                        // Shadows the stored String parameter with the resolved Date, and later
                        // uses in this branch see the Date.
                        val fortuneWheelNextSpinAvailableDate = getFortuneWheelNextSpinAvailableDate(
                            fortuneWheelNextSpinAvailableDate,
                            columnData.staticProps?.promoStartDate
                        )
                        // Unlike the other slot types, this cell takes its componentId and section
                        // from the slot itself, not from the enclosing section.
                        getTranslations(columnData.data)?.let { translations ->
                            horizonCells.add(
                                FortuneWheelCell(
                                    subtitle = getFortuneWheelSubtitle(
                                        context.resources,
                                        columnData.staticProps?.promoStartDate
                                    ),
                                    nextSpinAvailableDate = fortuneWheelNextSpinAvailableDate,
                                    spinStartDate = columnData.staticProps?.promoStartDate,
                                    isSpinAvailable = isFortuneWheelSpinAvailable(
                                        fortuneWheelNextSpinAvailableDate
                                    ),
                                    isReminderSet = isFortuneWheelReminderSet(
                                        fortuneWheelReminderDate,
                                        isNotificationPermissionGranted
                                    ),
                                    backgroundImage = getTranslatedStringByMap(
                                        translations.links?.firstOrNull()?.banner?.image,
                                        translationSettings = translations.translationSettings
                                    ),
                                    discountCode = fortuneWheelDiscountCode,
                                    componentId = columnData.componentId,
                                    componentSection = columnData.id,
                                    componentUniqueId = columnData.componentId,
                                    type = ComponentTypes.FORTUNE_WHEEL.ordinal,
                                    backgroundColor = columnData.staticProps?.backgroundColor
                                )
                            )
                        }
                    }
                    else -> {}
                }
            }
        }

        return horizonCells
    }

    /**
     * A promo start date in the future shows the "starts in" text. A null or past start date shows
     * the discount-code text.
     */
    private fun getFortuneWheelSubtitle(resources: Resources, promoStartDate: Date?): String {
        return if (promoStartDate != null && promoStartDate.after(Calendar.getInstance().time)) {
            resources.getString(R.string.home_fortune_wheel_start_in)
        } else {
            resources.getString(R.string.home_fortune_wheel_your_discount_code)
        }
    }

    /**
     * Marks as open each deal of the first calendar item whose id appears in the stored
     * comma-separated list. It only ever sets isOpen to true and never clears it.
     */
    fun setupIsOpenPromoCalendarDeal(
        preferencesStorage: IPreferencesStorage,
        promoCalendar: PromoCalendar
    ) {
        val savedOpenedDeals = preferencesStorage.getPromoCalendarOpenedDeals()
        // A null or blank stored value gives no opened ids. Splitting an empty string would
        // otherwise produce one empty id.
        val openedDeals =
            if (!savedOpenedDeals.isNullOrBlank()) savedOpenedDeals.split(",") else emptyList()

        if (!promoCalendar.items.isNullOrEmpty()) {
            // Only the first calendar item's deals are checked, and deals with a null id are
            // skipped.
            promoCalendar.items?.firstOrNull()?.deals?.forEach { deal ->
                deal.id?.let { id ->
                    if (openedDeals.contains(id)) {
                        deal.isOpen = true
                    }
                }
            }
        }
    }

    /**
     * Replaces each promo-calendar section's untyped data with a typed PromoCalendar whose deals
     * carry their opened state. The stored value is the typed object, so later readers of
     * section.data see a PromoCalendar.
     */
    fun setupIsOpenPromoCalendarInHorizonSections(
        preferencesStorage: IPreferencesStorage,
        horizonLayout: HorizonLayout
    ) {
        horizonLayout.sections?.forEach { section ->
            when (section.componentId) {
                HorizonSectionType.PROMO_CALENDAR.componentId,
                HorizonSectionType.TEST_PROMO_CALENDAR.componentId -> {
                    // A null data value stays null. For calendars with no items, the typed object
                    // is still stored but no deals are marked.
                    section.data = section.data?.let { getPromoCalendarData(it) }
                        ?.apply {
                            items?.let {
                                if (it.isNotEmpty()) {
                                    setupIsOpenPromoCalendarDeal(preferencesStorage, this)
                                }
                            }
                        }
                }
            }
        }
    }

    /**
     * The height is derived from the width. With dimensionRatio "2:1.5", a 400 px wide view is 300
     * px tall.
     */
    fun getSlotsComponentDimensionRatioLayoutParams(): ConstraintLayout.LayoutParams {
        return ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
        ).apply {
            dimensionRatio = "2:1.5"
        }
    }

    /**
     * Full-width wrap-content params with the same start and end margin.
     */
    fun getSlotsComponentLayoutParams(resources: Resources): ConstraintLayout.LayoutParams {
        return ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            // getDimension returns pixels as a float, and toInt truncates it. Example: 15.75
            // becomes 15.
            marginStart = resources.getDimension(R.dimen.home_divider_margin).toInt()
            marginEnd = resources.getDimension(R.dimen.home_divider_margin).toInt()
        }
    }

    /**
     * Returns at most the first 20 ids as a subList view of the given list. Example: 35 ids give
     * indices 0 to 19, 7 ids give all 7, and an empty list gives an empty list.
     */
    fun getWishlistProductListForHorizon(wishlistProductIds: List<WishlistProductId>): List<WishlistProductId> {
        return wishlistProductIds.subList(
            0,
            if (20 >= wishlistProductIds.size) wishlistProductIds.size else 20
        )
    }

    /**
     * Builds the flattened category tree shown for an optional selection. It mutates the given
     * list by pruning and sorting it, then emits each root followed by its subtree in pre-order
     * with levels assigned. Finally it hides some unselected siblings of the selection.
     */
    fun createCategoryList(
        allFetchedCategoryListItems: MutableList<CategoryListItem>,
        selectedCategoryListItem: CategoryListItem?
    ): List<CategoryListItem> {
        // Pruning runs first, so the tree is built only from the categories that remain.
        allFetchedCategoryListItems.removeEmptyCategories()
        // The root-level pruning applies only when the selected category is itself a root, at
        // level 0.
        if (selectedCategoryListItem != null && selectedCategoryListItem.level == 0) {
            allFetchedCategoryListItems.removeChildrenForUnselectedRootCategories(
                selectedCategoryListItem
            )
        }
        if (selectedCategoryListItem != null) {
            allFetchedCategoryListItems.removeUnselectedParents(selectedCategoryListItem)
            allFetchedCategoryListItems.removeUnselectedChildren(selectedCategoryListItem)
        }
        // Roots and, through createCategoryChildren, children are emitted in descending id order.
        if (allFetchedCategoryListItems.size > 1) {
            allFetchedCategoryListItems.sortByDescending { it.id }
        }

        var categoryListItems = mutableListOf<CategoryListItem>()
        // Only items with a null parentId start a subtree. Items whose parent was removed by
        // pruning are never reached and drop out.
        allFetchedCategoryListItems.forEach { item ->
            if (item.parentId == null) {
                item.level = 0
                categoryListItems.add(item)
                item.id?.let { id ->
                    createCategoryChildren(id, allFetchedCategoryListItems, categoryListItems, 1)
                }
            }
        }

        // Example: with the selection at level 1 and maxLevel 2, unselected level-1 items are
        // removed while levels 0 and 2 stay. With the selection at level 2 (the max) or level 0,
        // nothing is removed.
        if (selectedCategoryListItem != null) {
            val maxLevel = categoryListItems.maxOf { it.level }
            // Hide unselected siblings of the selected category unless it sits on the deepest level
            categoryListItems = categoryListItems.filterNot {
                it.level != 0 && selectedCategoryListItem.level == it.level &&
                    selectedCategoryListItem.level != maxLevel && !it.isSelected
            }.toMutableList()
        }
        return categoryListItems
    }

    /**
     * Main entry: returns one cell per displayable section, in section order. Sections are skipped
     * when their componentId matches no branch, when they fall outside their date window, or when
     * their branch finds no usable data. Some branches also write to providers or call
     * HorizonActions, so each call can have side effects beyond the returned list.
     */
    fun createHorizonSectionCells(
        context: Context,
        horizonActions: HorizonActions,
        horizonLayout: HorizonLayout,
        isUserLoggedIn: Boolean,
        wishlistProducts: List<WishlistProductId>,
        happyHoursDealIdReminder: String?,
        fortuneWheelReminderDate: String?,
        fortuneWheelNextSpinAvailableDate: String?,
        fortuneWheelDiscountCode: String?,
        welcomeIDiscountCodeProvider: IDiscountCodeProvider,
        quateVelProvider: IQuateVelProvider,
        plusBoxProvider: IPlusBoxProvider,
        g2aRemoteConfig: G2ARemoteConfig
    ): List<HorizonCell> {
        // Read once per call and shared by the happy-hours, slots and fortune-wheel branches for
        // their reminder flags.
        val isNotificationPermissionGranted =
            NotificationManagerCompat.from(context).areNotificationsEnabled()
        val horizonCells = mutableListOf<HorizonCell>()
        horizonLayout.sections?.forEach { horizonSection ->
            if (whetherComponentShouldBeDisplayed(horizonSection)) {
                when (horizonSection.componentId) {
                    // The banner image comes from the first translation link. The top-level banner
                    // has no unique id, unlike its slot variant.
                    HorizonSectionType.BANNER_V2.componentId -> {
                        getTranslations(horizonSection.data)?.let { translations ->
                            val bannerCell = BannerCell(
                                imageUrl = getTranslatedStringByMap(
                                    map = translations.links?.firstOrNull()?.banner?.image,
                                    translationSettings = translations.translationSettings
                                ),
                                deepLink = horizonSection.staticProps?.deepLink,
                                componentId = horizonSection.componentId,
                                componentSection = horizonSection.id,
                                componentUniqueId = null,
                                backgroundColor = horizonSection.staticProps?.backgroundColor
                            )
                            horizonCells.add(bannerCell)
                        }
                    }
                    // Expired banners, or banners without an end date, are dropped by
                    // getPromoBannerData. The background colour is then set on the parsed cell.
                    HorizonSectionType.PROMO_BANNER.componentId, HorizonSectionType.TEST_PROMO_BANNER.componentId -> {
                        horizonSection.data?.let { data ->
                            getPromoBannerData(data)?.let { promoBannerCell ->
                                promoBannerCell.backgroundColor = horizonSection.staticProps?.backgroundColor
                                horizonCells.add(promoBannerCell)
                            }
                        }
                    }
                    // Four section types share this branch. A missing top10 flag means no cap, and
                    // an empty product list adds no cell.
                    HorizonSectionType.BESTSELLERS.componentId, HorizonSectionType.TEST_BESTSELLERS.componentId,
                    HorizonSectionType.PRODUCTS.componentId, HorizonSectionType.TEST_PRODUCTS.componentId -> {
                        horizonSection.data?.let { data ->
                            val isTop10 = horizonSection.staticProps?.top10 ?: false
                            val products = getProductsData(data, isTop10)
                            if (products.isNotEmpty()) {
                                val productsCell = ProductsCell(
                                    products = products,
                                    sectionTitleTranslated = getTranslatedSectionTitle(horizonSection.staticProps),
                                    sectionTitleEnglish = getDefaultSectionTitle(horizonSection.staticProps),
                                    deepLink = horizonSection.staticProps?.showMoreDeepLink,
                                    isTop10 = isTop10,
                                    productCellType = getProductsCellType(horizonSection.staticProps?.orientation),
                                    componentId = horizonSection.componentId,
                                    componentSection = horizonSection.id,
                                    backgroundColor = horizonSection.staticProps?.backgroundColor
                                )
                                horizonCells.add(productsCell)
                            }
                        }
                    }

                    // Titles here come from the payload: the group header as the translated title,
                    // and the first item's category slug as the English one. The cell type is
                    // always the product-groups type, whatever the orientation.
                    HorizonSectionType.PRODUCTS_PRODUCT_GROUPS.componentId, HorizonSectionType.TEST_PRODUCTS_PRODUCT_GROUPS.componentId -> {
                        horizonSection.data?.let { data ->
                            val isTop10 = horizonSection.staticProps?.top10 ?: false
                            val productGroups = getProductGroupsData(data, isTop10)
                            if (productGroups.isNotEmpty()) {
                                val productsCell = ProductsCell(
                                    products = productGroups,
                                    sectionTitleTranslated = getProductGroupHeader(data),
                                    sectionTitleEnglish = getProductGroupMetaCategorySlug(data),
                                    deepLink = horizonSection.staticProps?.showMoreDeepLink,
                                    isTop10 = isTop10,
                                    productCellType = ComponentTypes.PRODUCTS_PRODUCT_GROUPS.ordinal,
                                    componentId = horizonSection.componentId,
                                    componentSection = horizonSection.id,
                                    backgroundColor = horizonSection.staticProps?.backgroundColor
                                )
                                horizonCells.add(productsCell)
                            }
                        }
                    }

                    // The payload is parsed without the top-10 cap. It is then reordered to follow
                    // the caller's wishlist order, but only when that list is non-empty.
                    HorizonSectionType.WISHLIST.componentId, HorizonSectionType.TEST_WISHLIST.componentId -> {
                        horizonSection.data?.let { data ->
                            var wishlistProductsDetails = getProductsData(data, false)
                            if (wishlistProducts.isNotEmpty()) {
                                wishlistProductsDetails =
                                    sortWishlistProducts(wishlistProducts, wishlistProductsDetails)
                            }
                            if (wishlistProductsDetails.isNotEmpty()) {
                                val productsCell = ProductsCell(
                                    products = wishlistProductsDetails,
                                    sectionTitleTranslated = context.getString(R.string.wishlist_title),
                                    sectionTitleEnglish = context.getString(R.string.wishlist_title),
                                    deepLink = "g2a://g2a.com/wishlist",
                                    isTop10 = false,
                                    productCellType = getProductsCellType(horizonSection.staticProps?.orientation),
                                    componentId = horizonSection.componentId,
                                    componentSection = horizonSection.id,
                                    backgroundColor = horizonSection.staticProps?.backgroundColor
                                )
                                horizonCells.add(productsCell)
                            }
                        }
                    }
                    // The array is copied to a list for the cell, and an empty array adds no cell.
                    HorizonSectionType.CATEGORIES.componentId, HorizonSectionType.TEST_CATEGORIES.componentId -> {
                        horizonSection.data?.let { data ->
                            getCategoriesData(data)?.let { categories ->
                                if (categories.isNotEmpty()) {
                                    horizonCells.add(
                                        CategoriesCell(
                                            sectionTitle = context.getString(R.string.home_categories_title),
                                            categories = categories.toList(),
                                            componentId = horizonSection.componentId,
                                            componentSection = horizonSection.id,
                                            backgroundColor = horizonSection.staticProps?.backgroundColor
                                        )
                                    )
                                }
                            }
                        }
                    }
                    // Added whenever data is non-null. The parsed ProductBanner is not checked
                    // before use.
                    HorizonSectionType.PRODUCT_BANNER.componentId, HorizonSectionType.TEST_PRODUCT_BANNER.componentId -> {
                        horizonSection.data?.let { data ->
                            val productBannerCell = ProductBannerCell(
                                imageOrGifUrl = horizonSection.staticProps?.imageOrGifUrl,
                                deepLink = horizonSection.staticProps?.deepLink,
                                gameTitle = horizonSection.staticProps?.gameTitle,
                                gradientColor = horizonSection.staticProps?.gradientColor,
                                label = getTranslatedLabel(horizonSection.staticProps),
                                productBanner = getProductBannerData(data),
                                componentId = horizonSection.componentId,
                                componentSection = horizonSection.id,
                                componentUniqueId = null,
                                backgroundColor = horizonSection.staticProps?.backgroundColor
                            )
                            horizonCells.add(productBannerCell)
                        }
                    }
                    // The same payload is parsed twice: once as bundle items and once for
                    // translations. The title uses the settings-aware language, and the English
                    // title forces "en". A null translations value gives null titles, but the cell
                    // is still added.
                    HorizonSectionType.BUNDLES_V2.componentId -> {
                        horizonSection.data?.let { data ->
                            val bundleItems = getHorizonBundlesData(data)
                            val translations = getTranslations(data)
                            // Without a components list, or a matching id, componentName is null.
                            val component = horizonLayout.components?.let { components ->
                                findNameOfComponentById(components, horizonSection.componentId)
                            }

                            val bundlesCell = BundlesCell(
                                componentId = horizonSection.componentId,
                                componentUniqueId = horizonSection.componentId,
                                componentSection = horizonSection.id,
                                backgroundColor = horizonSection.staticProps?.backgroundColor,
                                sectionTitle = getTranslatedStringByMap(
                                    map = translations?.links?.firstOrNull()?.link?.name,
                                    translationSettings = translations?.translationSettings
                                ),
                                sectionTitleEnglish = getTranslatedStringByMap(
                                    map = translations?.links?.firstOrNull()?.link?.name,
                                    getDefault = true,
                                    translationSettings = translations?.translationSettings
                                ),
                                bundles = bundleItems,
                                componentName = component
                            )
                            horizonCells.add(bundlesCell)
                        }
                    }
                    // The first translation link gives the section title, and all later links
                    // become chips.
                    HorizonSectionType.CHIPS_V2.componentId -> {
                        getTranslations(horizonSection.data)?.let { translations ->
                            val chipCell = ChipCell(
                                sectionTitleTranslated = getTranslatedStringByMap(
                                    translations.links?.firstOrNull()?.link?.name,
                                    translationSettings = translations.translationSettings
                                ),
                                sectionTitleEnglish = getTranslatedStringByMap(
                                    translations.links?.firstOrNull()?.link?.name,
                                    getDefault = true,
                                    translationSettings = translations.translationSettings
                                ),
                                chips = getChipsFromMitLinks(translations),
                                componentId = horizonSection.componentId,
                                componentSection = horizonSection.id,
                                backgroundColor = horizonSection.staticProps?.backgroundColor
                            )
                            horizonCells.add(chipCell)
                        }
                    }
                    // Needs no data, so it is always added while the section is within its date
                    // window.
                    HorizonSectionType.SEARCH.componentId -> {
                        val searchCell = SearchCell(
                            componentId = horizonSection.componentId,
                            componentSection = horizonSection.id,
                            backgroundColor = horizonSection.staticProps?.backgroundColor
                        )
                        horizonCells.add(searchCell)
                    }
                    // A SlotsCell is added only when the section has at least one column and at
                    // least one column yields a cell.
                    HorizonSectionType.SLOTS.componentId -> {
                        horizonSection.slots?.let { slots ->
                            if (slots.columns?.isNotEmpty() == true) {
                                createHorizonSlotsCell(
                                    context,
                                    horizonActions,
                                    horizonLayout,
                                    horizonSection,
                                    happyHoursDealIdReminder,
                                    isNotificationPermissionGranted,
                                    fortuneWheelReminderDate,
                                    fortuneWheelNextSpinAvailableDate,
                                    fortuneWheelDiscountCode
                                ).let { cells ->
                                    if (cells.isNotEmpty()) {
                                        horizonCells.add(
                                            SlotsCell(cells = cells)
                                        )
                                    }
                                }
                            }
                        }
                    }
                    HorizonSectionType.CHEAP_PRODUCTS.componentId -> {
                        // onEach writes the layout's currency into every cheap product of the
                        // static props in place, then copies them to a new mutable list. A null
                        // list stays null.
                        val cheapProductsCell = CheapProductsCell(
                            sectionTitle = context.getString(R.string.home_cheap_title),
                            cheapProducts = horizonSection.staticProps?.cheapProducts?.onEach { cheapProduct ->
                                cheapProduct.userCurrency = horizonLayout.userCurrency
                            }?.toMutableList(),
                            componentId = horizonSection.componentId,
                            componentSection = horizonSection.id,
                            backgroundColor = horizonSection.staticProps?.backgroundColor
                        )
                        horizonCells.add(cheapProductsCell)
                    }
                    // Unlike the slot variant, the top-level deal cell uses the section
                    // componentId as its unique id and carries a background colour.
                    HorizonSectionType.DEAL_OF_THE_DAY.componentId, HorizonSectionType.TEST_DEAL_OF_THE_DAY.componentId -> {
                        val isWeekDeal = horizonSection.staticProps?.dealOfTheWeek ?: false
                        horizonSection.data?.let { data ->
                            getDealOfTheDay(data)?.let { dealOfTheDay ->
                                horizonCells.add(
                                    DealOfTheDayCell(
                                        dealOfTheDayDetails = dealOfTheDay,
                                        componentId = horizonSection.componentId,
                                        componentSection = horizonSection.id,
                                        componentUniqueId = horizonSection.componentId,
                                        isDealOfTheWeek = isWeekDeal,
                                        backgroundColor = horizonSection.staticProps?.backgroundColor
                                    )
                                )
                            }
                        }
                    }
                    // The login state is copied onto every deal of the first calendar item before
                    // the cell is built. A calendar with no items adds no cell.
                    HorizonSectionType.PROMO_CALENDAR.componentId, HorizonSectionType.TEST_PROMO_CALENDAR.componentId -> {
                        horizonSection.data?.let { data ->
                            getPromoCalendarData(data)?.let { calendar ->
                                calendar.items?.let { items ->
                                    if (items.isNotEmpty()) {
                                        items[0]?.deals?.forEach { deal ->
                                            deal.isUserLoggedIn = isUserLoggedIn
                                        }
                                        horizonCells.add(
                                            PromoCalendarCell(
                                                sectionTitle = getTranslatedSectionTitle(horizonSection.staticProps),
                                                promoCalendar = calendar,
                                                componentId = horizonSection.componentId,
                                                componentSection = horizonSection.id,
                                                backgroundColor = horizonSection.staticProps?.backgroundColor
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                    // The reminder flags must be set on the items before HappyHoursCell takes
                    // them, because the cell holds the same mutated object. The HorizonActions
                    // checks run on every call, so rebuilding the list re-triggers them.
                    HorizonSectionType.HAPPY_HOURS.componentId, HorizonSectionType.TEST_HAPPY_HOURS.componentId -> {
                        horizonSection.data?.let { data ->
                            getHappyHours(data)?.let { happyHours ->
                                happyHours.items?.firstOrNull()?.let { items ->
                                    getHappyHoursType(items)?.let { happyHoursType ->
                                        setupDealsReminder(
                                            items,
                                            happyHoursDealIdReminder,
                                            isNotificationPermissionGranted
                                        )
                                        checkForUpcomingHappyHoursDeal(items, horizonActions)
                                        checkForActiveHappyHoursDeal(items, horizonActions)

                                        horizonCells.add(
                                            HappyHoursCell(
                                                happyHoursDetails = items,
                                                componentId = horizonSection.componentId,
                                                componentSection = horizonSection.id,
                                                componentUniqueId = horizonSection.componentId,
                                                type = happyHoursType,
                                                backgroundColor = horizonSection.staticProps?.backgroundColor
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                    // A section without an adId adds nothing. A missing largeSize flag means
                    // small. The ad list starts empty.
                    HorizonSectionType.AD.componentId, HorizonSectionType.TEST_AD.componentId -> {
                        horizonSection.staticProps?.adId?.let { adId ->
                            val largeSize = horizonSection.staticProps?.largeSize ?: false
                            horizonCells.add(
                                AdCell(
                                    isLarge = largeSize,
                                    adId = adId,
                                    componentId = horizonSection.componentId,
                                    componentSection = horizonSection.id,
                                    componentUniqueId = horizonSection.componentId,
                                    type = ComponentTypes.AD.ordinal,
                                    backgroundColor = horizonSection.staticProps?.backgroundColor,
                                    adList = mutableListOf()
                                )
                            )
                        }
                    }
                    HorizonSectionType.IMAGE_V2.componentId -> {
                        getTranslations(horizonSection.data)?.let { translations ->
                            horizonCells.add(
                                ImageCell(
                                    imageUrl = getTranslatedStringByMap(
                                        translations.links?.firstOrNull()?.banner?.image,
                                        translationSettings = translations.translationSettings
                                    ),
                                    componentId = horizonSection.componentId,
                                    componentSection = horizonSection.id,
                                    componentUniqueId = null,
                                    backgroundColor = horizonSection.staticProps?.backgroundColor
                                )
                            )
                        }
                    }

                    // Same construction as the slot variant, but ids come from the enclosing
                    // section. The local Date shadows the stored String parameter.
                    HorizonSectionType.FORTUNE_WHEEL_V2.componentId -> {
                        val fortuneWheelNextSpinAvailableDate = getFortuneWheelNextSpinAvailableDate(
                            fortuneWheelNextSpinAvailableDate,
                            horizonSection.staticProps?.promoStartDate
                        )
                        getTranslations(horizonSection.data)?.let { translations ->
                            horizonCells.add(
                                FortuneWheelCell(
                                    subtitle = getFortuneWheelSubtitle(
                                        context.resources,
                                        horizonSection.staticProps?.promoStartDate
                                    ),
                                    nextSpinAvailableDate = fortuneWheelNextSpinAvailableDate,
                                    spinStartDate = horizonSection.staticProps?.promoStartDate,
                                    isSpinAvailable = isFortuneWheelSpinAvailable(
                                        fortuneWheelNextSpinAvailableDate
                                    ),
                                    isReminderSet = isFortuneWheelReminderSet(
                                        fortuneWheelReminderDate,
                                        isNotificationPermissionGranted
                                    ),
                                    backgroundImage = getTranslatedStringByMap(
                                        translations.links?.firstOrNull()?.banner?.image,
                                        translationSettings = translations.translationSettings
                                    ),
                                    discountCode = fortuneWheelDiscountCode,
                                    componentId = horizonSection.componentId,
                                    componentSection = horizonSection.id,
                                    componentUniqueId = horizonSection.componentId,
                                    type = ComponentTypes.FORTUNE_WHEEL.ordinal,
                                    backgroundColor = horizonSection.staticProps?.backgroundColor
                                )
                            )
                        }
                    }

                    // The title is built twice from the same resource: once forced to English and
                    // once in the app's current language. The description comes from the first
                    // translation link.
                    HorizonSectionType.PROMO_TERMS_AND_CONDITIONS_V2.componentId -> {
                        getTranslations(horizonSection.data)?.let { translations ->
                            horizonCells.add(
                                TermsAndConditionCell(
                                    componentId = horizonSection.componentId,
                                    componentSection = horizonSection.id,
                                    backgroundColor = horizonSection.staticProps?.backgroundColor,
                                    titleInEnglish = context.getStringInDifferentLanguage(R.string.common_tc, "en"),
                                    titleTranslated = context.getString(R.string.common_tc),
                                    description = getTranslatedStringByMap(
                                        translations.links?.firstOrNull()?.link?.name,
                                        translationSettings = translations.translationSettings
                                    )
                                )
                            )
                        }
                    }

                    // Added unconditionally from static props, and any of its fields may be null.
                    HorizonSectionType.PROMO_DISCOUNT_CODE.componentId -> {
                        horizonCells.add(
                            DiscountCodeCell(
                                componentId = horizonSection.componentId,
                                componentSection = horizonSection.id,
                                backgroundColor = horizonSection.staticProps?.backgroundColor,
                                discountCategories = horizonSection.staticProps?.discountCategories,
                                discountCode = horizonSection.staticProps?.discountCode,
                                termsAndConditionsUrl = horizonSection.staticProps?.termsAndConditionsUrl
                            )
                        )
                    }

                    HorizonSectionType.PROMO_END_DATE.componentId -> {
                        horizonCells.add(
                            PromoCounterCell(
                                componentId = horizonSection.componentId,
                                componentSection = horizonSection.id,
                                componentUniqueId = null,
                                backgroundColor = horizonSection.staticProps?.backgroundColor,
                                endDate = horizonSection.staticProps?.promoEndDate
                            )
                        )
                    }

                    // Shown only when the discount-code provider allows it, and all values come
                    // from static props.
                    HorizonSectionType.DISCOUNT_CODE.componentId -> {
                        if (welcomeIDiscountCodeProvider.shouldShowDiscount()) {
                            horizonCells.add(
                                WelcomeDiscountCodeCell(
                                    horizonSectionComponentId = horizonSection.componentId,
                                    horizonSectionId = horizonSection.id,
                                    backgroundColor = horizonSection.staticProps?.backgroundColor,
                                    discountCode = horizonSection.staticProps?.discountCode,
                                    discountValue = horizonSection.staticProps?.discountValue,
                                    discountUnit = horizonSection.staticProps?.discountUnit,
                                    discountCategoriesName = horizonSection.staticProps?.discountCategories,
                                    termsAndConditionsUrl = horizonSection.staticProps?.termsAndConditionsUrl
                                )
                            )
                        }
                    }

                    // The three provider updates run before shouldQuateVelBeShownOnHomeScreen is
                    // queried, so the query runs after this section's end date has been passed in.
                    // The updates happen even when no cell is added.
                    HorizonSectionType.BONUS_BOX.componentId -> {
                        quateVelProvider.updateQuateVelDetailsPromoEndDate(horizonSection.staticProps?.promoEndDate)
                        quateVelProvider.updateQuateVelDetailsShouldBeShow()
                        quateVelProvider.setQuateVelShouldShowOnThankYouPage()

                        if (quateVelProvider.shouldQuateVelBeShownOnHomeScreen()) {
                            horizonCells.add(
                                QuateVelCell(
                                    componentId = horizonSection.componentId,
                                    componentUniqueId = horizonSection.componentId,
                                    termsAndConditionsUrl = horizonSection.staticProps?.termsAndConditionsUrl,
                                    componentSection = horizonSection.id,
                                    backgroundColor = horizonSection.staticProps?.backgroundColor,
                                    quateVelDetails = quateVelProvider.getQuateVelDetails(),
                                    promoEndDate = horizonSection.staticProps?.promoEndDate
                                )
                            )
                        }
                    }

                    HorizonSectionType.USER_AGREEMENTS_V2.componentId -> {
                        // Only this branch is guarded. Any exception while building the agreements
                        // cell is logged and the section is skipped, while the other sections
                        // still get their cells.
                        try {
                            // Logged-in users get the agreements parsed from data, and a null
                            // payload adds no cell. Logged-out users get a default, empty
                            // HorizonUserAgreements.
                            val userAgreements = if (isUserLoggedIn)
                                horizonSection.data?.let { getUserAgreements(it)?.agreements }
                            else HorizonUserAgreements()

                            userAgreements?.let { agreements ->
                                getTranslations(horizonSection.data)?.let { translations ->
                                    val consentRequired = if (isUserLoggedIn)
                                        agreements.userAgreements.isEmpty()
                                    else true

                                    horizonCells.add(
                                        UserAgreementsCell(
                                            horizonSectionComponentId = horizonSection.componentId,
                                            associatedComponentId = horizonSection.componentId,
                                            termsAndConditionsUrl = horizonSection.staticProps?.termsAndConditionsUrl,
                                            privacyPolicyUrl = horizonSection.staticProps?.privacyPolicyUrl,
                                            horizonSectionId = horizonSection.id,
                                            backgroundColor = horizonSection.staticProps?.backgroundColor,
                                            textBackgroundColor = horizonSection.staticProps?.textBackgroundColor,
                                            textColor = horizonSection.staticProps?.textColor,
                                            title = getTranslatedStringByMap(
                                                map = getHorizonTranslationMitLinkBySlug(
                                                    translation = translations,
                                                    textType = HorizonUserAgreementTextType.SECTION_TITLE
                                                )?.link?.name,
                                                translationSettings = translations.translationSettings
                                            ),
                                            desc = getTranslatedUserAgreementsDesc(
                                                translation = translations,
                                                isLoggedIn = isUserLoggedIn,
                                                consentRequired = consentRequired,
                                                translationSettings = translations.translationSettings
                                            ),
                                            descConsent = getTranslatedStringByMap(
                                                map = getHorizonTranslationMitLinkBySlug(
                                                    translation = translations,
                                                    textType = HorizonUserAgreementTextType.CONSENT_DESC
                                                )?.link?.name,
                                                translationSettings = translations.translationSettings
                                            ),
                                            isLoggedIn = isUserLoggedIn,
                                            userAgreements = agreements,
                                            consentRequired = consentRequired
                                        )
                                    )
                                }
                            }
                        } catch (e: Exception) {
                            Timber.e("HorizonHelper -> Error processing user agreements $e")
                        }
                    }
                    // Gated by the remote config flag. The parsed box is shown only when the
                    // provider returns a view type other than NONE. The refresh delay in seconds
                    // also comes from the remote config.
                    HorizonSectionType.PLUS_BOX_V2.componentId -> {
                        if (g2aRemoteConfig.isPlusBoxEnabled()) {
                            horizonSection.data?.let { data ->
                                getTranslations(data)?.let { translations ->
                                    val plusBox = getPlusBoxData(data)
                                    val plusBoxViewType = plusBoxProvider.getPlusBoxViewType(plusBox)

                                    if (plusBoxViewType != PlusBoxViewType.NONE) {
                                        horizonCells.add(
                                            PlusBoxCell(
                                                componentId = horizonSection.componentId,
                                                componentUniqueId = horizonSection.componentId,
                                                termsAndConditionsUrl = horizonSection.staticProps?.termsAndConditionsUrl,
                                                componentSection = horizonSection.id,
                                                backgroundColor = horizonSection.staticProps?.backgroundColor,
                                                horizonPlusBox = plusBox,
                                                promoEndDate = horizonSection.staticProps?.promoEndDate,
                                                plusBoxViewType = plusBoxViewType,
                                                isReminderSet = plusBoxProvider.isPushSet(
                                                    context
                                                ),
                                                sectionTitle = getTranslatedStringByMap(
                                                    map = translations.links?.firstOrNull()?.link?.name,
                                                    translationSettings = translations.translationSettings
                                                ),
                                                bannerUrl = getTranslatedStringByMap(
                                                    map = translations.links?.firstOrNull()?.banner?.image,
                                                    translationSettings = translations.translationSettings
                                                ),
                                                numberOfSecondsToAdd = g2aRemoteConfig.getPlusBoxRefreshDelaySeconds()
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        horizonCells.find { it.viewType == ComponentTypes.BONUS_BOX.ordinal }?.apply {

        }
        // Holds the cells in the same order as the sections that produced them, with slot cells
        // nested inside their SlotsCell.
        return horizonCells
    }

    /**
     * Parses a PromoCalendar from its JSON string form, the inverse of
     * createPromoCalendarDetailsParameter.
     */
    fun getPromoCalendarDetailsParameter(promoCalendar: String): PromoCalendar {
        val gson = Gson()
        return gson.fromJson(promoCalendar, PromoCalendar::class.java)
    }

    /**
     * Serialises the calendar to a JSON string so it can be passed as one parameter. A null
     * calendar yields the string "null".
     */
    fun createPromoCalendarDetailsParameter(promoCalendar: PromoCalendar?): String {
        val gson = Gson()
        return gson.toJson(promoCalendar)
    }

    /**
     * Copies each agreement's code and text into Agreement values. toSet drops entries that are
     * equal under Agreement's equals.
     */
    fun createUserAgreements(horizonUserAgreements: HorizonUserAgreements): UserAgreementsState {
        val agreements = horizonUserAgreements.agreements.map {
            Agreement(
                code = it.code,
                text = it.text
            )
        }.toSet()
        return UserAgreementsState(
            userAgreements = agreements
        )
    }

    /**
     * Appends one opened deal id to the comma-joined list in preferences. It does not deduplicate,
     * so an id saved twice is stored twice. setupIsOpenPromoCalendarDeal only checks contains, so
     * the repeat has no effect there.
     */
    fun appendAndSaveOpenedCalendarDeal(
        preferencesStorage: IPreferencesStorage,
        dealId: String
    ) {
        val savedOpenedDeals = preferencesStorage.getPromoCalendarOpenedDeals()
        // A blank or missing stored value starts a fresh list, and toMutableList allows the
        // append.
        val openedDeals =
            (if (!savedOpenedDeals.isNullOrBlank()) savedOpenedDeals.split(",") else emptyList())
                .toMutableList()
        openedDeals.add(dealId)
        preferencesStorage.setPromoCalendarOpenedDeals(openedDeals.joinToString(","))
    }

    /**
     * Returns a window of up to 9 deals around the first active deal. When the active deal sits at
     * index 4 or lower, or there is none (index -1), the first min(9, size) deals are taken.
     */
    fun createHorizonPromoCalendarData(deals: List<Deal>): List<Deal> {
        val activeDealIndex = deals.indexOfFirst { it.status == "active" }
        return if (activeDealIndex < 5) {
            deals.subList(0, deals.size.coerceAtMost(9))
        } else {
            // The window runs from 4 before the active deal up to 4 after it, clipped at the end
            // of the list. Example: 20 deals with the active one at 10 give indices 6 to 14. With
            // the active one at 18, the window is 14 to 19, which is 6 deals.
            deals.subList(
                activeDealIndex - 4, (activeDealIndex + 5).coerceAtMost(deals.size)
            )
        }
    }
}
