/*
 * Builds the cart screen's data and messages from cart, payment and error objects. createCells
 * turns a Cart, its alerts and the Plus flags into an ordered list of Cell objects, and
 * insertBestsellersProducts can add a bestsellers cell to such a list later.
 * createPaymentMethodList flattens the available, other and folder payment maps into one list
 * sorted by positionOrder. Along the way it changes the selection, folder and order fields on the
 * PaymentMethod objects it is given, and createNestedPaymentMethodList supplies each folder's
 * children. The remaining functions build Plus points and progressive discount texts, map cart
 * items to Firebase item parameters, and turn cart exceptions into dialogs, toasts or coupon
 * dialog messages on the given CartFragment.
 */
package com.g2a.feature.cart.provider

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentManager
import com.g2a.commons.R as CommonR
import com.g2a.commons.R.color
import com.g2a.commons.R.drawable
import com.g2a.commons.cell.Cell
import com.g2a.commons.firebase.models.ItemParams
import com.g2a.commons.model.cart.Cart
import com.g2a.commons.model.cart.CartException
import com.g2a.commons.model.cart.CartItem
import com.g2a.commons.model.cart.isAuctionNotAvailable
import com.g2a.commons.model.cart.isBundle
import com.g2a.commons.model.discount.getNestedReflectiveValue
import com.g2a.commons.model.mapLocalCurrencyWithPriceFloat
import com.g2a.commons.model.nlModels.CartAlert
import com.g2a.commons.model.nlModels.Progressive
import com.g2a.commons.model.payment_method.CpsSavedCard
import com.g2a.commons.model.payment_method.PaymentMethod
import com.g2a.commons.model.payment_method.PaymentMethodList
import com.g2a.commons.model.payment_method.SelectedPaymentMethodDetails
import com.g2a.commons.model.product_details.ProductDetails
import com.g2a.commons.utils.Toasty
import com.g2a.commons.utils.setPluralForm
import com.g2a.feature.cart.R
import com.g2a.feature.cart.adapter.main.AutomaticDiscountCell
import com.g2a.feature.cart.adapter.main.BestsellersCell
import com.g2a.feature.cart.adapter.main.BundleCell
import com.g2a.feature.cart.adapter.main.CartItemsCell
import com.g2a.feature.cart.adapter.main.CellType
import com.g2a.feature.cart.adapter.main.CouponCodeCell
import com.g2a.feature.cart.adapter.main.ItemsCell
import com.g2a.feature.cart.adapter.main.PlusCell
import com.g2a.feature.cart.adapter.main.PlusCellComponent
import com.g2a.feature.cart.adapter.main.PlusFreeCell
import com.g2a.feature.cart.adapter.main.ProductCell
import com.g2a.feature.cart.adapter.main.ProductUnavailableCell
import com.g2a.feature.cart.adapter.main.ProgressiveDiscountCell
import com.g2a.feature.cart.dialog.AddCouponCodeDialog
import com.g2a.feature.cart.ui.CartFragment
import com.g2a.feature.cart.ui.GiveAsAGiftFragment
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Holds no state of its own. Each function works only on its arguments, but the payment functions
 * change fields on the PaymentMethod objects passed in, so those changes outlive the call.
 */
object CartHelper {

    /**
     * Adds one top-level payment method to the list being built, and for the cps method also adds
     * one entry per saved card. Apple Pay is dropped, and Google Pay gets order -1. Methods that
     * belong to a folder are left out unless selected, because unselected ones are shown through
     * their folder instead.
     */
    private fun addPaymentToAggregateList(
        paymentMethod: PaymentMethod,
        selectedPaymentMethodDetails: SelectedPaymentMethodDetails,
        moveSelectedMethod: Boolean,
        aggregatePaymentMethodList: MutableList<PaymentMethod>,
        cpsSavedCards: List<CpsSavedCard>?,
        showUserCards: Boolean
    ) {
        if (paymentMethod.codeName == "checkout_applepay") return
        // -1 sorts Google Pay ahead of methods with higher order values once the caller sorts by
        // positionOrder. If Google Pay is also the selected method and moving is on,
        // setPaymentMethodOrder below overwrites this with -2.
        if (paymentMethod.codeName == "checkout_googlepay") {
            paymentMethod.positionOrder = -1
        }
        // The flag lives on the shared object, and createPaymentMethodList sets it to true only
        // for folder entries, so a plain method is reset here before it is added.
        paymentMethod.isFolder = false
        // This must run before the folder check below, because it is the step that sets or clears
        // isSelected.
        setPaymentMethodOrder(
            paymentMethod,
            selectedPaymentMethodDetails,
            moveSelectedMethod
        )

        if (paymentMethod.folderCodeName != null && !paymentMethod.isSelected) return

        // The cps entry goes in first. Each saved card follows as a copy of it with cpsSavedCard
        // filled in. The copies keep the same positionOrder, and sortedBy is stable, so after the
        // final sort they stay right behind the cps entry.
        if (paymentMethod.codeName == "cps" && showUserCards) {
            // Marks the cps entry as having saved cards only when the list is non-null and
            // non-empty. With null or no cards, only the bare cps entry is added.
            paymentMethod.isCpsSavedCards = !cpsSavedCards.isNullOrEmpty()
            aggregatePaymentMethodList.add(paymentMethod)

            cpsSavedCards?.forEach {
                val card = paymentMethod.copy(cpsSavedCard = it)
                aggregatePaymentMethodList.add(card)
            }
        } else {
            aggregatePaymentMethodList.add(paymentMethod)
        }
    }

