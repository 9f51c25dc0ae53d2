/*
 * Builds the home screen's RecyclerView rows from a list of cells, turning each view type (an
 * index into ComponentTypes) into the matching view holder over a freshly inflated layout. Every
 * holder gets the shared HomeActions callback, and the countdown-style ones also get the shared
 * timer Observable. The attach and detach hooks start and stop timer updates and the slots stories
 * progress view, so these follow the row being on screen. Two lookups find a cell by its component
 * section or by a component name string.
 */
package com.g2a.feature.home.adapter.main

import android.view.LayoutInflater
import android.view.ViewGroup

import com.g2a.commons.cell.Cell
import com.g2a.commons.cell.CellAdapter
import com.g2a.commons.cell.Refreshable
import com.g2a.commons.helpers.G2ARemoteConfig
import com.g2a.commons.model.horizon.ComponentTypes
import com.g2a.feature.home.HomeActions
import com.g2a.feature.home.adapter.banner.BannerViewHolder
import com.g2a.feature.home.adapter.categories.HomeCategoriesContainerViewHolder
import com.g2a.feature.home.adapter.cheap_products.CheapProductsContainerViewHolder
import com.g2a.feature.home.adapter.chips.ChipContainerViewHolder
import com.g2a.feature.home.adapter.deal_of_the_day.ProductDealViewHolder
import com.g2a.feature.home.adapter.fortune_wheel.FortuneWheelViewHolder
import com.g2a.feature.home.adapter.happy_hours.HappyHoursNotStartedViewHolder
import com.g2a.feature.home.adapter.happy_hours.HappyHoursStartedViewHolder
import com.g2a.feature.home.adapter.product_banner.ProductBannerViewHolder
import com.g2a.feature.home.adapter.products.ProductsContainerViewHolder
import com.g2a.feature.home.adapter.promo_banner.PromoBannerViewHolder
import com.g2a.feature.home.adapter.promo_calendar.HomePromoCalendarContainerViewHolder
import com.g2a.feature.home.adapter.search.SearchViewHolder
import com.g2a.feature.home.adapter.slots.SlotsViewHolder
import com.g2a.feature.home.databinding.HomeBannerItemBinding
import com.g2a.feature.home.databinding.HomeCategoriesContainerBinding
import com.g2a.feature.home.databinding.HomeCheapProductsContainerBinding
import com.g2a.feature.home.databinding.HomeChipContainerBinding
import com.g2a.feature.home.databinding.HomeFortuneWheelItemBinding
import com.g2a.feature.home.databinding.HomeHappyHoursNotStartedItemBinding
import com.g2a.feature.home.databinding.HomeHappyHoursStartedItemBinding
import com.g2a.feature.home.databinding.HomeProductBannerItemBinding
import com.g2a.feature.home.databinding.HomeProductDealOfTheDayItemBinding
import com.g2a.feature.home.databinding.HomeProductsContainerItemBinding
import com.g2a.feature.home.databinding.HomePromoBannerItemBinding
import com.g2a.feature.home.databinding.HomePromoCalendarContainerBinding
import com.g2a.feature.home.databinding.HomeSearchItemBinding
import com.g2a.feature.home.databinding.HomeSlotsItemBinding

import rx.Observable

/**
 * One timer stream is shared by all holders; g2ARemoteConfig is read only when a promo calendar
 * holder is created.
 */
