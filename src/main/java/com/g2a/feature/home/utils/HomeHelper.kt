/*
 * Turns the server-driven home layout into an ordered list of display cells, and keeps a little
 * promo state in preferences. createHomeSectionCells walks the layout's sections in order and
 * drops any section outside its start/end window. For each known componentId it turns the loosely
 * typed data into a model through a Gson round trip and wraps the result in a cell. SLOTS sections
 * go through createHomeSlotsCell and end up as one nested SlotsCell. Opened promo-calendar deal
 * ids live in one comma-joined preference string, which appendAndSaveOpenedCalendarDeal writes and
 * the setupIsOpen helpers read back to set isOpen flags; helpers for the category tree, wishlist
 * order, calendar window, slot layout params and a Glide listener sit alongside.
 */
package com.g2a.feature.home.utils

import android.content.res.Resources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationManagerCompat
import com.g2a.commons.dao.room.WishlistProduct
import com.g2a.commons.model.horizon.CategoryListItem
import com.g2a.commons.model.home.HomeCategory
import com.g2a.commons.model.home.HomeDealOfTheDay
import com.g2a.commons.model.home.HomeHappyHours
import com.g2a.commons.model.home.HomeLayout
import com.g2a.commons.model.home.HomeProductList
import com.g2a.commons.model.home.HomeSection
import com.g2a.commons.model.home.HomeSectionStaticProps
import com.g2a.commons.model.home.HomeSectionType
import com.g2a.commons.model.home.ProductBanner
import com.g2a.commons.model.home.toSearchResults
import com.g2a.commons.model.horizon.ComponentTypes
import com.g2a.commons.model.horizon.HorizonHappyHours
import com.g2a.commons.model.product_details.ProductDetails
import com.g2a.commons.model.promo_calendar.Deal
import com.g2a.commons.model.promo_calendar.PromoCalendar
import com.g2a.commons.utils.CategoryListUtils
import com.g2a.domain.provider.IPreferencesStorage
import com.g2a.feature.home.R
import com.g2a.feature.home.adapter.main.BannerCell
import com.g2a.feature.home.adapter.main.CategoriesCell
import com.g2a.feature.home.adapter.main.CheapProductsCell
import com.g2a.feature.home.adapter.main.ChipCell
import com.g2a.feature.home.adapter.main.DealOfTheDayCell
import com.g2a.feature.home.adapter.main.FortuneWheelCell
import com.g2a.feature.home.adapter.main.HappyHoursCell
import com.g2a.feature.home.adapter.main.HomeCell
import com.g2a.feature.home.adapter.main.ProductBannerCell
import com.g2a.feature.home.adapter.main.ProductsCell
import com.g2a.feature.home.adapter.main.PromoBannerCell
import com.g2a.feature.home.adapter.main.PromoCalendarCell
import com.g2a.feature.home.adapter.main.SearchCell
import com.g2a.feature.home.adapter.main.SlotsCell
import com.g2a.feature.home.ui.HomeFragment
import com.google.gson.Gson
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import timber.log.Timber

/**
 * Holds no state of its own. Each Gson use builds a fresh instance, and the results depend on the
 * clock and the default locale at the moment of the call.
 */
object HomeHelper {

    /**
     * Flattens depth-first: it appends each item whose parentId equals parentId and recurses into
     * that item at once, so each item is followed by its whole subtree before its next sibling.
     * Example: root R(id 1), A(id 2, parent 1), B(id 3, parent 1), C(parent 2) gives R, A, C, B
     * with levels 0, 1, 2, 1. It fills the newList it is given and returns that same list.
     */
    private fun createCategoryChildren(
        parentId: Long,
        rootAndChildList: List<CategoryListItem>,
        newList: MutableList<CategoryListItem>,
        level: Int
    ): MutableList<CategoryListItem> {
        // Children are gathered before the recursion starts, so the scan isn't mixed with level
        // writes, and they keep their order from rootAndChildList.
        val children = mutableListOf<CategoryListItem>()
        rootAndChildList.forEach {
            if (it.parentId == parentId) {
                children.add(it)
            }
        }
        children.forEach {
            // level is written onto the shared item object, so the input items themselves carry
            // the computed depth afterwards.
            it.level = level
            newList.add(it)
            // An item with a null id gets no subtree walk; its id is otherwise converted to Long
            // to match parentId.
            it.id?.let { id ->
                createCategoryChildren(id.toLong(), rootAndChildList, newList, level + 1)
            }
        }
        return newList
    }

    /**
     * Stores the ids as one string joined by commas. Example: saved "a,b" plus "c" becomes
     * "a,b,c", and with nothing saved the result is "c". An id already present is appended again,
     * and an id that contains a comma reads back as two ids.
     */
    fun appendAndSaveOpenedCalendarDeal(preferencesStorage: IPreferencesStorage, dealId: String) {
        val savedDeals = preferencesStorage.getPromoCalendarOpenedDeals()
        // The blank check keeps "".split(",") from producing one empty id.
        val splitDeals = (if (savedDeals.isNullOrBlank()) emptyList() else savedDeals.split(","))
            .toMutableList()
        splitDeals.add(dealId)
        preferencesStorage.setPromoCalendarOpenedDeals(splitDeals.joinToString(","))
    }

