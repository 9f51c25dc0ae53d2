/*
 * Declares the callbacks that Horizon cells call on their host: clicks, display notices, cart
 * additions, reminder toggles and layout refreshes, most of them passing the cell model and its
 * component identifiers. It extends ProductDetailsActions, so an implementer handles those product
 * actions as well. The interface itself holds no state, but saveBundleScrollPosition and
 * getBundleScrollPosition work as a pair over a per-componentId store that the implementer keeps.
 */
package com.g2a.commons.horizon

import com.g2a.commons.model.QuateVelDetails
import com.g2a.commons.model.horizon.CheapProduct
import com.g2a.commons.model.horizon.ChipElement
import com.g2a.commons.model.horizon.HorizonBundleItem
import com.g2a.commons.model.horizon.HorizonCategory
import com.g2a.commons.model.horizon.HorizonDealOfTheDay
import com.g2a.commons.model.horizon.HorizonHappyHours
import com.g2a.commons.model.plus_box.PlusBoxViewType
import com.g2a.commons.model.product_details.ProductDetails
import com.g2a.commons.model.promo_calendar.Deal
import com.g2a.commons.model.unibox.ProductUnibox
import com.g2a.commons.searchlight.QuateVelClickLocation
import com.g2a.commons.searchlight.ComponentVersion
import com.g2a.commons.searchlight.HappyHoursClickLocation
import com.g2a.commons.searchlight.PlusBoxClickLocation
import com.g2a.commons.utils.ProductDetailsActions
import java.util.Date

interface HorizonActions : ProductDetailsActions {
    fun refreshLayout()

    /**
     * Returns a position stored earlier by saveBundleScrollPosition under the same componentId;
     * the Int? return lets an implementer answer null when nothing is held, and the key may itself
     * be null.
     */
    fun getBundleScrollPosition(componentId: String?): Int?

    fun saveBundleScrollPosition(componentId: String?, position: Int)

    fun onBundleAddToCartClick(bundle: HorizonBundleItem)

    fun addPlusBoxOfferToCart(model: PlusBoxCell, clickLocation: PlusBoxClickLocation)

    fun onUserAgreementsSubscribeClick(model: UserAgreementsCell)

    /**
     * Receives the cell together with the products it shows, so a single call can report the whole
     * displayed list.
     */
    fun productsDisplayed(productsCell: ProductsCell, products: List<ProductDetails>)

    fun onUserUnauthorized()

    fun onFortuneWheelDisplayed(
        fortuneWheelCell: FortuneWheelCell?,
        componentVersion: ComponentVersion
    )

    fun onFortuneWheelSpinClick()

    /**
     * Receives only the next spin date, which may be null, not the cell; the uncheck callback
     * below takes the cell instead.
     */
    fun onFortuneWheelReminderClick(nextSpinAvailableDate: Date?)

    fun onFortuneWheelReminderUncheckClick(fortuneWheelCell: FortuneWheelCell?)

    fun onPromoCalendarShowMoreClick(model: PromoCalendarCell?)

    fun onDiscountCodeTermsAndConditionsClick(model: DiscountCodeCell)

    /**
     * Implementers must override this under the exact name omFortuneWheelClick.
     */
    fun omFortuneWheelClick(fortuneWheelCell: FortuneWheelCell?, componentVersion: ComponentVersion)

    /**
     * position and positionInLayout are separate nullable indexes, and horizonCell carries the
     * originating model when one is passed.
     */
    fun onProductClick(
        productDetails: ProductDetails,
        componentId: String?,
        componentSection: String?,
        position: Int?,
        positionInLayout: Int?,
        sectionTitleEnglish: String?,
        horizonCell: HorizonCell?
    )

    fun onRemindPlusBoxClick(model: PlusBoxCell)
    fun onRemindQuateVelClick(model: QuateVelCell)

    /**
     * componentVersion here is a PlusBoxViewType, whereas the fortune wheel and happy hours
     * callbacks take a ComponentVersion.
     */
    fun onPlusBoxDisplayed(model: PlusBoxCell, componentVersion: PlusBoxViewType)

    fun openPlusBox(model: PlusBoxCell, clickLocation: PlusBoxClickLocation)

    fun openPlusBoxLandingPage(model: PlusBoxCell, clickLocation: PlusBoxClickLocation)

    fun openQuateVel(model: QuateVelCell, clickLocation: QuateVelClickLocation)

    fun onSearchClick(
        componentId: String?,
        componentSection: String?,
        horizonCell: HorizonCell?
    )

    /**
     * deepLink is the one non-null text argument here, and type names the ComponentTypes value of
     * the component that was clicked.
     */
    fun onShowMoreProductsClick(
        deepLink: String,
        componentId: String?,
        componentSection: String?,
        type: ComponentTypes,
        componentDeepName: String?,
        productsCell: ProductsCell?
    )

    fun onHorizonCategoryClick(
        horizonCategory: HorizonCategory,
        componentXIndex: Int?,
        model: CategoriesCell?
    )

    fun onDiscoverCategoriesClick(model: CategoriesCell?)

    /**
     * The isSlot, cell, positionInSlots shape recurs in the banner, product banner, promo banner
     * and happy hours callbacks, and positionInSlots may be null in all of them.
     */
    fun onProductDealOfTheDayClick(
        isSlot: Boolean,
        dealOfTheDayCell: DealOfTheDayCell?,
        positionInSlots: Int?
    )

