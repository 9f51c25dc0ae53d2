/*
 * Declares the Gson DTO tree for a canonical-products response and the extension functions that
 * turn it into the CanonicalProducts domain model. Each JSON key is bound by @SerializedName, and
 * each DTO class carries @Keep so code shrinking does not strip or rename the classes Gson fills
 * by reflection. Mapping starts at toCanonicalProducts, which maps every variant through
 * toVariant, which in turn calls the nested mappers down to toStaticIcon and toRating. Every
 * mapper takes a nullable receiver and reads fields with safe calls, so an absent object becomes a
 * domain object whose fields are null; only lists stay null when absent. The functions share no
 * state, so the order of calls does not matter.
 */
package unnamed

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Root of the parsed response; variants is nullable, so a missing or null key maps to null rather
 * than to an empty list.
 */
@Keep
data class CanonicalProductsDTO(
    @SerializedName("variants")
    val variants: List<VariantDTO>?
) {
    /**
     * Both the parameter list and its elements are nullable; toVariantParameter accepts a null
     * element and turns it into a VariantParameter whose fields are all null.
     */
    @Keep
    data class VariantDTO(
        @SerializedName("extraDescription")
        val extraDescription: String?,
        @SerializedName("image")
        val image: ImageDTO?,
        @SerializedName("isCurrent")
        val isCurrent: Boolean?,
        @SerializedName("isGiftCard")
        val isGiftCard: Boolean?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("normalizedName")
        val normalizedName: String?,
        @SerializedName("normalizedTitle")
        val normalizedTitle: String?,
        @SerializedName("activationGuideUrl")
        val activationGuideUrl: String?,
        @SerializedName("offer")
        val offer: OfferDTO?,
        @SerializedName("preorder")
        val preorder: PreorderDTO?,
        @SerializedName("productTypeName")
        val productTypeName: String?,
        @SerializedName("regionActivation")
        val regionActivation: RegionActivationDTO?,
        @SerializedName("shortDescription")
        val shortDescription: String?,
        @SerializedName("slug")
        val slug: String?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("variantId")
        val variantId: String?,
        @SerializedName("variantParameters")
        val variantParameters: List<VariantParameterDTO?>?
    ) {
        /**
         * Copied field for field by toImage; width and height stay Ints and are not checked or
         * scaled.
         */
        @Keep
        data class ImageDTO(
            @SerializedName("height")
            val height: Int?,
            @SerializedName("storageId")
            val storageId: String?,
            @SerializedName("width")
            val width: Int?,
            @SerializedName("url")
            val url: String?
        )

        /**
         * The nested prices and seller objects are converted through toPrices and toSeller when
         * toOffer runs.
         */
        @Keep
        data class OfferDTO(
            @SerializedName("currency")
            val currency: String?,
            @SerializedName("offerUUID")
            val offerUUID: String?,
            @SerializedName("prices")
            val prices: PricesDTO?,
            @SerializedName("productId")
            val productId: String?,
            @SerializedName("seller")
            val seller: SellerDTO?
        ) {
            /**
             * Holds two price sets of identical shape, normal and plus, which are converted
             * separately by toNormal and toPlus.
             */
            @Keep
            data class PricesDTO(
                @SerializedName("normal")
                val normal: NormalDTO?,
                @SerializedName("plus")
                val plus: PlusDTO?
            ) {
                /**
                 * All amounts and percents are Strings and toNormal passes them through unparsed,
                 * so number formatting and arithmetic are left to whoever reads the domain object.
                 */
                @Keep
                data class NormalDTO(
                    @SerializedName("basePrice")
                    val basePrice: String?,
                    @SerializedName("discountAmount")
                    val discountAmount: String?,
                    @SerializedName("discountPercent")
                    val discountPercent: String?,
                    @SerializedName("price")
                    val price: String?,
                    @SerializedName("savedAmount")
                    val savedAmount: String?,
                    @SerializedName("savedPercent")
                    val savedPercent: String?,
                    @SerializedName("baseSuggestedPrice")
                    val baseSuggestedPrice: String?,
                    @SerializedName("suggestedPrice")
                    val suggestedPrice: String?
                )

                /**
                 * Same fields as NormalDTO but a separate type, so a change to one needs the
                 * matching change in the other and in toPlus.
                 */
                @Keep
                data class PlusDTO(
                    @SerializedName("basePrice")
                    val basePrice: String?,
                    @SerializedName("discountAmount")
                    val discountAmount: String?,
                    @SerializedName("discountPercent")
                    val discountPercent: String?,
                    @SerializedName("price")
                    val price: String?,
                    @SerializedName("savedAmount")
                    val savedAmount: String?,
                    @SerializedName("savedPercent")
                    val savedPercent: String?,
                    @SerializedName("baseSuggestedPrice")
                    val baseSuggestedPrice: String?,
                    @SerializedName("suggestedPrice")
                    val suggestedPrice: String?
                )
            }

            /**
             * Only rating is nested; toSeller converts it through toRating and copies every other
             * field as is.
             */
            @Keep
            data class SellerDTO(
                @SerializedName("avatarUrl")
                val avatarUrl: String?,
                @SerializedName("deliveryTime")
                val deliveryTime: String?,
                @SerializedName("id")
                val id: String?,
                @SerializedName("initials")
                val initials: String?,
                @SerializedName("issueInvoices")
                val issueInvoices: Boolean?,
                @SerializedName("name")
                val name: String?,
                @SerializedName("ordersCount")
                val ordersCount: Int?,
                @SerializedName("rating")
                val rating: RatingDTO?,
                @SerializedName("type")
                val type: String?
            ) {
                /**
                 * The four Ints are copied unchanged by toRating; positiveFeedbackRatio comes from
                 * the JSON and is not computed from up, down and neutral.
                 */
                @Keep
                data class RatingDTO(
                    @SerializedName("down")
                    val down: Int?,
                    @SerializedName("neutral")
                    val neutral: Int?,
                    @SerializedName("positiveFeedbackRatio")
                    val positiveFeedbackRatio: Int?,
                    @SerializedName("up")
                    val up: Int?
                )
            }
        }

        /**
         * releaseDate stays a raw String; toPreorder does not parse it as a date.
         */
        @Keep
        data class PreorderDTO(
            @SerializedName("isPreorder")
            val isPreorder: Boolean?,
            @SerializedName("releaseDate")
            val releaseDate: String?
        )

        /**
         * Copied as is by toRegionActivation; canActivate stays a nullable Boolean, so null is
         * distinct from false.
         */
        @Keep
        data class RegionActivationDTO(
            @SerializedName("canActivate")
            val canActivate: Boolean?,
            @SerializedName("name")
            val name: String?
        )

        /**
         * parameterValues may be null or hold null elements; both cases are handled by the mapping
         * in toVariantParameter.
         */
        @Keep
        data class VariantParameterDTO(
            @SerializedName("parameterCode")
            val parameterCode: String?,
            @SerializedName("parameterId")
            val parameterId: Int?,
            @SerializedName("parameterLabel")
            val parameterLabel: String?,
            @SerializedName("parameterValues")
            val parameterValues: List<ParameterValueDTO?>?
        ) {
            /**
             * staticIcon is the only nested object; toParameterValue always builds a StaticIcon
             * for it, even when the JSON has none.
             */
            @Keep
            data class ParameterValueDTO(
                @SerializedName("isDisabled")
                val isDisabled: Boolean?,
                @SerializedName("isSelected")
                val isSelected: Boolean?,
                @SerializedName("matchedId")
                val matchedId: String?,
                @SerializedName("matchedIdSlug")
                val matchedIdSlug: String?,
                @SerializedName("originalValue")
                val originalValue: String?,
                @SerializedName("staticIcon")
                val staticIcon: StaticIconDTO?,
                @SerializedName("value")
                val value: String?,
                @SerializedName("valueId")
                val valueId: Int?
            ) {
                /**
                 * Single-field wrapper around the icon address.
                 */
                @Keep
                data class StaticIconDTO(
                    @SerializedName("iconUrl")
                    val iconUrl: String?
                )
            }
        }
    }
}