    /**
     * Checks only the deals of the first calendar item. A deal whose id is in the saved list gets
     * isOpen = true; other deals keep their current flag and are never reset to false.
     */
    fun setupIsOpenPromoCalendarDeal(
        preferencesStorage: IPreferencesStorage,
        promoCalendar: PromoCalendar
    ) {
        val savedDeals = preferencesStorage.getPromoCalendarOpenedDeals()
        val splitDeals = if (savedDeals.isNullOrBlank()) emptyList() else savedDeals.split(",")

        // A null or empty items list leaves the calendar untouched.
        if (!promoCalendar.items.isNullOrEmpty()) {
            promoCalendar.items?.get(0)?.deals?.forEach {
                if (it.id != null && splitDeals.contains(it.id)) {
                    it.isOpen = true
                }
            }
        }
    }

    /**
     * Replaces each promo-calendar section's raw data with its parsed PromoCalendar after marking
     * opened deals, so later reads of data see the typed object. If parsing yields null, data
     * becomes null.
     */
    fun setupIsOpenPromoCalendarInHomeSections(
        preferencesStorage: IPreferencesStorage,
        homeLayout: HomeLayout
    ) {
        homeLayout.sections?.let { sections ->
            sections.forEach {
                if (it.componentId == HomeSectionType.PROMO_CALENDAR.componentId
                    || it.componentId == HomeSectionType.TEST_PROMO_CALENDAR.componentId
                ) {
                    // Sections without data are skipped.
                    it.data?.let { data ->
                        val promoCalendarData = getPromoCalendarData(data)
                        if (!promoCalendarData?.items.isNullOrEmpty()) {
                            // The !! rests on the check above: a non-empty items list means
                            // promoCalendarData itself is not null.
                            setupIsOpenPromoCalendarDeal(preferencesStorage, promoCalendarData!!)
                        }
                        it.data = promoCalendarData
                    }
                }
            }
        }
    }

    /**
     * Serializes the calendar to a JSON string for passing as a parameter;
     * getPromoCalendarDetailsParameter does the reverse. A null calendar gives Gson's "null"
     * string.
     */
    fun createPromoCalendarDetailsParameter(promoCalendar: PromoCalendar?): String {
        return Gson().toJson(promoCalendar)
    }

    fun getPromoCalendarDetailsParameter(promoCalendar: String): PromoCalendar {
        return Gson().fromJson(promoCalendar, PromoCalendar::class.java)
    }

    /**
     * Filters, sorts and flattens categories into display order: each root is followed by its
     * descendants depth-first, and each item gets its level. The caller's list is sorted in place
     * and passed to the CategoryListUtils calls, so it changes too.
     */
    fun createCategoryList(
        allFetchedCategoryListItems: MutableList<CategoryListItem>,
        topSelectedCategoryListItem: CategoryListItem?
    ): MutableList<CategoryListItem> {
        with(CategoryListUtils) { allFetchedCategoryListItems.removeEmptyCategories() }

        topSelectedCategoryListItem?.let {
            // The root-specific pruning runs only when the selected item is a root (level 0).
            if (it.level == 0) {
                with(CategoryListUtils) { allFetchedCategoryListItems.removeChildrenForUnselectedRootCategories(it) }
            }
        }

        topSelectedCategoryListItem?.let {
            with(CategoryListUtils) {
                allFetchedCategoryListItems.removeUnselectedParents(it)
                allFetchedCategoryListItems.removeUnselectedChildren(it)
            }
        }
        // Sorting by count first means roots, and the children that createCategoryChildren finds,
        // come out in descending count within each parent.
        if (allFetchedCategoryListItems.size > 1) {
            allFetchedCategoryListItems.sortByDescending { item -> item.count }
        }

        var rootAndChildList = mutableListOf<CategoryListItem>()

        // Only items with a null parentId start a tree. An item whose parent is not in the list is
        // never reached and so does not appear in the result.
        allFetchedCategoryListItems.forEach { item ->
            if (item.parentId == null) {
                item.level = 0
                rootAndChildList.add(item)
                item.id?.let { id ->
                    createCategoryChildren(
                        id.toLong(),
                        allFetchedCategoryListItems,
                        rootAndChildList,
                        1
                    )
                }
            }
        }

        // Removes non-root items at the selected item's level that are not selected, unless that
        // level is the deepest one present. Example: selected at level 1 with deepest level 2
        // removes the unselected level-1 items and keeps levels 0 and 2. If the selected level
        // were 2, nothing would be removed.
        topSelectedCategoryListItem?.let { topSelectedCategoryListItem ->
            val maxLevel = rootAndChildList.maxOf { it.level }
            rootAndChildList = rootAndChildList.filterNot {
                it.level != 0 && topSelectedCategoryListItem.level == it.level && topSelectedCategoryListItem.level != maxLevel && !it.isSelected
            }.toMutableList()
        }
        return rootAndChildList
    }