    /**
     * Takes the deal itself plus the cell's identifiers as separate arguments; sectionTitle is
     * non-null, unlike the ids.
     */
    fun onProductBuyNowBannerClick(
        hotDeal: HorizonDealOfTheDay.ProductDealOfTheDay,
        componentId: String?,
        componentSection: String?,
        componentUniqueId: String?,
        sectionTitle: String,
        componentXIndex: Int?,
        model: DealOfTheDayCell?
    )

    fun onBannerClick(
        isSlot: Boolean,
        bannerCell: BannerCell?,
        positionInSlots: Int?
    )

    fun onProductBannerClick(
        isSlot: Boolean,
        productBannerCell: ProductBannerCell?,
        positionInSlots: Int?
    )

    fun onSponsoredProductClicked(productDetails: ProductDetails)

    /**
     * Differs from onPromoCalendarItemClick by also taking the deal's position, an Int that cannot
     * be null.
     */
    fun onPromoCalendarItemClickEvent(
        deal: Deal,
        position: Int,
        promoCalendarCell: PromoCalendarCell?
    )

    fun onPromoBannerEnd()

    fun onPromoCounterEnd()

    /**
     * Receives only a bare Int position, with no cell or component id.
     */
    fun onSlotsPositionChanged(position: Int)

    fun onPromoCalendarItemClick(deal: Deal, model: PromoCalendarCell?)

    fun onPromoBannerClick(
        isSlot: Boolean,
        promoBannerCell: PromoBannerCell?,
        positionInSlots: Int?
    )

    fun onHappyHoursDisplayed(
        isSlot: Boolean,
        happyHoursCell: HappyHoursCell?,
        positionInSlots: Int?,
        componentVersion: ComponentVersion
    )

    /**
     * Takes the same arguments as onHappyHoursDisplayed plus a HappyHoursClickLocation for where
     * the click landed.
     */
    fun onHappyHoursClicked(
        isSlot: Boolean,
        happyHoursCell: HappyHoursCell?,
        positionInSlots: Int?,
        componentVersion: ComponentVersion,
        clickLocation: HappyHoursClickLocation
    )

    fun onHappyHoursDealReminderUncheckClick(
        happyHoursDeal: HorizonHappyHours.HappyHoursDeal
    )

    fun onHappyHoursDealReminderClick(
        happyHoursDeal: HorizonHappyHours.HappyHoursDeal
    )

    /**
     * Mirrors onProductBuyNowBannerClick but takes a HappyHoursDeal and a HappyHoursCell.
     */
    fun onHappyHoursProductBuyNowBannerClick(
        happyHoursDeal: HorizonHappyHours.HappyHoursDeal,
        componentId: String?,
        componentSection: String?,
        componentUniqueId: String?,
        sectionTitle: String,
        componentXIndex: Int?,
        model: HappyHoursCell?
    )

    /**
     * Both check methods return Unit, so any decision to show the dialog or floating banner has to
     * be acted on inside the implementation.
     */
    fun checkIfHappyHoursDialogShouldBeDisplayed(happyHoursDeal: HorizonHappyHours.HappyHoursDeal)

    fun checkIfHappyHoursFloatingBannerShouldBeDisplayed(happyHoursDeal: HorizonHappyHours.HappyHoursDeal)

    fun onWelcomeDiscountCodeDisplayed(welcomeDiscountCodeCell: WelcomeDiscountCodeCell?)

    fun onWelcomeDiscountCodeTermsAndConditionsClick(model: WelcomeDiscountCodeCell)

    fun onWelcomeDiscountCodeCopyClick(model: WelcomeDiscountCodeCell)

    fun onWelcomeDiscountCodeClick(model: WelcomeDiscountCodeCell)

    fun onCheapProductClick(
        cheapProduct: CheapProduct,
        componentXIndex: Int?,
        cheapProductsCell: CheapProductsCell?
    )

    fun onTermsAndConditionsClick(model: TermsAndConditionCell)

    fun onUserAgreementsTermsAndConditionsClick(model: UserAgreementsCell)

    fun onUserAgreementsLogInClick(model: UserAgreementsCell)

    fun onUserAgreementsPrivacyPolicyClick(model: UserAgreementsCell)

    fun onUserAgreementsDisplayed(model: UserAgreementsCell)

    fun onDiscountCodeCopyClick(model: DiscountCodeCell)

    /**
     * Uses QuateVelDetails.QuateVelViewType, which is a different type from PlusBoxViewType.
     */
    fun onQuateVelDisplayed(
        model: QuateVelCell,
        componentVersion: QuateVelDetails.QuateVelViewType
    )

    /**
     * The chip may be null while sectionTitle may not.
     */
    fun onChipClick(
        chip: ChipElement?,
        sectionTitle: String,
        componentXIndex: Int?,
        chipCell: ChipCell?
    )

    /**
     * bundlePosition is a non-null Int here, and model is a non-null BundlesCell.
     */
    fun onBundleDisplayed(
        bundle: HorizonBundleItem,
        bundlePosition: Int,
        componentId: String?,
        componentSection: String?,
        model: BundlesCell
    )

    /**
     * Unlike onBundleDisplayed, this also takes componentUniqueId and the enclosing bundle; note
     * the argument order componentId, componentUniqueId, componentSection.
     */
    fun onBundleProductClick(
        product: ProductUnibox,
        position: Int,
        componentId: String?,
        componentUniqueId: String?,
        componentSection: String?,
        model: BundlesCell,
        bundle: HorizonBundleItem
    )
}