    /**
     * Builds the "too many items" dialog text. It is part 1, two bullet lines for parts 2 and 3, a
     * blank line, then part 4. The line breaks are <br> tags rather than newlines.
     */
    private fun createCartIsFullDesc(resources: Resources): String {
        val builder = StringBuilder()
        builder.append(resources.getString(R.string.cart_error_too_many_items_part1))
        builder.append("<br>")
        builder.append("\u2022 ")
        builder.append(resources.getString(R.string.cart_error_too_many_items_part2))
        builder.append("<br>")
        builder.append("\u2022 ")
        builder.append(resources.getString(R.string.cart_error_too_many_items_part3))
        builder.append("<br>")
        builder.append("<br>")
        builder.append(resources.getString(R.string.cart_error_too_many_items_part4))
        return builder.toString()
    }

    /**
     * Returns null when the progressive alert has no tiers or matches none of the layouts below.
     * Otherwise it builds a three-slot progress cell, each slot with an icon and a label.
     */
    private fun createProgressiveDiscountCell(
        prevCells: List<Cell>?,
        context: Context,
        progressive: Progressive
    ): ProgressiveDiscountCell? {
        if (!progressive.tiers.isNullOrEmpty()) {
            // The previous list's progressive cell, if any, supplies the two stored progress
            // values, so a rebuilt cell starts from the old bar positions. Without a previous cell
            // both values are 0.
            val prevProgressiveCell =
                prevCells?.firstOrNull { it.viewType == CellType.PROGRESSIVE_DISCOUNT.ordinal } as? ProgressiveDiscountCell

            val firstProgressValue = prevProgressiveCell?.firstProgressValue ?: 0
            val secondProgressValue = prevProgressiveCell?.secondProgressValue ?: 0

            // The unit comes from tier 0 only. If tier 0 has a percent discount the unit is "%",
            // and otherwise it is tier 0's fixed-discount currency. For example, a tier 0 with
            // discountPercent 10 gives unit "%" and label "10".
            val discountUnit =
                progressive.tiers?.get(0)?.discount?.discountPercent?.let {
                    "%"
                } ?: progressive.tiers?.get(0)?.discount?.discountFixedCurrency

            // Each label prefers the tier's percent value over its fixed value. A third label
            // exists only when there are exactly three tiers.
            val discount1 = progressive.tiers?.get(0)?.discount?.discountPercent
                ?: progressive.tiers?.get(0)?.discount?.discountFixed
            val discount2 = progressive.tiers?.get(1)?.discount?.discountPercent
                ?: progressive.tiers?.get(1)?.discount?.discountFixed
            val discount3 = if (progressive.tiers?.size == 3) {
                progressive.tiers?.get(2)?.discount?.discountPercent
                    ?: progressive.tiers?.get(2)?.discount?.discountFixed
            } else null

            // A missing progress value counts as 0.
            val progress = progressive.progress ?: 0

            // The first matching branch wins. With three tiers, tier 1 being completed is checked
            // only while tier 2 is open, so a cart with both completed gets the all-done layout.
            // The two ints after the unit are bar values. They are 100 and progress once tier 1 is
            // done, and progress and 0 when only tier 0 is done.
            val progressiveDiscountCell = when {
                progressive.tiers?.size == 3 && progressive.tiers?.get(1)?.completed == true && progressive.tiers?.get(2)?.completed != true -> {
                    ProgressiveDiscountCell(
                        getProgressiveDiscountDesc(progressive, context),
                        discountUnit ?: "",
                        100,
                        progress,
                        firstProgressValue,
                        secondProgressValue,
                        drawable.ic_green_check,
                        discount1.toString(),
                        drawable.ic_green_check,
                        discount2.toString(),
                        drawable.ic_lock,
                        discount3.toString()
                    )
                }
                // Three tiers, all done. The description is empty, both bars are full, and all
                // three slots are checked.
                progressive.tiers?.size == 3 && progressive.tiers?.get(2)?.completed == true -> {
                    ProgressiveDiscountCell(
                        "",
                        discountUnit ?: "",
                        100,
                        100,
                        firstProgressValue,
                        secondProgressValue,
                        drawable.ic_green_check,
                        discount1.toString(),
                        drawable.ic_green_check,
                        discount2.toString(),
                        drawable.ic_green_check,
                        discount3.toString()
                    )
                }
                // Three tiers with only tier 0 done. The first bar shows progress, the second
                // stays at 0, and slots 2 and 3 are locked.
                progressive.tiers?.size == 3 && progressive.tiers?.get(0)?.completed == true -> {
                    ProgressiveDiscountCell(
                        getProgressiveDiscountDesc(progressive, context),
                        discountUnit ?: "",
                        progress,
                        0,
                        firstProgressValue,
                        secondProgressValue,
                        drawable.ic_green_check,
                        discount1.toString(),
                        drawable.ic_lock,
                        discount2.toString(),
                        drawable.ic_lock,
                        discount3.toString()
                    )
                }
                // Two tiers are drawn in the same three slots. The first slot is a checked,
                // unlabeled start, and tier 0 and tier 1 take the second and third slots. Here
                // tier 0 is done, so the first bar is 0 and the second shows progress.
                progressive.tiers?.size == 2 && progressive.tiers?.get(0)?.completed == true && progressive.tiers?.get(1)?.completed != true -> {
                    ProgressiveDiscountCell(
                        getProgressiveDiscountDesc(progressive, context),
                        discountUnit ?: "",
                        0,
                        progress,
                        firstProgressValue,
                        secondProgressValue,
                        drawable.ic_green_check,
                        "",
                        drawable.ic_green_check,
                        discount1.toString(),
                        drawable.ic_lock,
                        discount2.toString()
                    )
                }
                // Two tiers, both done. The description is empty, both bars are at 100, and every
                // slot is checked.
                progressive.tiers?.size == 2 && progressive.tiers?.get(1)?.completed == true -> {
                    ProgressiveDiscountCell(
                        "",
                        discountUnit ?: "",
                        100,
                        100,
                        firstProgressValue,
                        secondProgressValue,
                        drawable.ic_green_check,
                        "",
                        drawable.ic_green_check,
                        discount1.toString(),
                        drawable.ic_green_check,
                        discount2.toString()
                    )
                }
                else -> {
                    // Other states, such as no tier completed yet, produce no cell at all, and
                    // createCells then adds nothing for this alert.
                    null
                }
            }
            return progressiveDiscountCell
        } else {
            return null
        }
    }