    /**
     * Shows a section only while now lies inside its optional window, with both bounds inclusive.
     * Example: start 1000, end 2000: now 999 hides it, 1000 and 2000 show it, 2001 hides it.
     * Missing staticProps or missing dates set no limit.
     */
    private fun whetherComponentShouldBeDisplayed(sectionData: HomeSection): Boolean {
        val currentTimeMillis = System.currentTimeMillis()
        sectionData.staticProps?.let { staticProps ->
            val startDate = staticProps.startDate?.time
            val endDate = staticProps.endDate?.time
            if (startDate != null && currentTimeMillis < startDate) {
                return false
            }
            if (endDate != null && currentTimeMillis > endDate) {
                return false
            }
        }
        return true
    }

    /**
     * Picks by the default locale's language code. For pl, de, it, fr and es the localized field
     * is used when it is not null, otherwise the base label; any other language gets the base
     * label. An empty localized string is not null, so it wins over the base.
     */
    private fun getTranslatedLabel(staticProps: HomeSectionStaticProps?): String? {
        return when (Locale.getDefault().language) {
            "pl" -> staticProps?.labelPL ?: staticProps?.label
            "de" -> staticProps?.labelDE ?: staticProps?.label
            "it" -> staticProps?.labelIT ?: staticProps?.label
            "fr" -> staticProps?.labelFR ?: staticProps?.label
            "es" -> staticProps?.labelES ?: staticProps?.label
            else -> staticProps?.label
        }
    }

    /**
     * Same language fallback as getTranslatedLabel, applied to the section title.
     */
    private fun getTranslatedSectionTitle(staticProps: HomeSectionStaticProps?): String? {
        return when (Locale.getDefault().language) {
            "pl" -> staticProps?.sectionTitlePL ?: staticProps?.sectionTitle
            "de" -> staticProps?.sectionTitleDE ?: staticProps?.sectionTitle
            "it" -> staticProps?.sectionTitleIT ?: staticProps?.sectionTitle
            "fr" -> staticProps?.sectionTitleFR ?: staticProps?.sectionTitle
            "es" -> staticProps?.sectionTitleES ?: staticProps?.sectionTitle
            else -> staticProps?.sectionTitle
        }
    }

    /**
     * The untranslated title, passed next to the translated one to ProductsCell and ChipCell.
     */
    private fun getDefaultSectionTitle(staticProps: HomeSectionStaticProps?): String? {
        return staticProps?.sectionTitle
    }

    /**
     * Same language fallback, applied to image URLs.
     */
    private fun getTranslatedImageUrl(staticProps: HomeSectionStaticProps?): String? {
        return when (Locale.getDefault().language) {
            "pl" -> staticProps?.imageUrlPL ?: staticProps?.imageUrl
            "de" -> staticProps?.imageUrlDE ?: staticProps?.imageUrl
            "it" -> staticProps?.imageUrlIT ?: staticProps?.imageUrl
            "fr" -> staticProps?.imageUrlFR ?: staticProps?.imageUrl
            "es" -> staticProps?.imageUrlES ?: staticProps?.imageUrl
            else -> staticProps?.imageUrl
        }
    }

    /**
     * Converts whatever object data holds into a typed model by serializing it to JSON and parsing
     * that as ProductBanner. The other getters below use the same round trip with their own target
     * type.
     */
    private fun getProductBannerData(sectionData: Any): ProductBanner {
        val gson = Gson()
        val jsonData = gson.toJson(sectionData)
        return gson.fromJson(jsonData, ProductBanner::class.java)
    }

    /**
     * Only the exact lowercase "vertical" gives the vertical type; null or any other value gives
     * horizontal. The result is an enum ordinal, so it changes if ComponentTypes is reordered.
     */
    private fun getProductsCellType(orientation: String?): Int {
        return if (orientation == "vertical") {
            ComponentTypes.VERTICAL_PRODUCTS.ordinal
        } else {
            ComponentTypes.HORIZONTAL_PRODUCTS.ordinal
        }
    }

    private fun getCategoriesData(sectionData: Any): Array<HomeCategory>? {
        val gson = Gson()
        val jsonData = gson.toJson(sectionData)
        return gson.fromJson(jsonData, Array<HomeCategory>::class.java)
    }

    private fun getProductsData(sectionData: Any, isTop10: Boolean): List<ProductDetails> {
        val gson = Gson()
        val jsonData = gson.toJson(sectionData)
        val productList = gson.fromJson(jsonData, HomeProductList::class.java)
        // With isTop10 the list is cut to its first 10 products; a shorter list comes back whole.
        return if (isTop10) {
            productList.toSearchResults().products.take(10)
        } else {
            productList.toSearchResults().products
        }
    }

    private fun getDealOfTheDay(sectionData: Any): HomeDealOfTheDay? {
        val gson = Gson()
        val jsonData = gson.toJson(sectionData)
        return gson.fromJson(jsonData, HomeDealOfTheDay::class.java)
    }

    /**
     * An active deal takes priority over an upcoming one. Returns null when there are no deals, or
     * when no deal is active or upcoming, and callers then add no happy-hours cell.
     */
    private fun getHappyHoursType(happyHours: HomeHappyHours.HappyHours): Int? {
        val deals = happyHours.deals
        if (!deals.isNullOrEmpty()) {
            return if (deals.any { it.status == "active" }) {
                // active deal exists
                ComponentTypes.HAPPY_HOURS_STARTED.ordinal
            } else if (deals.any { it.status == "upcoming" }) {
                // upcoming deal exists
                ComponentTypes.HAPPY_HOURS_NOT_STARTED.ordinal
            } else {
                null
            }
        } else {
            return null
        }
    }

