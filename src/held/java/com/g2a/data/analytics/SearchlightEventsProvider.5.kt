package com.g2a.data.analytics

import com.g2a.commons.model.unibox.ProductUnibox
import com.g2a.commons.model.vat_moss.VatMossRate
import com.g2a.commons.searchlight.BundlePayload
import com.g2a.commons.searchlight.Payload
import com.g2a.commons.searchlight.ProductPayload
import com.g2a.commons.searchlight.SwitcherValueState
import com.g2a.commons.searchlight.VariantParametersPayload
import com.g2a.commons.searchlight.constants.KindType
import com.g2a.domain.provider.ISearchlightEventsProvider

/**
 * Each event type has its own method, which keeps the count of functions high on purpose.
 */
@Suppress("TooManyFunctions")
class SearchlightEventsProvider : ISearchlightEventsProvider {


    override suspend fun sendAppWidgetStepButtonClickEvent(screenName: String, stepNumber: String) {
        // Fields are set inside apply and the event reaches sendEvent only afterwards in also, so
        // nothing is sent half filled. The section is always "happyHours", whatever screen is
        // passed.
        provideBaseParameters(screenName = screenName, type = KindType.EVENT, eventVersion = 1.0f).apply {
            name = "appWidgetStepButtonClick"
            eventType = "appWidgetStepButtonClick"
            payload = Payload(
                section = "happyHours",
                step = stepNumber
            )
        }.also { event ->
            sendEvent(event)
        }
    }

    override suspend fun sendAppZipCodeSelectedEvent(
        dialogSourceScreen: String,
        vatMossRate: VatMossRate
    ) {
        // Screen name is fixed to the VAT dialog, while sourceScreen records the screen that
        // opened it. Swapping the two would attribute the event to the wrong screen.
        provideBaseParameters(
            screenName = "vatMoss",
            type = KindType.EVENT,
            eventVersion = 1.0f,
            sourceScreen = dialogSourceScreen
        ).apply {
            name = "appZipCodeSelected"
            eventType = "appZipCodeSelected"
            // The tax rate goes out as its toString text, not as a number.
            payload = Payload(
                zipCode = vatMossRate.zipCode,
                taxRate = vatMossRate.value.toString()
            )
        }.also { event ->
            sendEvent(event)
        }
    }

    /**
     * A null quateVelValue is passed through unchanged, so the event is still sent with no value.
     */
    override suspend fun sendQuateVelResultEvent(
        screenName: String,
        quateVelValue: String?,
    ) {
        provideBaseParameters(
            screenName = screenName,
            type = KindType.EVENT,
            eventVersion = 1.0f
        ).apply {
            name = "appQuateVelResult"
            eventType = "appQuateVelResult"
            payload = Payload(
                quateVelValue = quateVelValue,
            )
        }.also {
            sendEvent(it)
        }
    }

    override suspend fun sendBundleAddToCartClickedEvent(
        screenName: String,
        products: List<ProductUnibox>,
        bundleId: String,
        bundleBasePrice: String,
        bundleSource: String
    ) {
        val productPayloadList: MutableList<ProductPayload> = mutableListOf()
        // Each bundle product becomes one line item with quantity 1, isBundle true and packId set
        // to the bundle id, so all items can be grouped back to one bundle. An empty product list
        // still sends the event, with only the bundle information filled.
        products.forEach { product ->
            productPayloadList.add(
                ProductPayload(
                    skuId = product.meta?.productId,
                    basePrice = product.meta?.basePrice,
                    listOffer = product.meta?.offerId,
                    quantity = 1,
                    paymentCurrency = product.price?.discount?.amount,
                    name = product.name,
                    isBundle = true,
                    type = emptyList(),
                    packId = bundleId,
                    sellerId = product?.meta?.sellerId,
                )
            )
        }

        // Source screen and screen name are the same value here, because the bundle is added to
        // the cart on the screen that shows it.
        provideBaseParameters(
            screenName = screenName,
            type = KindType.EVENT,
            eventVersion = 1.0f,
            sourceScreen = screenName
        ).apply {
            name = "appAddToCartClicked"
            eventType = "appAddToCartClicked"
            payload = Payload(
                productPayload = productPayloadList,
                bundleInformation = BundlePayload(
                    id = bundleId,
                    price = bundleBasePrice,
                    name = bundleSource
                )
            )
        }.also {
            sendEvent(it)
        }
    }