    /**
     * Picks one message for a failed coupon from the server's error codes, checked in a fixed
     * priority order. The order is: a not-logged-in code, "rwdOnly", "couponNotExists",
     * "couponLockedForAnotherCart", then "noValidItems". The first match returns at once, because
     * let is inline and the return leaves the whole function.
     */
    private fun getCouponCodeErrorMessage(
        throwable: CartException.CartCouponCodeException,
        context: Context
    ): SpannableStringBuilder {
        val builder = SpannableStringBuilder()

        throwable.errorDetails?.data?.errorDetails?.let { errorDetails ->
            when (errorDetails.any {
                // Either of the two not-logged-in codes selects the same message.
                it == "userNotLoggedInMobileCart" || it == "userNotLogged"
            }) {
                true -> {
                    builder.append(context.getString(CommonR.string.cart_error_discount_for_logged))
                    return builder
                }
                false -> null
            }
        }

        throwable.errorDetails?.data?.errorDetails?.let { errorDetails ->
            when (errorDetails.contains("rwdOnly")) {
                true -> {
                    builder.append(context.getString(CommonR.string.cart_error_discount_rwd_only))
                    return builder
                }
                false -> null
            }
        }
        throwable.errorDetails?.data?.errorDetails?.let { errorDetails ->
            when (errorDetails.contains("couponNotExists")) {
                true -> {
                    builder.append(context.getString(CommonR.string.cart_error_discount_not_found))
                    return builder
                }
                false -> null
            }
        }
        throwable.errorDetails?.data?.errorDetails?.let { errorDetails ->
            when (errorDetails.contains("couponLockedForAnotherCart")) {
                true -> {
                    builder.append(context.getString(CommonR.string.cart_error_discount_locked_for_other_cart))
                    return builder
                }
                false -> null
            }
        }
        throwable.errorDetails?.data?.errorDetails?.let { errorDetails ->
            when (errorDetails.contains("noValidItems")) {
                true -> {
                    builder.append(context.getString(CommonR.string.cart_error_discount_no_valid_items))
                    return builder
                }
                false -> null
            }
        }
        // No known code matched, so the exception message is used. If that is also null, the
        // returned builder is empty.
        throwable.message?.let { builder.append(it) }
        return builder
    }