    private fun getHappyHours(sectionData: Any): HomeHappyHours? {
        val gson = Gson()
        val jsonData = gson.toJson(sectionData)
        return gson.fromJson(jsonData, HomeHappyHours::class.java)
    }

    /**
     * With a null dealId nothing changes. Otherwise every deal's flag is overwritten: true only
     * for the deal whose id equals dealId, and only while notifications are enabled. Example:
     * dealId "x", deals x and y, permission granted gives x true and y false; permission denied
     * gives both false.
     */
    private fun setupDealsReminder(
        happyHours: HomeHappyHours.HappyHours,
        dealId: String?,
        notificationsPermissionGranted: Boolean
    ) {
        dealId?.let { reminderDealId ->
            happyHours.deals?.forEach {
                it.isReminderSet = reminderDealId == it.id && notificationsPermissionGranted
            }
        }
    }

    /**
     * Passes the first active deal to the fragment, converted through a JSON round trip into the
     * HorizonHappyHours deal type that the fragment method takes.
     */
    private fun checkForActiveHappyHoursDeal(
        happyHours: HomeHappyHours.HappyHours,
        homeFragment: HomeFragment
    ) {
        happyHours.deals?.firstOrNull {
            it.status == "active"
        }?.let {
            homeFragment.checkIfHappyHoursFloatingBannerShouldBeDisplayed(Gson().run { fromJson(toJson(it), HorizonHappyHours.HappyHoursDeal::class.java) })
        }
    }

    /**
     * Runs only when no deal is active. Together with checkForActiveHappyHoursDeal, this means at
     * most one of the two fragment checks fires per happy-hours item.
     */
    private fun checkForUpcomingHappyHoursDeal(
        happyHours: HomeHappyHours.HappyHours,
        homeFragment: HomeFragment
    ) {
        happyHours.deals.let { deals ->
            if (!deals.isNullOrEmpty() && deals.none { it.status == "active" }) {
                // Takes the first upcoming deal in list order; if none exists the fragment is not
                // called.
                val upcomingDeal = happyHours.deals?.firstOrNull {
                    it.status == "upcoming"
                }
                upcomingDeal?.let {
                    homeFragment.checkIfHappyHoursDialogShouldBeDisplayed(Gson().run { fromJson(toJson(it), HorizonHappyHours.HappyHoursDeal::class.java) })
                }
            }
        }
    }

    private fun getPromoCalendarData(sectionData: Any): PromoCalendar? {
        val gson = Gson()
        val jsonData = gson.toJson(sectionData)
        return gson.fromJson(jsonData, PromoCalendar::class.java)
    }

    /**
     * Returns the parsed banner only while its endDate lies strictly in the future. A null
     * endDate, or an end at or before now, gives null, and callers then leave the banner out.
     */
    private fun getPromoBannerData(sectionData: Any): PromoBannerCell? {
        val gson = Gson()
        val jsonData = gson.toJson(sectionData)
        val promoBannerData =
            gson.fromJson(jsonData, PromoBannerCell::class.java)
        promoBannerData.endDate?.let {
            // Because 'Z' is quoted, it is matched as a literal character and no offset is
            // applied. The time is read in UTC.
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
            simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
            val endDate = simpleDateFormat.parse(it)
            endDate?.let { date ->
                return if (System.currentTimeMillis() < date.time) promoBannerData else null
            }
        }
        return null
    }