class HomeAdapter(
    private val callback: HomeActions,
    private val timer: Observable<Long>,
    private val g2ARemoteConfig: G2ARemoteConfig
) : CellAdapter<BaseViewHolder<*>>() {
    init {
        // RecyclerView throws if setHasStableIds is called once observers are registered, so it is
        // set here in init; with false, RecyclerView does not rely on item ids.
        setHasStableIds(false)
    }
    override fun getItemCount(): Int = cells.size

    /**
     * viewType is used as an index into ComponentTypes.values(), so it must equal a constant's
     * ordinal. For example, -1, or any value at or past the number of constants, makes getOrNull
     * return null and reaches the throwing else branch, as does any constant without a branch
     * here. Layouts are inflated with attachToParent false because RecyclerView attaches rows
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> =
        when (ComponentTypes.values().getOrNull(viewType)) {
            // Slots receives the timer at construction, and its stories progress view is also set
            // up and torn down by the attach hooks below.
            ComponentTypes.SLOTS ->
                SlotsViewHolder(
                    HomeSlotsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    callback,
                    timer
                )
            ComponentTypes.SEARCH ->
                SearchViewHolder(
                    HomeSearchItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    callback
                )
            // The banner, promo banner and product banner rows follow one pattern: no timer, and
            // positionInSlots left null.
            ComponentTypes.BANNER ->
                BannerViewHolder(
                    HomeBannerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    callback,
                    false,
                    positionInSlots = null
                )

            ComponentTypes.PROMO_BANNER ->
                PromoBannerViewHolder(
                    HomePromoBannerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    callback,
                    false,
                    positionInSlots = null
                )
            ComponentTypes.PRODUCT_BANNER ->
                ProductBannerViewHolder(
                    HomeProductBannerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    callback,
                    false,
                    positionInSlots = null
                )

            // Horizontal and vertical product rows share one holder and layout, and only the
            // ComponentTypes argument tells them apart.
            ComponentTypes.HORIZONTAL_PRODUCTS -> ProductsContainerViewHolder(
                HomeProductsContainerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                callback,
                ComponentTypes.HORIZONTAL_PRODUCTS
            )
            ComponentTypes.VERTICAL_PRODUCTS -> ProductsContainerViewHolder(
                HomeProductsContainerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                callback,
                ComponentTypes.VERTICAL_PRODUCTS
            )

            ComponentTypes.CHIPS -> ChipContainerViewHolder(
                HomeChipContainerBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                callback
            )

            ComponentTypes.CHEAP_PRODUCTS -> CheapProductsContainerViewHolder(
                HomeCheapProductsContainerBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                callback
            )

            ComponentTypes.CATEGORIES -> HomeCategoriesContainerViewHolder(
                HomeCategoriesContainerBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                callback
            )

            // Deal of the day, both happy hours states and the fortune wheel take the timer at
            // construction.
            ComponentTypes.DEAL_OF_THE_DAY -> ProductDealViewHolder(
                HomeProductDealOfTheDayItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                callback,
                false,
                timer
            )

            // The login requirement is read once, when the holder is created, so a config change
            // reaches only holders created after it.
            ComponentTypes.PROMO_CALENDAR -> HomePromoCalendarContainerViewHolder(
                HomePromoCalendarContainerBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                callback,
                isCalendarLoginRequire = g2ARemoteConfig.isCalendarLoginRequire()
            )

            ComponentTypes.HAPPY_HOURS_NOT_STARTED -> HappyHoursNotStartedViewHolder(
                HomeHappyHoursNotStartedItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                callback,
                false,
                timer
            )

            ComponentTypes.HAPPY_HOURS_STARTED -> HappyHoursStartedViewHolder(
                HomeHappyHoursStartedItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                callback,
                false,
                timer
            )

            ComponentTypes.FORTUNE_WHEEL -> FortuneWheelViewHolder(
                HomeFortuneWheelItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                callback,
                false,
                timer
            )

            else -> throw RuntimeException("Unsupported viewType $viewType")
        }

    override fun onViewAttachedToWindow(holder: BaseViewHolder<*>) {
        // super runs first. Then any Refreshable holder is subscribed to the shared timer, tying
        // timer updates to the row being attached.
        super.onViewAttachedToWindow(holder)
        (holder as? Refreshable)?.onTimerAttach(timer)
        (holder as? SlotsViewHolder)?.setupStoriesProgressView()
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder<*>) {
        // This mirrors the attach hook: Refreshable holders drop the timer and the slots stories
        // progress view is destroyed, so each attach pairs with one detach.
        super.onViewDetachedFromWindow(holder)
        (holder as? Refreshable)?.onTimerDetach()
        (holder as? SlotsViewHolder)?.destroyStoriesProgressView()
    }

    fun getHomeCellPosition(cell: HomeCell?): Int {
        // Finds the first cell whose componentSection equals the given cell's and hands the match,
        // or null, to getCellPositionOrDefault. Every cell must be a HomeCell or the cast throws.
        // A null argument compares against null, so it matches the first cell with no section, and
        // two cells sharing a section resolve to the first.
        return cells.find {
            (it as HomeCell).componentSection == cell?.componentSection
        }.run(::getCellPositionOrDefault)
    }

    fun getCellWithComponent(componentType: String): Cell? {
        // Maps a component name to a cell by passing the ComponentTypes ordinal, the value
        // HomeCell subclasses use as their view type. Names match exactly, and unknown ones give
        // null. dealOfTheDay and dealOfTheWeek share one lookup, as do bestsellers and wishlist.
        // For happyHours, the not-started cell is tried first, and the started one only when that
        // yields null.
        return when (componentType) {
            "categories" -> getCell(ComponentTypes.CATEGORIES.ordinal)
            "cheap" -> getCell(ComponentTypes.CHEAP_PRODUCTS.ordinal)
            "discoverDeals" -> getCell(ComponentTypes.CHIPS.ordinal)
            "search" -> getCell(ComponentTypes.SEARCH.ordinal)
            "dealOfTheDay" -> getCell(ComponentTypes.DEAL_OF_THE_DAY.ordinal)
            "dealOfTheWeek" -> getCell(ComponentTypes.DEAL_OF_THE_DAY.ordinal)
            "bestsellers" -> getCell(ComponentTypes.HORIZONTAL_PRODUCTS.ordinal)
            "wishlist" -> getCell(ComponentTypes.HORIZONTAL_PRODUCTS.ordinal)
            "happyHours" -> getCell(ComponentTypes.HAPPY_HOURS_NOT_STARTED.ordinal)
                ?: getCell(ComponentTypes.HAPPY_HOURS_STARTED.ordinal)
            "heroBanner" -> getCell(ComponentTypes.SLOTS.ordinal)
            "calendar" -> getCell(ComponentTypes.PROMO_CALENDAR.ordinal)
            "promoBanner" -> getCell(ComponentTypes.PROMO_BANNER.ordinal)
            "productBanner" -> getCell(ComponentTypes.PRODUCT_BANNER.ordinal)
            "banner" -> getCell(ComponentTypes.BANNER.ordinal)
            "fortuneWheel" -> getCell(ComponentTypes.FORTUNE_WHEEL.ordinal)
            else -> null
        }
    }
}