/**
 * A null DTO gives CanonicalProducts with variants null, and an empty list stays empty. Otherwise
 * each element is mapped in order, so three VariantDTOs give three Variants in the same positions.
 */
fun CanonicalProductsDTO?.toCanonicalProducts() = CanonicalProducts(
    variants = this?.variants?.map { variantDTO -> variantDTO.toVariant() }
)

/**
 * A null image DTO gives an Image whose four fields are null, not a null Image.
 */
fun CanonicalProductsDTO.VariantDTO.ImageDTO?.toImage() = CanonicalProducts.Variant.Image(
    height = this?.height,
    storageId = this?.storageId,
    width = this?.width,
    url = this?.url
)

/**
 * Arguments are matched by name, so their order differing from the DTO's has no effect. The price
 * strings are copied without parsing or rounding.
 */
fun CanonicalProductsDTO.VariantDTO.OfferDTO.PricesDTO.NormalDTO?.toNormal() =
    CanonicalProducts.Variant.Offer.Prices.Normal(
        basePrice = this?.basePrice,
        baseSuggestedPrice = this?.baseSuggestedPrice,
        discountAmount = this?.discountAmount,
        discountPercent = this?.discountPercent,
        price = this?.price,
        savedAmount = this?.savedAmount,
        savedPercent = this?.savedPercent,
        suggestedPrice = this?.suggestedPrice
    )