    /**
     * Builds the inner cells of one SLOTS section. For each column id, in column order, it finds
     * the slot with that id in homeLayout.slots and switches on that slot's componentId. A slot
     * type not listed here adds nothing, and promo, product, deal and happy-hours slots without
     * data add nothing either.
     */
    private fun createHomeSlotsCell(
        homeFragment: HomeFragment,
        homeLayout: HomeLayout,
        sectionData: HomeSection,
        firebaseCoupon: String?,
        notificationsPermissionGranted: Boolean,
        fortuneWheelReminderDate: String?,
        dailySpinSuccessDate: String?,
        promoFortuneWheel: String?
    ) : MutableList<HomeCell> {
        val slotCellList = mutableListOf<HomeCell>()
        sectionData.slots?.columns?.forEach { id ->
            val sectionSlotItem = homeLayout.slots?.firstOrNull {
                it.id == id
            }
            val slotsComponentId = sectionSlotItem?.componentId

            if (slotsComponentId == HomeSectionType.BANNER.componentId) {
                slotCellList.add(
                    BannerCell(
                        getTranslatedImageUrl(sectionSlotItem?.staticProps),
                        sectionSlotItem?.staticProps?.deepLink,
                        sectionData.componentId,
                        sectionData.id,
                        id
                    )
                )
            } else if (slotsComponentId == HomeSectionType.PROMO_BANNER.componentId || slotsComponentId == HomeSectionType.TEST_PROMO_BANNER.componentId) {
                sectionSlotItem?.data?.let {
                    val promoBanner = getPromoBannerData(it)
                    if (promoBanner != null) {
                        // The column id is written onto the parsed banner to tell it apart within
                        // the slots section.
                        promoBanner.componentUniqueId = id
                        slotCellList.add(promoBanner)
                    }
                }
            } else if (slotsComponentId == HomeSectionType.PRODUCT_BANNER.componentId || slotsComponentId == HomeSectionType.TEST_PRODUCT_BANNER.componentId) {
                sectionSlotItem?.data?.let {
                    slotCellList.add(
                        ProductBannerCell(
                            imageOrGifUrl = sectionSlotItem.staticProps?.imageOrGifUrl,
                            deepLink = sectionSlotItem.staticProps?.deepLink,
                            gameTitle = sectionSlotItem.staticProps?.gameTitle,
                            gradientColor = sectionSlotItem.staticProps?.gradientColor,
                            label = getTranslatedLabel(sectionSlotItem.staticProps),
                            productBanner = getProductBannerData(it),
                            componentId = sectionData.componentId,
                            componentSection = sectionData.id,
                            componentUniqueId = id
                        )
                    )
                }
            } else if (slotsComponentId == HomeSectionType.DEAL_OF_THE_DAY.componentId || slotsComponentId == HomeSectionType.TEST_DEAL_OF_THE_DAY.componentId) {
                // The week flag comes from the enclosing section's staticProps, not from the
                // slot's, and defaults to false.
                val isDealOfTheWeek = sectionData.staticProps?.dealOfTheWeek ?: false
                sectionSlotItem?.data?.let {
                    val dealOfTheDay = getDealOfTheDay(it)
                    if (dealOfTheDay != null)
                        slotCellList.add(
                            DealOfTheDayCell(
                                dealOfTheDay,
                                sectionData.componentId,
                                sectionData.id,
                                id,
                                isDealOfTheWeek
                            )
                        )
                }
            } else if (slotsComponentId == HomeSectionType.HAPPY_HOURS.componentId || slotsComponentId == HomeSectionType.TEST_HAPPY_HOURS.componentId) {
                // Uses only the first happy-hours item. The reminder flags and the fragment checks
                // run before the cell is added, and only when the item has an active or upcoming
                // deal.
                sectionSlotItem?.data?.let { data ->
                    val happyHours = getHappyHours(data)
                    happyHours?.items?.firstOrNull()?.let {
                        val happyHoursType = getHappyHoursType(it)
                        happyHoursType?.let { type ->
                            setupDealsReminder(it, firebaseCoupon, notificationsPermissionGranted)
                            checkForUpcomingHappyHoursDeal(it, homeFragment)
                            checkForActiveHappyHoursDeal(it, homeFragment)
                            slotCellList.add(
                                HappyHoursCell(
                                    happyHoursDetails = it,
                                    componentId = sectionData.componentId,
                                    componentSection = sectionData.id,
                                    componentUniqueId = sectionData.componentId,
                                    type = type
                                )
                            )
                        }
                    }
                }
            } else if (slotsComponentId == HomeSectionType.FORTUNE_WHEEL.componentId || slotsComponentId == HomeSectionType.TEST_FORTUNE_WHEEL.componentId) {
                // The next spin date comes from the last daily spin when one was saved, otherwise
                // from the slot's promo start date.
                val nextSpinAvailableDate = getFortuneWheelNextSpinAvailableDate(
                    dailySpinSuccessDate,
                    sectionSlotItem?.staticProps?.promoStartDate
                )
                // A fortune-wheel slot is added whenever its type matches, with no data check.
                slotCellList.add(
                    FortuneWheelCell(
                        subtitle = getFortuneWheelSubtitle(
                            homeFragment.resources,
                            sectionSlotItem?.staticProps?.promoStartDate
                        ),
                        nextSpinAvailableDate = nextSpinAvailableDate,
                        spinStartDate = sectionSlotItem?.staticProps?.promoStartDate,
                        isSpinAvailable = isFortuneWheelSpinAvailable(nextSpinAvailableDate),
                        isReminderSet = isFortuneWheelReminderSet(
                            fortuneWheelReminderDate,
                            notificationsPermissionGranted
                        ),
                        backgroundImage = getTranslatedImageUrl(sectionData.staticProps),
                        discountCode = null,
                        componentId = sectionData.componentId,
                        componentSection = sectionData.id,
                        componentUniqueId = sectionData.componentId,
                        type = ComponentTypes.FORTUNE_WHEEL.ordinal
                    )
                )
            }
        }

        return slotCellList
    }

    /**
     * A start date in the future gives the "starts in" text; a null or past start date gives the
     * discount-code text.
     */
    private fun getFortuneWheelSubtitle(resources: Resources, startDate: Date?): String {
        return if (startDate != null && startDate.after(Calendar.getInstance().time)) {
            resources.getString(R.string.home_fortune_wheel_start_in)
        } else {
            resources.getString(R.string.home_fortune_wheel_your_discount_code)
        }
    }

    /**
     * A non-empty dailySpinDate wins over the promo start date. If it fails to parse, the result
     * is null, which isFortuneWheelSpinAvailable treats as available.
     */
    private fun getFortuneWheelNextSpinAvailableDate(
        dailySpinDate: String?,
        promoBannerStartDate: Date?
    ): Date? {
        return if (!dailySpinDate.isNullOrEmpty()) {
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
            try {
                simpleDateFormat.parse(dailySpinDate)
            } catch (exception: ParseException) {
                null
            }
        } else {
            promoBannerStartDate
        }
    }