    /**
     * Builds the "add N more" hint for a progressive discount, or an empty string when there is no
     * message. The count comes from the quantity diff, falling back to the single-quantity diff.
     * For example, a diff of 2 gives the add text, " 2 ", then the plural form that setPluralForm
     * picks for 2.0 from the four forms.
     */
    private fun getProgressiveDiscountDesc(progressive: Progressive, context: Context): String {
        val builder = SpannableStringBuilder()
        progressive.message?.let {
            val addItems = it.progressiveByQuantity?.diff
                ?: it.progressiveByOneQuantity?.diff
            addItems?.let {
                builder.append(context.getString(R.string.cart_progressive_discout_add))
                    .append(" ")
                    .append(it)
                    .append(" ")
                    .append(
                        it.toDouble().setPluralForm(
                            listOf(
                                context.getString(R.string.cart_progressive_discount_items_one),
                                context.getString(R.string.cart_progressive_discount_items_few),
                                context.getString(R.string.cart_progressive_discount_items_many),
                                context.getString(R.string.cart_progressive_discount_items_other)
                            )
                        )
                    )
            }
            // The price hint is appended after the count hint with no separator, so an alert that
            // carries both diffs shows both sentences run together.
            val addValue = it.progressiveByPrice?.diff
            addValue?.let {
                builder.append(context.getString(R.string.cart_progressive_discount_add_value))
                    .append(" ")
                    .append(it)
                    .append(" ")
                    .append(progressive.message?.progressiveByPrice?.currency)
                    .append(" ")
                    .append(context.getString(R.string.cart_progressive_discount_value_descripton))
            }
        }
        // Only plain text is returned, since no spans are set on the builder.
        return builder.toString()
    }

    /**
     * Marks the method whose code name matches the stored selection as selected. If moving is on,
     * it also gets order -2, which sorts it before Google Pay's -1. A method left selected from an
     * earlier pass is unselected and given -1. The flags stay on the shared object between calls,
     * which is why that reset is needed.
     */
    private fun setPaymentMethodOrder(
        paymentMethod: PaymentMethod,
        selectedPaymentMethodDetails: SelectedPaymentMethodDetails,
        moveSelectedMethod: Boolean
    ) {
        if (selectedPaymentMethodDetails.paymentMethodCodeName == paymentMethod.codeName) {
            paymentMethod.isSelected = true
            if (moveSelectedMethod) paymentMethod.positionOrder = -2
        } else if (paymentMethod.isSelected) {
            paymentMethod.positionOrder = -1
            paymentMethod.isSelected = false
        }
    }

    /**
     * Builds the cart list in a fixed order. It starts with one ItemsCell per seller, then adds
     * the Plus Free cell, the automatic discount cell, the coupon cell, the progressive code and
     * progressive automatic cells, the bestsellers cell, and finally the Plus cell.
     * insertBestsellersProducts relies on the Plus cell coming last when it inserts before it.
     */
    fun createCells(
        cart: Cart,
        displayPlusCell: Boolean?,
        bestsellers: List<ProductDetails>?,
        context: Context,
        prevCells: List<Cell>?,
        isPLusFreeJoinShouldShow: Boolean,
        isPlusFreeJoined: Boolean,
        simulationPlusFreePoints: Int?
    ): List<Cell> {
        val cartCells = mutableListOf<Cell>()
        // Joining Plus Free wins over the regular Plus cell. A displayPlusCell of null counts the
        // same as false.
        val usePlusComponent = if (!isPlusFreeJoined && isPLusFreeJoinShouldShow) {
            PlusCellComponent.PLUS_FREE
        } else {
            if (displayPlusCell == true) PlusCellComponent.PLUS else PlusCellComponent.NONE
        }

        // groupBy keeps sellers in the order they first appear in the cart. Items with a null
        // seller form their own group, titled with a null name.
        val sellerItemsMap = cart.items.groupBy { it.seller }
        for ((seller, sellerCartItems) in sellerItemsMap) {
            val itemsCells: List<CartItemsCell> = sellerCartItems.map { sellerCartItem ->
                if (sellerCartItem.isBundle()) {
                    BundleCell(
                        sellerCartItem,
                        false,
                        sellerCartItem.isAuctionNotAvailable()
                    )
                } else {
                    // A non-bundle item gets a normal product cell only when it is enabled for
                    // mobile and its type code is not one of the adult codes. Otherwise it is
                    // shown as unavailable.
                    if (sellerCartItem.isProductEnableForMobile && !isAdultProduct(sellerCartItem.productTypeCode)) {
                        ProductCell(
                            sellerCartItem,
                            false,
                            sellerCartItem.isAuctionNotAvailable(),
                            isPlusFreeJoined
                        )
                    } else {
                        ProductUnavailableCell(sellerCartItem)
                    }
                }
            }
            cartCells.add(ItemsCell(itemsCells, seller?.name))
        }

        if (usePlusComponent == PlusCellComponent.PLUS_FREE && isPlusFreeJoined.not()) {
            val points = simulationPlusFreePoints?.toString()
            cartCells.add(PlusFreeCell(points))
        }

        // Only the first alert carrying an automatic discount is used.
        cart.alerts?.firstOrNull { it.automatic != null }?.let {
            it.automatic?.let {
                val discount =
                    it.message?.automaticCheapestItemApplied?.discount
                val valueDiscount = discount?.discountFixed
                val percentageDiscount = discount?.discountPercent
                val discountUnit =
                    percentageDiscount?.let { "%" } ?: discount?.discountFixedCurrency
                // The shown value prefers the percent over the fixed amount and is cut to an Int,
                // so 12.5 becomes 12. The products count as eligible only when the cheapest-item
                // discount object is present at all.
                val discountWithoutFormat = percentageDiscount?.toInt() ?: valueDiscount?.toInt()
                val areProductsEligible = discount != null
                // The minimum cart quantity is read by reflection along the path minCartQty, then
                // required. It is kept only if it is a String, and otherwise it is null.
                val conditionValue =
                    it.campaign?.details?.let { details ->
                        details.getNestedReflectiveValue(
                            "minCartQty",
                            "required"
                        )
                    } as? String
                cartCells.add(
                    AutomaticDiscountCell(
                        discountWithoutFormat,
                        discountUnit,
                        areProductsEligible,
                        conditionValue,
                        it.campaign
                    )
                )
            }
        }
        // The coupon cell shows the campaign of the first coupon-code alert, falling back to the
        // first progressive-code alert.
        val campaign = cart.alerts?.firstOrNull { it.code != null }?.code?.campaign
            ?: cart.alerts?.firstOrNull {
                it.progressiveCode != null
            }?.progressiveCode?.campaign

        cartCells.add(CouponCodeCell(cart.couponCode, campaign))

        // Progressive code and progressive automatic alerts can each add their own progress cell,
        // in that order. A null result from createProgressiveDiscountCell adds nothing.
        cart.alerts?.firstOrNull { it.progressiveCode != null }?.progressiveCode?.let {
            createProgressiveDiscountCell(prevCells, context, it)
        }?.let {
            cartCells.add(it)
        }
        cart.alerts?.firstOrNull { it.progressiveAutomatic != null }?.progressiveAutomatic?.let {
            createProgressiveDiscountCell(prevCells, context, it)
        }?.let {
            cartCells.add(it)
        }

        // A bestsellers cell is added whenever the list is non-null, even if it is empty.
        bestsellers?.let { cartCells.add(BestsellersCell(it)) }

        // Despite its name, this is a sum of the discount amounts on items whose discount type is
        // "PLUS", with null amounts counted as 0. For example, amounts 1.5 and 2 give 3.5.
        val isPlusPresentInCart =
            cart.items.filter { it.discountType == "PLUS" }.map {
                it.discountAmount?.let { discount -> discount }
            }.sumOf { it?.toDouble() ?: 0.0 }

        if (usePlusComponent == PlusCellComponent.PLUS) {
            cartCells.add(
                PlusCell(
                    isPlusPresentInCart,
                    cart.currency,
                    cart.activatePlus
                )
            )
        }

        return cartCells
    }