/**
 * Because toPrices and toSeller accept null, a null offer still yields a full tree: Prices holding
 * an all-null Normal and Plus, and a Seller holding an all-null Rating.
 */
fun CanonicalProductsDTO.VariantDTO.OfferDTO?.toOffer() = CanonicalProducts.Variant.Offer(
    currency = this?.currency,
    offerUUID = this?.offerUUID,
    prices = this?.prices.toPrices(),
    productId = this?.productId,
    seller = this?.seller.toSeller()
)

/**
 * staticIcon is never null in the result, since toStaticIcon builds an object even from a null
 * DTO.
 */
fun CanonicalProductsDTO.VariantDTO.VariantParameterDTO.ParameterValueDTO?.toParameterValue() =
    CanonicalProducts.Variant.VariantParameter.ParameterValue(
        isDisabled = this?.isDisabled,
        isSelected = this?.isSelected,
        matchedId = this?.matchedId,
        matchedIdSlug = this?.matchedIdSlug,
        originalValue = this?.originalValue,
        staticIcon = this?.staticIcon.toStaticIcon(),
        value = this?.value,
        valueId = this?.valueId
    )

/**
 * Mirrors toNormal for the plus price set; a null DTO gives a Plus whose eight strings are null.
 */
fun CanonicalProductsDTO.VariantDTO.OfferDTO.PricesDTO.PlusDTO?.toPlus() =
    CanonicalProducts.Variant.Offer.Prices.Plus(
        basePrice = this?.basePrice,
        baseSuggestedPrice = this?.baseSuggestedPrice,
        discountAmount = this?.discountAmount,
        discountPercent = this?.discountPercent,
        price = this?.price,
        savedAmount = this?.savedAmount,
        savedPercent = this?.savedPercent,
        suggestedPrice = this?.suggestedPrice
    )

/**
 * A null preorder DTO gives a Preorder with isPreorder null, which a caller must not read as false
 * without checking.
 */
fun CanonicalProductsDTO.VariantDTO.PreorderDTO?.toPreorder() =
    CanonicalProducts.Variant.Preorder(
        isPreorder = this?.isPreorder,
        releaseDate = this?.releaseDate
    )