    /**
     * Available when there is no next date or the date is not after now. Example: next date 10:00
     * with now 09:59 gives false; now 10:00 or later gives true.
     */
    private fun isFortuneWheelSpinAvailable(nextSpinAvailableDate: Date?): Boolean {
        return nextSpinAvailableDate == null || !nextSpinAvailableDate.after(Calendar.getInstance().time)
    }

    /**
     * True only when a saved reminder date parses, lies in the future and notifications are
     * enabled. Empty or unparseable input gives false.
     */
    private fun isFortuneWheelReminderSet(
        fortuneWheelReminderDate: String?,
        notificationsPermissionGranted: Boolean
    ): Boolean {
        return if (!fortuneWheelReminderDate.isNullOrEmpty()) {
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
            try {
                val savedReminderDate = simpleDateFormat.parse(fortuneWheelReminderDate)
                savedReminderDate != null && savedReminderDate.after(Calendar.getInstance().time) && notificationsPermissionGranted
            } catch (e: ParseException) {
                false
            }
        } else {
            false
        }
    }

    /**
     * Entry point for the home list: returns cells in the order of homeLayout.sections. It skips
     * sections outside their date window, unlisted component ids, and sections whose parsed data
     * is missing or empty. Happy-hours sections also call back into homeFragment for the floating
     * banner or dialog check, so each rebuild can trigger those checks again.
     */
    fun createHomeSectionCells(
        homeFragment: HomeFragment,
        homeLayout: HomeLayout,
        isUserLoggedIn: Boolean,
        wishlistDBList: List<WishlistProduct>?,
        firebaseCoupon: String?,
        fortuneWheelReminderDate: String?,
        dailySpinSuccessDate: String?,
        promoFortuneWheelDeepLink: String?,
    ): MutableList<HomeCell> {
        // requireContext throws if the fragment is not attached, so this must run while it is. The
        // permission state is read once and shared by every happy-hours and fortune-wheel cell in
        // this build.
        val notificationsPermissionGranted =
            NotificationManagerCompat.from(homeFragment.requireContext()).areNotificationsEnabled()
        val sections = homeLayout.sections
        val cells = mutableListOf<HomeCell>()
        sections?.let { homeSectionList ->
            homeSectionList.forEach {

                // return@forEach skips only this section; the loop goes on with the next one.
                if (!whetherComponentShouldBeDisplayed(it)) {
                    return@forEach
                }

                if (it.componentId == HomeSectionType.SLOTS.componentId) {

                    // A slots section without columns is dropped before any slot lookup.
                    if (it.slots?.columns.isNullOrEmpty()) {
                        return@forEach
                    }
                    val slotsCellList =
                        createHomeSlotsCell(
                            homeFragment,
                            homeLayout,
                            it,
                            firebaseCoupon,
                            notificationsPermissionGranted,
                            fortuneWheelReminderDate,
                            dailySpinSuccessDate,
                            promoFortuneWheelDeepLink
                        )
                    // A slots section whose columns all produced nothing does not add an empty
                    // SlotsCell.
                    if (slotsCellList.isNotEmpty()) {
                        cells.add(SlotsCell(slotsCellList))
                    }
                } else if (it.componentId == HomeSectionType.SEARCH.componentId) {
                    cells.add(
                        SearchCell(
                            it.componentId,
                            it.id
                        )
                    )
                } else if (it.componentId == HomeSectionType.BANNER.componentId) {
                    cells.add(
                        BannerCell(
                            getTranslatedImageUrl(it.staticProps),
                            it.staticProps?.deepLink,
                            it.componentId,
                            it.id
                        )
                    )
                } else if (it.componentId == HomeSectionType.PROMO_BANNER.componentId || it.componentId == HomeSectionType.TEST_PROMO_BANNER.componentId) {

                    it.data?.let { data ->
                        val promoBanner = getPromoBannerData(data)
                        if (promoBanner != null)
                            cells.add(promoBanner)
                    }
                } else if (it.componentId == HomeSectionType.PRODUCT_BANNER.componentId || it.componentId == HomeSectionType.TEST_PRODUCT_BANNER.componentId) {
                    it.data?.let { data ->
                        cells.add(
                            ProductBannerCell(
                            imageOrGifUrl = it.staticProps?.imageOrGifUrl,
                            deepLink = it.staticProps?.deepLink,
                            gameTitle = it.staticProps?.gameTitle,
                            gradientColor = it.staticProps?.gradientColor,
                            label = getTranslatedLabel(it.staticProps),
                            productBanner = getProductBannerData(data),
                            componentId = it.componentId,
                            componentSection = it.id
                        )
                        )
                    }
                } else if ((it.componentId == HomeSectionType.BESTSELLERS.componentId || it.componentId == HomeSectionType.TEST_BESTSELLERS.componentId) || (it.componentId == HomeSectionType.PRODUCTS.componentId || it.componentId == HomeSectionType.TEST_PRODUCTS.componentId)) {
                    // Bestsellers and products sections share one cell type and the same top-10
                    // handling; an empty product list adds nothing.
                    it.data?.let { data ->
                        val isTop10 = it.staticProps?.top10 ?: false
                        val products = getProductsData(data, isTop10)
                        if (products.isNotEmpty()) {
                            cells.add(
                                ProductsCell(
                                    products,
                                    getTranslatedSectionTitle(it.staticProps),
                                    getDefaultSectionTitle(it.staticProps),
                                    it.staticProps?.showMoreDeepLink,
                                    isTop10,
                                    getProductsCellType(it.staticProps?.orientation),
                                    componentId = it.componentId,
                                    componentSection = it.id
                                )
                            )
                        }
                    }
                } else if (it.componentId == HomeSectionType.CHIPS.componentId) {
                    cells.add(
                        ChipCell(
                            getTranslatedSectionTitle(it.staticProps),
                            getDefaultSectionTitle(it.staticProps),
                            it.staticProps?.chipProp,
                            it.componentId,
                            it.id
                        )
                    )
                } else if (it.componentId == HomeSectionType.CHEAP_PRODUCTS.componentId) {
                    // apply changes each cheap product in place, so the items in the section's
                    // staticProps keep the layout's userCurrency afterwards; map returns those
                    // same objects.
                    cells.add(
                        CheapProductsCell(
                            homeFragment.getString(R.string.home_cheap_title),
                            it.staticProps?.cheapProducts?.map { cheapProduct ->
                                cheapProduct.apply {
                                    userCurrency = homeLayout.userCurrency
                                }
                            },
                            it.componentId,
                            it.id
                        )
                    )
                } else if (it.componentId == HomeSectionType.CATEGORIES.componentId || it.componentId == HomeSectionType.TEST_CATEGORIES.componentId) {
                    it.data?.let { data ->
                        val categories = getCategoriesData(data)
                        // A null or empty category array adds no cell.
                        if (categories != null && categories.isNotEmpty())
                            cells.add(
                                CategoriesCell(
                                    homeFragment.getString(R.string.home_categories_title),
                                    categories.toList(),
                                    it.componentId,
                                    it.id
                                )
                            )
                    }
                } else if (it.componentId == HomeSectionType.DEAL_OF_THE_DAY.componentId || it.componentId == HomeSectionType.TEST_DEAL_OF_THE_DAY.componentId) {
                    // Defaults to false when staticProps or the flag is missing.
                    val isDealOfTheWeek = it.staticProps?.dealOfTheWeek ?: false
                    it.data?.let { sectionData ->
                        val dealOfTheDay = getDealOfTheDay(sectionData)
                        if (dealOfTheDay != null)
                            cells.add(
                                DealOfTheDayCell(
                                    dealOfTheDay, it.componentId, it.id, it.componentId, isDealOfTheWeek
                                )
                            )
                    }
                } else if (it.componentId == HomeSectionType.PROMO_CALENDAR.componentId || it.componentId == HomeSectionType.TEST_PROMO_CALENDAR.componentId) {

                    // Unlike setupIsOpenPromoCalendarInHomeSections, this branch does not read the
                    // opened-deal preference. It writes isUserLoggedIn onto the first item's deals
                    // and adds a cell only when items is not empty.
                    it.data?.let { sectionData ->
                        val promoCalendarData = getPromoCalendarData(sectionData)

                        if (promoCalendarData != null) {
                            if (!promoCalendarData.items.isNullOrEmpty()) {
                                promoCalendarData.items?.get(0)?.deals?.forEach { item ->
                                    item.isUserLoggedIn = isUserLoggedIn
                                }
                                cells.add(
                                    PromoCalendarCell(
                                        getTranslatedSectionTitle(it.staticProps),
                                        promoCalendarData,
                                        it.componentId,
                                        it.id
                                    )
                                )
                            }
                        }
                    }
                } else if (it.componentId == HomeSectionType.WISHLIST.componentId || it.componentId == HomeSectionType.TEST_WISHLIST.componentId) {

                    it.data?.let { data ->
                        var products = getProductsData(data, false)
                        // When a local wishlist is stored, products are reordered to follow it;
                        // otherwise the server order stays. The same string serves as both the
                        // translated and the default title.
                        if (!wishlistDBList.isNullOrEmpty()) {
                            products = products.sortWishlistProducts(wishlistDBList)
                        }
                        if (products.isNotEmpty()) {
                            cells.add(
                                ProductsCell(
                                    products,
                                    homeFragment.getString(R.string.wishlist_title),
                                    homeFragment.getString(R.string.wishlist_title),
                                    "appscheme://store.example/wishlist",
                                    false,
                                    getProductsCellType(it.staticProps?.orientation),
                                    componentId = it.componentId,
                                    componentSection = it.id
                                )
                            )
                        }
                    }
                } else if (it.componentId == HomeSectionType.HAPPY_HOURS.componentId || it.componentId == HomeSectionType.TEST_HAPPY_HOURS.componentId) {

                    // Same flow as the happy-hours slot: only the first item is used, the type
                    // decides whether a cell is added, and the reminder flags and fragment checks
                    // run first.
                    it.data?.let { sectionData ->
                        getHappyHours(sectionData)?.let { happyHours ->
                            happyHours.items?.firstOrNull()?.let { item ->
                                val happyHoursType = getHappyHoursType(item)
                                happyHoursType?.let { type ->
                                    setupDealsReminder(item, firebaseCoupon, notificationsPermissionGranted)
                                    checkForUpcomingHappyHoursDeal(item, homeFragment)
                                    checkForActiveHappyHoursDeal(item, homeFragment)
                                    cells.add(
                                        HappyHoursCell(
                                            happyHoursDetails = item,
                                            componentId = it.componentId,
                                            componentSection = it.id,
                                            componentUniqueId = it.componentId,
                                            type = type
                                        )
                                    )
                                }
                            }
                        }
                    }
                } else if (it.componentId == HomeSectionType.FORTUNE_WHEEL.componentId || it.componentId == HomeSectionType.TEST_FORTUNE_WHEEL.componentId) {

                    // A fortune-wheel section is always added once it passes the date window, with
                    // no data check.
                    val nextDate = getFortuneWheelNextSpinAvailableDate(
                        dailySpinSuccessDate,
                        it.staticProps?.promoStartDate
                    )
                    val isSpinAvailable =
                        isFortuneWheelSpinAvailable(
                            nextDate
                        )
                    val isReminderSet = isFortuneWheelReminderSet(
                        fortuneWheelReminderDate,
                        notificationsPermissionGranted
                    )
                    cells.add(
                        FortuneWheelCell(
                            getFortuneWheelSubtitle(
                                homeFragment.resources,
                                it.staticProps?.promoStartDate
                            ),
                            nextDate,
                            it.staticProps?.promoStartDate,
                            isSpinAvailable,
                            isReminderSet,
                            getTranslatedImageUrl(it.staticProps),
                            discountCode = null,
                            componentId = it.componentId,
                            componentSection = it.id,
                            componentUniqueId = it.componentId,
                            type = ComponentTypes.FORTUNE_WHEEL.ordinal
                        )
                    )
                }
            }
        }
        return cells
    }