    /**
     * Maps cart items one to one and in order to Firebase item parameters. Each entry takes the
     * seller name, the catalog id as a string, the product name, the converted product price, the
     * quantity and the line price currency.
     */
    fun createFirebaseItemsParams(items: List<CartItem>): Array<ItemParams> =
        items.map { cartItem ->
            ItemParams(
                cartItem.seller?.name,
                cartItem.product.catalogId.toString(),
                cartItem.product.name,
                null,
                null,
                null,
                null,
                cartItem.product.price.convertedPrice,
                null,
                cartItem.quantity,
                null,
                cartItem.price.currency
            )
        }.toTypedArray()


    /**
     * Returns the children of one folder, taken from the available methods only, sorted by
     * positionOrder. On every available method it clears isFolder and sets isSelected to whether
     * its code name equals the selected one. It does this before filtering, so methods outside
     * this folder change too.
     */
    fun createNestedPaymentMethodList(
        paymentMethodList: PaymentMethodList,
        paymentMethod: PaymentMethod,
        selectedPaymentMethodDetails: SelectedPaymentMethodDetails,
        moveSelectedMethod: Boolean
    ): List<PaymentMethod> {
        val aggregatePaymentMethodList =
            paymentMethodList.paymentIntentionAvailableMethods.values.toList()
        aggregatePaymentMethodList.forEach { method ->
            method.isFolder = false
            setPaymentMethodOrder(paymentMethod, selectedPaymentMethodDetails, moveSelectedMethod)
            method.isSelected =
                method.codeName == selectedPaymentMethodDetails.paymentMethodCodeName
        }

        // A method is a child when its folderCodeName equals the folder's codeName.
        return aggregatePaymentMethodList
            .filter { it.folderCodeName == paymentMethod.codeName }
            .sortedBy { it.positionOrder }
    }

