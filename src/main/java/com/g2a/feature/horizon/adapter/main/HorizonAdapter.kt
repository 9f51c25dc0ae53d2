/*
 * Turns a list of horizon cells into RecyclerView rows. Each view type is read as an ordinal of
 * ComponentTypes and mapped to a view holder, which gets its inflated binding, the shared
 * HorizonActions callback and, for the time-driven components, the shared timer Observable. The
 * same timer is handed again to every Refreshable holder when it is attached to the window, and
 * onTimerDetach is called when it is detached. Slots holders also set up and tear down their
 * stories progress view on those same attach and detach events. Two helper lookups find cells by
 * an external component name or by component section.
 */
package com.g2a.feature.horizon.adapter.main

import android.view.LayoutInflater
import android.view.ViewGroup

import com.g2a.commons.cell.Cell
import com.g2a.commons.cell.CellAdapter
import com.g2a.commons.cell.Refreshable
import com.g2a.commons.databinding.HorizonBundlesCollectionContainerBinding
import com.g2a.commons.helpers.G2ARemoteConfig
import com.g2a.commons.horizon.ComponentTypes
import com.g2a.commons.horizon.ComponentTypes.*
import com.g2a.commons.horizon.HorizonActions
import com.g2a.commons.horizon.HorizonCell
import com.g2a.feature.horizon.adapter.ad.AdViewHolder
import com.g2a.feature.horizon.adapter.banner.BannerViewHolder
import com.g2a.feature.horizon.adapter.bonus_box.QuateVelViewHolder
import com.g2a.feature.horizon.adapter.bundles.BundlesCollectionContainerViewHolder
import com.g2a.feature.horizon.adapter.categories.HorizonCategoriesContainerViewHolder
import com.g2a.feature.horizon.adapter.cheap_products.CheapProductsContainerViewHolder
import com.g2a.feature.horizon.adapter.chips.ChipContainerViewHolder
import com.g2a.feature.horizon.adapter.deal_of_the_day.ProductDealViewHolder
import com.g2a.feature.horizon.adapter.discount_code.DiscountCodeViewHolder
import com.g2a.feature.horizon.adapter.fortune_wheel.FortuneWheelViewHolder
import com.g2a.feature.horizon.adapter.happy_hours.HappyHoursNotStartedViewHolder
import com.g2a.feature.horizon.adapter.happy_hours.HappyHoursStartedViewHolder
import com.g2a.feature.horizon.adapter.image.ImageViewHolder
import com.g2a.feature.horizon.adapter.plus_box.PlusBoxViewHolder
import com.g2a.feature.horizon.adapter.product_banner.ProductBannerViewHolder
import com.g2a.feature.horizon.adapter.products.ProductsContainerViewHolder
import com.g2a.feature.horizon.adapter.promo_banner.PromoBannerViewHolder
import com.g2a.feature.horizon.adapter.promo_calendar.HorizonPromoCalendarContainerViewHolder
import com.g2a.feature.horizon.adapter.promo_counter.PromoCounterViewHolder
import com.g2a.feature.horizon.adapter.search.SearchViewHolder
import com.g2a.feature.horizon.adapter.slots.SlotsViewHolder
import com.g2a.feature.horizon.adapter.terms_and_conditions.TermsAndConditionsViewHolder
import com.g2a.feature.horizon.adapter.user_agreements.UserAgreementsViewHolder
import com.g2a.feature.horizon.adapter.welcome_discount_code.WelcomeDiscountCodeViewHolder
import com.g2a.feature.horizon.databinding.HorizonAdBinding
import com.g2a.feature.horizon.databinding.HorizonBannerItemBinding
import com.g2a.feature.horizon.databinding.HorizonQuateVelContainerBinding
import com.g2a.feature.horizon.databinding.HorizonCategoriesContainerBinding
import com.g2a.feature.horizon.databinding.HorizonCheapProductsContainerBinding
import com.g2a.feature.horizon.databinding.HorizonChipContainerBinding
import com.g2a.feature.horizon.databinding.HorizonDiscountCodeItemBinding
import com.g2a.feature.horizon.databinding.HorizonFortuneWheelItemBinding
import com.g2a.feature.horizon.databinding.HorizonHappyHoursNotStartedItemBinding
import com.g2a.feature.horizon.databinding.HorizonHappyHoursStartedItemBinding
import com.g2a.feature.horizon.databinding.HorizonImageItemBinding
import com.g2a.feature.horizon.databinding.HorizonPlusBoxContainerBinding
import com.g2a.feature.horizon.databinding.HorizonProductBannerItemBinding
import com.g2a.feature.horizon.databinding.HorizonProductDealOfTheDayItemBinding
import com.g2a.feature.horizon.databinding.HorizonProductsContainerItemBinding
import com.g2a.feature.horizon.databinding.HorizonPromoBannerItemBinding
import com.g2a.feature.horizon.databinding.HorizonPromoCalendarContainerBinding
import com.g2a.feature.horizon.databinding.HorizonPromoCounterItemBinding
import com.g2a.feature.horizon.databinding.HorizonSearchItemBinding
import com.g2a.feature.horizon.databinding.HorizonSlotsItemBinding
import com.g2a.feature.horizon.databinding.HorizonTermsAndConditionsItemBinding
import com.g2a.feature.horizon.databinding.HorizonUserAgreementsItemBinding
import com.g2a.feature.horizon.databinding.HorizonWelcomeDiscountCodeItemBinding