    override suspend fun sendCanonicalHiddenParameterButtonTapEvent(
        screenName: String,
        productName: String,
        stockProductId: String,
        productBaseName: String,
        offerId: String,
        price: String,
        paymentCurrency: String,
        basePrice: String,
        priceWithPlus: String,
        basePriceWithPlus: String,
        parameterTypeName: String,
        hiddenParameterList: List<String>
    ) {
        provideBaseParameters(
            screenName = screenName,
            type = KindType.EVENT,
            eventVersion = 1.0f,
        ).apply {
            // Unlike the name tap event, this one carries the hidden parameter list and no
            // parameterName or switcher state.
            name = "appCanonicalHiddenParameterButtonTap"
            eventType = "appCanonicalHiddenParameterButtonTap"
            payload = Payload(
                productName = productName,
                productBaseName = productBaseName,
                stockProductId = stockProductId,
                offerId = offerId,
                price = price,
                paymentCurrency = paymentCurrency,
                basePrice = basePrice,
                priceWithPlus = priceWithPlus,
                basePriceWithPlus = basePriceWithPlus,
                parameterTypeName = parameterTypeName,
                hiddenParameterList = hiddenParameterList,
            )
        }.also {
            sendEvent(it)
        }
    }

    override suspend fun sendCanonicalParameterNameTapEvent(
        screenName: String,
        productName: String,
        stockProductId: String,
        productBaseName: String,
        offerId: String,
        price: String,
        paymentCurrency: String,
        basePrice: String,
        priceWithPlus: String,
        basePriceWithPlus: String,
        parameterName: String,
        parameterTypeName: String,
        switcherValueType: SwitcherValueState
    ) {
        provideBaseParameters(
            screenName = screenName,
            type = KindType.EVENT,
            eventVersion = 1.0f,
        ).apply {
            // Only the slug of the switcher state goes into the payload, so renaming an enum
            // constant leaves the reported value unchanged as long as its slug stays the same.
            name = "appCanonicalParameterNameTap"
            eventType = "appCanonicalParameterNameTap"
            payload = Payload(
                productName = productName,
                productBaseName = productBaseName,
                stockProductId = stockProductId,
                offerId = offerId,
                price = price,
                paymentCurrency = paymentCurrency,
                basePrice = basePrice,
                priceWithPlus = priceWithPlus,
                basePriceWithPlus = basePriceWithPlus,
                parameterTypeName = parameterTypeName,
                parameterName = parameterName,
                switcherState = switcherValueType.slug
            )
        }.also {
            sendEvent(it)
        }
    }

    override suspend fun sendCanonicalParametersViewedEvent(
        screenName: String,
        productName: String,
        stockProductId: String,
        productBaseName: String,
        offerId: String,
        price: String,
        paymentCurrency: String,
        basePrice: String,
        priceWithPlus: String,
        basePriceWithPlus: String,
        variantParameters: List<VariantParametersPayload>,
    ) {
        provideBaseParameters(
            screenName = screenName,
            type = KindType.EVENT,
            eventVersion = 1.0f,
        ).apply {
            // Name and eventType carry the same string in every event of this class.
            name = "appCanonicalParametersViewed"
            eventType = "appCanonicalParametersViewed"
            payload = Payload(
                productName = productName,
                productBaseName = productBaseName,
                stockProductId = stockProductId,
                offerId = offerId,
                price = price,
                paymentCurrency = paymentCurrency,
                basePrice = basePrice,
                priceWithPlus = priceWithPlus,
                basePriceWithPlus = basePriceWithPlus,
                variantParameters = variantParameters
            )
        }.also {
            sendEvent(it)
        }
    }

}