    /**
     * Builds the top-level payment list. Available methods come first, then other methods, and
     * each is stamped with the BLIK and continue-button flags before it is added. Then come
     * folders, and the whole list is stably sorted by positionOrder, so entries with equal order
     * keep this insertion order.
     */
    fun createPaymentMethodList(
        paymentMethodList: PaymentMethodList,
        selectedPaymentMethodDetails: SelectedPaymentMethodDetails,
        moveSelectedMethod: Boolean,
        showUserCards: Boolean,
        isNativeBlikEnabled: Boolean,
        continueButtonClicked: Boolean
    ): List<PaymentMethod> {
        val aggregatePaymentMethodList = mutableListOf<PaymentMethod>()

        paymentMethodList.paymentIntentionAvailableMethods.values.toList().forEach { paymentMethod ->
            paymentMethod.isNativeBlikEnabled = isNativeBlikEnabled
            paymentMethod.continueButtonClicked = continueButtonClicked
            addPaymentToAggregateList(
                paymentMethod,
                selectedPaymentMethodDetails,
                moveSelectedMethod,
                aggregatePaymentMethodList,
                paymentMethodList.cpsSavedCards,
                showUserCards
            )
        }

        // The other-methods map is optional. When it is null this step adds nothing.
        paymentMethodList.paymentIntentionOtherMethods?.values?.toList()?.forEach { paymentMethod ->
            paymentMethod.isNativeBlikEnabled = isNativeBlikEnabled
            paymentMethod.continueButtonClicked = continueButtonClicked
            addPaymentToAggregateList(
                paymentMethod,
                selectedPaymentMethodDetails,
                moveSelectedMethod,
                aggregatePaymentMethodList,
                paymentMethodList.cpsSavedCards,
                showUserCards
            )
        }

        // A folder is shown only if it has at least one child among the available methods.
        // Computing the children also rewrites selection flags on those methods.
        paymentMethodList.paymentIntentionFolders?.values?.toList()?.forEach { folder ->
            val nestedList =
                createNestedPaymentMethodList(
                    paymentMethodList,
                    folder,
                    selectedPaymentMethodDetails,
                    moveSelectedMethod
                )
            if (nestedList.isNotEmpty()) {
                folder.isFolder = true
                aggregatePaymentMethodList.add(folder)
            }
        }

        return aggregatePaymentMethodList.sortedBy { it.positionOrder }

    }