/**
 * Both price sets are always built, so normal and plus in the result are never null even when the
 * DTO or its members are.
 */
fun CanonicalProductsDTO.VariantDTO.OfferDTO.PricesDTO?.toPrices() =
    CanonicalProducts.Variant.Offer.Prices(
        normal = this?.normal.toNormal(),
        plus = this?.plus.toPlus()
    )

/**
 * Counts pass through untouched; a null DTO gives a Rating with all four values null.
 */
fun CanonicalProductsDTO.VariantDTO.OfferDTO.SellerDTO.RatingDTO?.toRating() =
    CanonicalProducts.Variant.Offer.Seller.Rating(
        down = this?.down,
        neutral = this?.neutral,
        positiveFeedbackRatio = this?.positiveFeedbackRatio,
        up = this?.up
    )

/**
 * A null DTO gives a RegionActivation with canActivate and name both null.
 */
fun CanonicalProductsDTO.VariantDTO.RegionActivationDTO?.toRegionActivation() =
    CanonicalProducts.Variant.RegionActivation(
        canActivate = this?.canActivate,
        name = this?.name
    )

/**
 * rating is always a Rating object, built from null when the JSON has no rating; the other fields
 * are copied as is.
 */
fun CanonicalProductsDTO.VariantDTO.OfferDTO.SellerDTO?.toSeller() =
    CanonicalProducts.Variant.Offer.Seller(
        avatarUrl = this?.avatarUrl,
        deliveryTime = this?.deliveryTime,
        id = this?.id,
        initials = this?.initials,
        issueInvoices = this?.issueInvoices,
        name = this?.name,
        ordersCount = this?.ordersCount,
        rating = this?.rating.toRating(),
        type = this?.type
    )

/**
 * The DTO's iconUrl is copied as is. A null icon DTO gives a StaticIcon whose iconUrl is null, not
 * a null icon.
 */
fun CanonicalProductsDTO.VariantDTO.VariantParameterDTO.ParameterValueDTO.StaticIconDTO?.toStaticIcon() =
    CanonicalProducts.Variant.VariantParameter.ParameterValue.StaticIcon(
        iconUrl = this?.iconUrl
    )

/**
 * The domain extraDescription comes from the DTO's extraDescription, not from shortDescription,
 * which is copied under its own name. A null DTO still yields a Variant whose fields are all null, and
 * each nested object is still built, so offer, image, preorder and regionActivation are never null
 * here.
 */
fun CanonicalProductsDTO.VariantDTO?.toVariant() = CanonicalProducts.Variant(
    extraDescription = this?.extraDescription,
    image = this?.image.toImage(),
    isCurrent = this?.isCurrent,
    isGiftCard = this?.isGiftCard,
    name = this?.name,
    normalizedName = this?.normalizedName,
    normalizedTitle = this?.normalizedTitle,
    activationGuideUrl = this?.activationGuideUrl,
    offer = this?.offer.toOffer(),
    preorder = this?.preorder.toPreorder(),
    productTypeName = this?.productTypeName,
    regionActivation = this?.regionActivation.toRegionActivation(),
    shortDescription = this?.shortDescription,
    slug = this?.slug,
    title = this?.title,
    variantId = this?.variantId,
    variantParameters = this?.variantParameters?.map { parameterDTO -> parameterDTO.toVariantParameter() }
)

/**
 * A null parameter DTO gives a VariantParameter with all fields null. A null parameterValues stays
 * null and an empty list stays empty; otherwise each value, null or not, becomes a ParameterValue
 * in the same position.
 */
fun CanonicalProductsDTO.VariantDTO.VariantParameterDTO?.toVariantParameter() =
    CanonicalProducts.Variant.VariantParameter(
        parameterCode = this?.parameterCode,
        parameterId = this?.parameterId,
        parameterLabel = this?.parameterLabel,
        parameterValues = this?.parameterValues?.map { parameterValueDTO -> parameterValueDTO.toParameterValue() }
    )
