package unnamed

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CanonicalProductsDTO(
    @SerializedName("variants")
    val variants: List<VariantDTO>?
) {
    /**
     * Every property is nullable because Gson does not enforce Kotlin nullability. A missing key
     * or a JSON null leaves the field null, and callers must handle that instead of relying on a
     * default.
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
         * height and width are Int like the rating counts, so a non-integer value here also fails
         * the whole parse.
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
            @Keep
            data class PricesDTO(
                @SerializedName("normal")
                val normal: NormalDTO?,
                @SerializedName("plus")
                val plus: PlusDTO?
            ) {
                /**
                 * Amounts and percentages stay as the raw strings from the payload, with no number
                 * parsing or rounding here. Any arithmetic must convert them first and cope with
                 * null or non-numeric text.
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
                 * This has the same key set as NormalDTO but is a separate type, so "plus" and
                 * "normal" are mapped independently. A key added to one is not picked up by the
                 * other.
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
                 * These counts are plain Int. A fractional or out-of-range number in the payload
                 * makes Gson fail the whole parse, not just this field.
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
         * releaseDate stays an unparsed string, and no date format is applied when reading it.
         */
        @Keep
        data class PreorderDTO(
            @SerializedName("isPreorder")
            val isPreorder: Boolean?,
            @SerializedName("releaseDate")
            val releaseDate: String?
        )

        @Keep
        data class RegionActivationDTO(
            @SerializedName("canActivate")
            val canActivate: Boolean?,
            @SerializedName("name")
            val name: String?
        )

        /**
         * List elements are nullable too, since a JSON null inside the array is kept as a null
         * entry, not dropped.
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
                @Keep
                data class StaticIconDTO(
                    @SerializedName("iconUrl")
                    val iconUrl: String?
                )
            }
        }
    }
}