    /**
     * Joins the inactive-pay text, the points and the points label with spaces, and makes only the
     * points bold and purple. The span starts after the first text and one space. With "Pay" and
     * "120", the span covers indexes 4 to 7.
     */
    fun getAvailablePlusPointsDesc(resources: Resources, availablePlusPoints: String): SpannableString {
        val items = listOf(
            resources.getString(R.string.cart_summary_pay_with_points_inactive),
            availablePlusPoints,
            resources.getString(R.string.cart_plus_points)
        )

        val text = items.joinToString(" ")
        val spannableText = SpannableString(text)
        var end = items[0].length + 1
        spannableText.setSpan(StyleSpan(Typeface.BOLD), end, items[1].length + end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableText.setSpan(
            ForegroundColorSpan(ResourcesCompat.getColor(resources, color.purple_300, null)),
            end,
            items[1].length + end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return spannableText
    }

    /**
     * Joins the points label and the for-this-order text with one space. No styling is applied.
     */
    fun getOrderPlusPointsDesc(resources: Resources): SpannableString {
        val items = listOf(
            resources.getString(R.string.cart_plus_points),
            resources.getString(R.string.cart_summary_for_this_order)
        )

        val text = items.joinToString(" ")
        val spannableText = SpannableString(text)

        return spannableText
    }

    /**
     * Formats the price of the first subscription of type "plus". It returns null when there is no
     * such subscription or when its currency or amount is missing, and the amount is converted to
     * Float first.
     */
    fun getPlusPrice(cart: Cart): String? {
        val subscription = cart.subscriptions?.firstOrNull { it.type == "plus" }
        val currency = subscription?.currency
        val price = subscription?.amount?.toFloat()

        return if (currency != null && price != null) {
            currency.mapLocalCurrencyWithPriceFloat(price)
        } else {
            null
        }
    }

    /**
     * Joins five parts with single spaces and styles the reserved and available point counts bold
     * and purple. The first span starts at the length of the first text plus one.
     */
    fun getReservedPlusPointsDesc(resources: Resources, reservedPlusPoints: String, availablePlusPoints: String): SpannableString {
        val items = listOf(
            resources.getString(R.string.cart_summary_pay_with_points),
            reservedPlusPoints,
            resources.getString(R.string.cart_summary_pay_with_points_of),
            availablePlusPoints,
            resources.getString(R.string.cart_plus_points)
        )

        val text = items.joinToString(" ")
        val spannableText = SpannableString(text)
        var end = items[0].length + 1
        spannableText.setSpan(StyleSpan(Typeface.BOLD), end, items[1].length + end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableText.setSpan(
            ForegroundColorSpan(ResourcesCompat.getColor(resources, color.purple_300, null)),
            end,
            items[1].length + end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Moves past the reserved count, the "of" text and their two spaces. With "Use", "50",
        // "of" and "120", the first span is 4 to 6. Then end becomes 4 + 2 + 2 + 2 = 10, and
        // indexes 10 to 13 cover "120".
        end += items[1].length + items[2].length + 2
        spannableText.setSpan(StyleSpan(Typeface.BOLD), end, items[3].length + end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableText.setSpan(
            ForegroundColorSpan(ResourcesCompat.getColor(resources, color.purple_300, null)),
            end,
            items[3].length + end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return spannableText
    }

    /**
     * Returns a new list and leaves the input untouched. The bestsellers cell goes just before the
     * first Plus cell, or at the end when there is none, and the index is returned with it. For
     * cells [items, coupon, plus], the new cell lands at index 2.
     */
    fun insertBestsellersProducts(cells: List<Cell>, bestsellers: List<ProductDetails>)
    : Pair<List<Cell>, Int> {
        val cartCellList = mutableListOf<Cell>()
        val indexPlus = cells.indexOfFirst { it.viewType == CellType.PLUS.ordinal }
        val insertIndex = if (indexPlus >= 0) indexPlus else cells.size
        cartCellList.addAll(cells)
        cartCellList.add(insertIndex, BestsellersCell(bestsellers))

        return cartCellList to insertIndex
    }

    /**
     * Exact, case-sensitive match against two type codes. A null code is not adult.
     */
    fun isAdultProduct(productTypeCode: String?): Boolean {
        return productTypeCode == "adult" ||
                productTypeCode == "Adult Subs"
    }


    /**
     * Shows the selected-products-only warning when the first alert with discountActivatedFor has
     * all set to false. A null all, or no such alert, shows nothing.
     */
    fun showCartAlert(context: Context, alerts: List<CartAlert>) {
        val activatedDiscounts = alerts.firstOrNull {
            it.discountActivatedFor != null
        }?.discountActivatedFor

        if (activatedDiscounts?.all == false) {
            Toasty.shortToast(context, CommonR.string.cart_discount_warning_selected_product_only)
        }

    }

    /**
     * Maps an error to user feedback. The first matching type wins, so the order only matters
     * where types overlap. Most cart errors open an info dialog titled with the cart-updated text.
     * Network failures and unknown errors show toasts, and coupon errors go to the coupon dialog.
     */
    fun showCartError(
        cartFragment: CartFragment,
        throwable: Throwable?,
        fragmentManager: FragmentManager?
    ) {
        val context = cartFragment.requireContext()
        val defaultError = context.getString(CommonR.string.cart_error_cart_updated_title)
        val commonError =
            context.getString(CommonR.string.common_error_subtitle)
        // A null throwable matches no type branch and ends in the else branch, which skips logging
        // and shows only the generic toast.
        when (throwable) {
            is CartException.CartItemDuplicated -> {
                cartFragment.showInfoDialog(
                    defaultError,
                    context.getString(CommonR.string.cart_item_already_in_cart),
                    false,
                    false,
                    false,
                    false,
                    false,
                    false
                )
            }
            is CartException.CartItemUnavailable -> {
                cartFragment.showInfoDialog(
                    defaultError,
                    context.getString(CommonR.string.cart_item_not_available),
                    false,
                    false,
                    false,
                    false,
                    false,
                    false
                )
            }
            is CartException.CartAuctionNotAvailableException -> {
                cartFragment.showInfoDialog(
                    defaultError,
                    context.getString(CommonR.string.cart_error_contents_changed),
                    false,
                    false,
                    false,
                    false,
                    false,
                    false
                )
            }
            is CartException.CartBundleInvalidQuantityException -> {
                cartFragment.showInfoDialog(
                    defaultError,
                    context.getString(CommonR.string.cart_bundle_invalid_quantity_exception),
                    false,
                    false,
                    false,
                    false,
                    false,
                    false
                )
            }
            is CartException.CartBundlePriceChangedException -> {
                cartFragment.showInfoDialog(
                    defaultError,
                    context.getString(CommonR.string.cart_bundle_changed_price_exception),
                    false,
                    false,
                    false,
                    false,
                    false,
                    false
                )
            }
            is CartException.CartBundleNotAvailableException -> {
                cartFragment.showInfoDialog(
                    defaultError,
                    context.getString(CommonR.string.cart_bundle_not_available_exception),
                    false,
                    false,
                    false,
                    false,
                    false,
                    false
                )
            }
            is CartException.CartItemsQuantityExceed -> {
                cartFragment.showInfoDialog(
                    context.getString(R.string.cart_error_too_many_items_title),
                    createCartIsFullDesc(context.resources),
                    false,
                    false,
                    false,
                    false,
                    false,
                    false
                )
            }
            is CartException.CartContentChanged -> {
                cartFragment.showInfoDialog(
                    defaultError,
                    context.getString(CommonR.string.cart_error_contents_changed),
                    false,
                    false,
                    false,
                    false,
                    false,
                    false
                )
            }
            is CartException.CartCouponCodeException -> {
                // The "plusIsBetter" code closes the coupon dialog and explains with a long toast
                // instead of showing an error inside the dialog. Here the dialog is looked up in
                // the fragment's parent manager, not in the manager passed in.
                val isPlusIsBetterError = throwable.errorDetails?.data?.errorDetails
                    ?.firstOrNull { it == "plusIsBetter" }

                if (isPlusIsBetterError != null) {
                    val dialog = AddCouponCodeDialog.getDialog(cartFragment.parentFragmentManager)
                    dialog?.dismissAllowingStateLoss()
                    Toasty.longToast(context, CommonR.string.cart_discount_error_plus_is_better)
                } else {
                    // Every other coupon error is shown inside the coupon dialog found in the
                    // passed manager. If that dialog is not found, nothing is shown.
                    val dialog = AddCouponCodeDialog.getDialog(fragmentManager)
                    dialog?.onAddCodeFailed(getCouponCodeErrorMessage(throwable, context))
                }
            }
            is CartException.CartESimInvalidQuantityException -> {
                val title = context.getString(CommonR.string.esim_already_in_cart_error_title)
                cartFragment.showInfoDialog(
                    title,
                    context.getString(CommonR.string.esim_already_in_cart_error_description),
                    false,
                    false,
                    false,
                    false,
                    false,
                    false
                )
            }
            is CartException.CartInactiveSubscription -> {
                cartFragment.showInfoDialog(
                    context.getString(CommonR.string.cart_error_inactive_subscription_title),
                    context.getString(CommonR.string.cart_error_inactive_subscription_description)
                )
            }
            is CartException.CartAccountBlocked, is CartException.CartAccountSuspended -> {
                // Blocked and suspended accounts share the gift dialog path. When that dialog is
                // open, the message with an inline terms link goes into it. Otherwise a separate
                // info dialog is shown, chosen by which of the two types arrived.
                val isAccountBlocked = throwable is CartException.CartAccountBlocked
                val fragment = GiveAsAGiftFragment.getDialog(cartFragment.parentFragmentManager)
                fragment?.let {
                    val title =
                        context.getString(CommonR.string.gift_account_blocked_part1) +
                                " <a href=\"https://www.shop.example/terms-and-conditions\">" +
                                context.getString(CommonR.string.gift_account_blocked_part2) +
                                "</a> " +
                                context.getString(CommonR.string.gift_account_blocked_part3)
                    fragment.setErrorMessage(title)
                } ?: run {
                    if (isAccountBlocked) {
                        cartFragment.showInfoDialog(
                            context.getString(CommonR.string.cart_error_account_blocked_title),
                            context.getString(CommonR.string.cart_error_account_blocked_description),
                            false,
                            false,
                            false,
                            false,
                            false,
                            false
                        )
                    } else {
                        val title = context.getString(CommonR.string.cart_error_account_suspended_title)
                        val descriptionPart1 =
                            context.getString(CommonR.string.cart_error_account_suspended_description_part1)
                        val descriptionPart2 =
                            context.getString(CommonR.string.cart_error_account_suspended_description_part2)
                        val descriptionPart3 =
                            context.getString(CommonR.string.cart_error_account_suspended_description_part3)
                        val link = "https://support.shop.example/marketplace/en/"
                        // The description wraps part 2 in an anchor tag between parts 1 and 3, so
                        // the dialog text carries HTML-style markup.
                        cartFragment.showInfoDialog(
                            title,
                            "$descriptionPart1 <a href=\"$link\">$descriptionPart2</a> $descriptionPart3",
                            false,
                            false,
                            false,
                            false,
                            false,
                            false
                        )
                    }
                }
            }
            is CartException.CartRemovedUserEmail -> {
                cartFragment.showInfoDialog(
                    context.getString(CommonR.string.cart_error_removed_user_email_title),
                    context.getString(CommonR.string.cart_error_removed_user_email_description)
                )
            }
            is CartException.CartEmailValidationError -> {
                cartFragment.showInfoDialog(
                    context.getString(CommonR.string.cart_error_email_validation_error_title),
                    context.getString(CommonR.string.cart_error_email_validation_error_description),
                    false,
                    false,
                    false,
                    false,
                    false,
                    false
                )
            }
            is CartException.CartUserHasActivePlus -> {
                cartFragment.showInfoDialog(
                    context.getString(CommonR.string.cart_user_have_plus_title),
                    context.getString(CommonR.string.cart_user_have_plus_description)
                )
            }
            is CartException.CartCheckoutProcessException -> {
                cartFragment.showInfoDialog(
                    context.getString(CommonR.string.common_error_oh_shit),
                    null,
                )
            }
            is CartException.CartPaymentWallException -> {
                cartFragment.showInfoDialog(
                    context.getString(CommonR.string.cart_payment_failed_title),
                    context.getString(CommonR.string.cart_payment_failed_description)
                )
            }
            is SocketTimeoutException,
            is UnknownHostException,
            is ConnectException -> {
                // Timeouts, unknown hosts and refused connections all show the same no-internet
                // toast instead of a dialog.
                Toasty.shortToast(context, CommonR.string.common_no_internet)
            }
            is CartException.CartNativePaymentException -> {
                cartFragment.showInfoDialog(
                    defaultError,
                    commonError
                )
            }
            is CartException.CartDoDLimitExceededException -> {
                cartFragment.showInfoDialog(
                    context.getString(CommonR.string.cart_error_product_limit_exceeded_title),
                    context.getString(CommonR.string.cart_error_product_limit_exceeded),
                    false,
                    false,
                    false,
                    false,
                    false,
                    false
                )
            }
            is CartException.CartMissingZipCode -> {
                cartFragment.openVatMossDialog("cart")
            }
            else -> {
                // Only unmatched non-null errors are logged before the generic toast.
                throwable?.let { cartFragment.logError(throwable) }
                Toasty.shortToast(context, commonError)
            }
        }
    }

}