    /**
     * Orders products by the position of their catalogId in wishlistDBList. Example: wishlist [B,
     * A] maps B to 0 and A to 1, so products [A, B] become [B, A]. A catalogId missing from the
     * wishlist maps to null, which compareBy places before all indexed products. The sort is
     * stable, so ties keep their order, and for a catalogId listed twice the later index wins.
     */
    private fun List<ProductDetails>.sortWishlistProducts(wishlistDBList: List<WishlistProduct>): List<ProductDetails> {
        val wistlistDBListConverted = wishlistDBList.withIndex().associate { it.value.catalogId to it.index }
        return sortedWith(compareBy{ wistlistDBListConverted[it.catalogId] })
    }

    /**
     * Returns at most the first 20 entries. subList gives a view backed by the passed list, not a
     * copy.
     */
    fun getWishlistProductListForHome(wishlistProducts: List<WishlistProduct>): List<WishlistProduct> {
        var wishlistProductList = wishlistProducts

        val lastItemIndex = 20
        wishlistProductList = wishlistProductList.subList(
            0,
            if (lastItemIndex >= wishlistProductList.size) wishlistProductList.size else lastItemIndex
        )

        return wishlistProductList
    }

    // Up to 9 deals; once the active deal is 5th or later, the window starts 4 deals before it
    fun createHomePromoCalendarData(deals: List<Deal>): List<Deal> {
        // indexOfFirst returns -1 when no deal is active; that falls into the first branch and
        // shows the first 9 deals.
        var activeElementPosition = deals.indexOfFirst {
            it.status == "active"
        }

        // Example with 20 deals: an active deal at index 3 gives indices 0–8, and one at index 7
        // gives indices 3–11. Near the end the window shrinks instead of sliding back: 10 deals
        // with the active one at index 8 give indices 4–9, six deals.
        return if (activeElementPosition < 5) deals.subList(0, minOf(deals.size, 9)) else {
            activeElementPosition -= 4
            deals.subList(activeElementPosition, minOf(deals.size, activeElementPosition + 9))
        }
    }

