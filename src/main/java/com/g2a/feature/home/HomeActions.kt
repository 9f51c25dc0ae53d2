/*
 * Defines the callbacks that home screen cells use to report clicks and displays back to their
 * host. Most methods receive the originating cell as a nullable reference along with its optional
 * position, so one receiver can tell which section fired. Availability flags, model objects and
 * component versions travel with these calls, and a few callbacks carry no cell at all.
 */
package com.g2a.feature.home

import com.g2a.commons.model.home.CheapProduct
import com.g2a.commons.model.home.ChipElement
import com.g2a.commons.model.home.HomeCategory
import com.g2a.commons.model.home.HomeDealOfTheDay
import com.g2a.commons.model.home.HomeHappyHours
import com.g2a.commons.model.horizon.ComponentTypes
import com.g2a.commons.model.promo_calendar.Deal
import com.g2a.commons.searchlight.ComponentVersion
import com.g2a.commons.searchlight.HappyHoursClickLocation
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

import java.util.Date

interface HomeActions {
    fun refreshHome()
    fun onDiscoverCategoriesClick(cell: CategoriesCell?)
    fun onSearchClick(title: String?, url: String?, cell: HomeCell?)
    /**
     * The chip element, the cell position and the cell may be null, while title is always
     * supplied.
     */
    fun onChipClick(chipElement: ChipElement?, title: String, cellPosition: Int?, cell: ChipCell?)
    /**
     * Carries the product family id plus an optional deal-of-the-day title and image and a
     * category position and id, so the generic HomeCell parameter lets several cell kinds share
     * this one callback.
     */
    fun onProductClick(
        productFamilyId: Long, dealOfTheDayTitle: String?, dealOfTheDayImage: String?,
        productCellPosition: Int?, categoryPosition: Int?, categoryID: String?,
        homeCategoryCell: HomeCell?
    )

    /**
     * The availability flag tells the receiver whether the deal can be acted on, and it arrives
     * with the cell and its position.
     */
    fun onProductDealOfTheDayClick(
        isDealOfTheDayAvailable: Boolean,
        cell: DealOfTheDayCell?,
        cellPosition: Int?
    )

    fun onHomeCategoryClick(category: HomeCategory, cellPosition: Int?, cell: CategoriesCell?)
    fun onCheapProductClick(cheapProduct: CheapProduct, cellPosition: Int?, cell: CheapProductsCell?)
    fun onProductBuyNowBannerClick(
        product: HomeDealOfTheDay.ProductDealOfTheDay,
        dealOfTheDayTitle: String?,
        homeTemplateTitle: String?,
        sectionLabel: String?,
        label: String,
        cellPosition: Int?,
        cell: DealOfTheDayCell?,
    )
    fun onPromoCalendarShowMoreClick(cell: PromoCalendarCell?)
    fun onPromoCalendarItemClick(deal: Deal, cell: PromoCalendarCell?)
    /**
     * Unlike onPromoCalendarItemClick, this variant also takes a non-null cell position alongside
     * the deal.
     */
    fun onPromoCalendarItemClickEvent(deal: Deal, cellPosition: Int, cell: PromoCalendarCell?)
    /**
     * The three banner callbacks share one shape: an availability flag, the specific cell type and
     * an optional position.
     */
    fun onBannerClick(isAvailable: Boolean, cell: BannerCell?, cellPosition: Int?)
    fun onProductBannerClick(isAvailable: Boolean, cell: ProductBannerCell?, cellPosition: Int?)
    fun onPromoBannerClick(isAvailable: Boolean, cell: PromoBannerCell?, cellPosition: Int?)
    /**
     * Reports a Happy Hours click with the component version and where within the component the
     * click landed.
     */
    fun onHappyHoursClicked(isHHActive: Boolean, cell: HappyHoursCell?, cellPosition: Int?,
        componentVersion: ComponentVersion, clickLocation: HappyHoursClickLocation
    )
    /**
     * Display counterpart of onHappyHoursClicked, with no click location.
     */
    fun onHappyHoursDisplayed(
        isHHActive: Boolean,
        cell: HappyHoursCell?,
        cellPosition: Int?,
        componentVersion: ComponentVersion
    )
    fun onHappyHoursProductBuyNowBannerClick(
        deal: HomeHappyHours.HappyHoursDeal,
        dealOfTheDayTitle: String?,
        homeTemplateTitle: String?,
        sectionLabel: String?,
        label: String,
        cellPosition: Int?,
        cell: HappyHoursCell?,
    )

    /**
     * title and componentType are required, while subtitle, deepLink and label may be null.
     */
    fun onShowMoreProductsClick(
        title: String,
        subtitle: String?,
        deepLink: String?,
        componentType: ComponentTypes,
        label: String?,
        cell: ProductsCell?
    )
    fun onFortuneWheelDisplayed(cell: FortuneWheelCell?, componentVersion: ComponentVersion)
    fun omFortuneWheelClick(cell: FortuneWheelCell?, componentVersion: ComponentVersion)
    fun onFortuneWheelSpinClick()

    /**
     * The reminder date is nullable, so implementations must handle a missing date.
     */
    fun onFortuneWheelReminderClick(date: Date?)
    fun onFortuneWheelReminderUncheckClick(cell: FortuneWheelCell?)
    fun onUserUnauthorized()
    fun onPromoBannerEnd()
    /**
     * Receives only the new position index, with no cell reference.
     */
    fun onSlotsPositionChanged(position: Int)
    /**
     * Happy Hours reminders are keyed by the deal itself rather than by a cell.
     */
    fun onHappyHoursDealReminderClick(deal: HomeHappyHours.HappyHoursDeal)
    fun onHappyHoursDealReminderUncheckClick(deal: HomeHappyHours.HappyHoursDeal)
}