import rx.Observable

/**
 * One timer Observable is shared by many holders, both at construction and on attach.
 * g2ARemoteConfig is read only when a PROMO_CALENDAR holder is created, so a changed config value
 * affects only holders built after the change.
 */
class HorizonAdapter(
    private val callback: HorizonActions,
    private val timer: Observable<Long>,
    private val g2ARemoteConfig: G2ARemoteConfig
) : CellAdapter<BaseViewHolder<*>>() {

    init {
        // Item IDs are declared unstable, so RecyclerView does not use getItemId to match rows
        // across updates. RecyclerView rejects changing this once observers are registered, and
        // init runs before the adapter can be attached.
        setHasStableIds(false)
    }

    /**
     * viewType is used as an index into ComponentTypes.values(), so the view type reported for
     * each cell must equal its component's ordinal. getOrNull turns an out-of-range value, such as
     * -1 or values().size, into null, which falls to the else branch and throws. Every binding is
     * inflated with attachToParent false, because RecyclerView adds the item view to the parent
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> =
        when (ComponentTypes.values().getOrNull(viewType)) {
            // SLOTS receives the timer at construction. Its stories progress view is created and
            // destroyed in the attach and detach callbacks below.
            SLOTS -> SlotsViewHolder(
                horizonSlotsItemBinding = HorizonSlotsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                callback = callback,
                timer = timer
            )
            SEARCH -> SearchViewHolder(
                horizonSearchItemBinding = HorizonSearchItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                callback = callback
            )
            // The banner-like holders created here are given no slot position (null).
            BANNER -> BannerViewHolder(
                horizonBannerItemBinding = HorizonBannerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                callback = callback,
                false,
                positionInSlots = null
            )
            PROMO_BANNER -> PromoBannerViewHolder(
                horizonPromoBannerItemBinding = HorizonPromoBannerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                callback = callback,
                false,
                positionInSlots = null
            )
            PRODUCT_BANNER -> ProductBannerViewHolder(
                horizonProductBannerItemBinding = HorizonProductBannerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                callback = callback,
                false,
                positionInSlots = null
            )
            // Two component types share one holder class and one layout here. The productsType
            // passed to the holder is fixed in this branch, not taken from viewType.
            HORIZONTAL_PRODUCTS, VERTICAL_PRODUCTS -> ProductsContainerViewHolder(
                itemBinding = HorizonProductsContainerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                callback = callback,
                productsType = HORIZONTAL_PRODUCTS
            )
            // PRODUCTS_PRODUCT_GROUPS reuses the same holder and binding as the product lists;
            // only the productsType argument differs.
            PRODUCTS_PRODUCT_GROUPS -> ProductsContainerViewHolder(
                itemBinding = HorizonProductsContainerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                callback = callback,
                productsType = PRODUCTS_PRODUCT_GROUPS
            )
            CHIPS -> ChipContainerViewHolder(
                itemBinding = HorizonChipContainerBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                callback = callback
            )
            CHEAP_PRODUCTS -> CheapProductsContainerViewHolder(
                itemBinding = HorizonCheapProductsContainerBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                callback = callback
            )
            CATEGORIES -> HorizonCategoriesContainerViewHolder(
                itemBinding = HorizonCategoriesContainerBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                callback = callback
            )
            DEAL_OF_THE_DAY -> ProductDealViewHolder(
                horizonProductDealItemBinding = HorizonProductDealOfTheDayItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                callback = callback,
                false,
                timer = timer,
            )
            // isCalendarLoginRequire is read from remote config once per holder creation. A
            // recycled holder keeps the value it was built with.
            PROMO_CALENDAR -> HorizonPromoCalendarContainerViewHolder(
                itemBinding = HorizonPromoCalendarContainerBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                callback = callback,
                isCalendarLoginRequire = g2ARemoteConfig.isCalendarLoginRequire(),
            )
            // Happy hours have one view type per phase, so a cell that moves from not-started to
            // started is shown by a different holder class. getCellWithComponent checks both
            // types.
            HAPPY_HOURS_NOT_STARTED -> HappyHoursNotStartedViewHolder(
                horizonHappyHoursNotStartedItemBinding = HorizonHappyHoursNotStartedItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                callback = callback,
                false,
                timer = timer,
            )
            HAPPY_HOURS_STARTED -> HappyHoursStartedViewHolder(
                horizonHappyHoursStartedItemBinding = HorizonHappyHoursStartedItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                callback = callback,
                false,
                timer = timer,
            )
            FORTUNE_WHEEL -> FortuneWheelViewHolder(
                horizonFortuneWheelItemBinding = HorizonFortuneWheelItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                callback = callback,
                false,
                timer = timer,
            )
            AD -> AdViewHolder(
                adBinding = HorizonAdBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                callback = callback
            )
            IMAGE -> ImageViewHolder(
                horizonImageItemBinding = HorizonImageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                callback = callback,
                false,
                positionInSlots = null
            )
            TERMS_AND_CONDITIONS -> TermsAndConditionsViewHolder(
                binding = HorizonTermsAndConditionsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                callback = callback
            )
            PROMO_COUNTER -> PromoCounterViewHolder(
                binding = HorizonPromoCounterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                callback = callback,
                timer = timer
            )
            DISCOUNT_CODE -> DiscountCodeViewHolder(
                binding = HorizonDiscountCodeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                callback = callback
            )
            BONUS_BOX -> QuateVelViewHolder(
                binding = HorizonQuateVelContainerBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                callback = callback,
                timer = timer,
            )
            WELCOME_DISCOUNT_CODE -> WelcomeDiscountCodeViewHolder(
                binding = HorizonWelcomeDiscountCodeItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                callback = callback
            )
            PLUS_BOX -> PlusBoxViewHolder(
                binding = HorizonPlusBoxContainerBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                callback = callback,
                timer = timer,
            )
            USER_AGREEMENTS -> UserAgreementsViewHolder(
                binding = HorizonUserAgreementsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                callback = callback,
            )
            BUNDLES -> BundlesCollectionContainerViewHolder(
                itemBinding = HorizonBundlesCollectionContainerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                callback = callback
            )
            else -> {
                // Reached for an index outside the enum and for any ordinal with no branch above.
                // The exception aborts layout, so every component type the cells can report needs
                // a branch in this when.
                throw RuntimeException("Unsupported viewType $viewType")
            }
        }

    /**
     * Attach timer to view
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder<*>) {
        // super is called before any holder-specific work.
        super.onViewAttachedToWindow(holder)
        if (holder is Refreshable) {
            // The holder receives the same timer it may already hold from its constructor. Each
            // attach here is balanced by the onTimerDetach call in onViewDetachedFromWindow.
            holder.onTimerAttach(timer)
        }
        // Only SlotsViewHolder has extra attach work; every other holder passes through this when
        // with no action.
        when (holder) {
            is SlotsViewHolder -> holder.setupStoriesProgressView()
        }
    }

    /**
     * Detach timer from view
     */
    override fun onViewDetachedFromWindow(holder: BaseViewHolder<*>) {
        super.onViewDetachedFromWindow(holder)
        if (holder is Refreshable) {
            // Uses the same Refreshable check as onTimerAttach, so every holder that was attached
            // to the timer is also detached.
            holder.onTimerDetach()
        }
        // destroyStoriesProgressView pairs with setupStoriesProgressView. A holder that is
        // attached again sets up a new progress view on the next attach.
        when (holder) {
            is SlotsViewHolder -> holder.destroyStoriesProgressView()
        }
    }

    /**
     * Maps an external component name to the cell that getCell returns for the matching ordinal.
     * Several names share one type: "bestsellers" and "wishlist" both resolve to
     * HORIZONTAL_PRODUCTS, and "dealOfTheDay" and "dealOfTheWeek" both resolve to DEAL_OF_THE_DAY.
     * For both happy-hours spellings the not-started type is tried first, and the started type
     * only if that yields null. For example, with only a started cell present, "happy-hours"
     * returns it from the second lookup. Names must match exactly, including case, and any other
     * name returns null.
     */
    fun getCellWithComponent(componentType: String): Cell? =
        when (componentType) {
            "bestsellers" -> getCell(HORIZONTAL_PRODUCTS.ordinal)
            "dealOfTheDay" -> getCell(DEAL_OF_THE_DAY.ordinal)
            "happyHours" -> getCell(HAPPY_HOURS_NOT_STARTED.ordinal)
                ?: getCell(HAPPY_HOURS_STARTED.ordinal)

            "calendar" -> getCell(PROMO_CALENDAR.ordinal)
            "promoBanner" -> getCell(PROMO_BANNER.ordinal)
            "dealOfTheWeek" -> getCell(DEAL_OF_THE_DAY.ordinal)
            "banner" -> getCell(BANNER.ordinal)
            "categories" -> getCell(CATEGORIES.ordinal)
            "cheap" -> getCell(CHEAP_PRODUCTS.ordinal)
            "productBanner" -> getCell(PRODUCT_BANNER.ordinal)
            "wishlist" -> getCell(HORIZONTAL_PRODUCTS.ordinal)
            "fortuneWheel" -> getCell(FORTUNE_WHEEL.ordinal)
            "happy-hours" -> getCell(HAPPY_HOURS_NOT_STARTED.ordinal)
                ?: getCell(HAPPY_HOURS_STARTED.ordinal)
            "search" -> getCell(SEARCH.ordinal)
            "heroBanner" -> getCell(SLOTS.ordinal)
            "discoverDeals" -> getCell(CHIPS.ordinal)
            else -> null
        }

    /**
     * The row count is the size of the cells list, with no extra header or footer rows.
     */
    override fun getItemCount() = cells.size

    /**
     * Finds the first cell whose componentSection equals the argument's and returns its position
     * through getCellPositionOrDefault. With no match, getCellPositionOrDefault(null) supplies the
     * fallback.
     */
    fun getLayoutCellPosition(horizonCell: HorizonCell?): Int {
        cells.forEach {
            // Every cell is cast to HorizonCell, so a cell of any other type throws
            // ClassCastException here. With a null argument the right side is null, so only a cell
            // whose componentSection is null can match.
            if ((it as HorizonCell).componentSection == horizonCell?.componentSection) {
                // A return inside forEach leaves the whole function, so the scan stops at the
                // first match even if later cells share the same section.
                return getCellPositionOrDefault(it)
            }
        }
        // Reached when the list is empty or no cell's section matched.
        return getCellPositionOrDefault(null)
    }
}