    /**
     * Full-width, wrap-height params with equal start and end margins. getDimension returns pixels
     * as a float, and toInt drops the fraction.
     */
    fun getSlotsComponentLayoutParams(resources: Resources) =
        ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            marginStart = resources.getDimension(R.dimen.home_divider_margin).toInt()
            marginEnd = resources.getDimension(R.dimen.home_divider_margin).toInt()
        }

    /**
     * A height of 0 lets ConstraintLayout size the view from dimensionRatio, read as width:height,
     * so the height is 0.75 of the width; a 400 px wide view gets 300 px. The ratio applies only
     * when the view's constraints allow it.
     */
    fun getSlotsComponentDimensionRatioLayoutParams() =
        ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, 0).apply {
            dimensionRatio = "2:1.5"
        }
}

/**
 * Builds a Glide listener that tells onStoriesImageLoaded when an image is ready. Both callbacks
 * return false, so Glide still delivers the drawable or the failure to the target as usual. A
 * failed load does not call onFinishLoading, and a null callback object means nothing is notified.
 */
fun createLoadingListener(
    onStoriesImageLoaded: OnStoriesImageLoaded?
): RequestListener<Drawable> {
    return object : RequestListener<Drawable> {
        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            Timber.d("Stories -> In listener invoked");
            onStoriesImageLoaded?.onFinishLoading()
            return false
        }

        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            return false
        }
    }
}
