/*
 * Defines the parcelable transport form of a product card and maps it, with its nested transport
 * objects, into the model types. writeToParcel and the Parcel constructor must walk the fields in
 * the same order. Each nullable object or list is prefixed by a presence int, and each list also
 * by its size, before the nested objects write themselves. The top-level extension toProductUnibox
 * converts the whole tree by handing each nested part to its own conversion function, and passes
 * nulls through unchanged.
 */
package com.g2a.data.entity.unibox

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.g2a.commons.model.unibox.ProductUnibox
import com.g2a.commons.model.unibox.ProductUniboxAdService
import com.g2a.commons.model.unibox.ProductUniboxCartItem
import com.g2a.commons.model.unibox.ProductUniboxDiscount
import com.g2a.commons.model.unibox.ProductUniboxEvents
import com.g2a.commons.model.unibox.ProductUniboxEventsExternal
import com.g2a.commons.model.unibox.ProductUniboxEventsExternalIxlera
import com.g2a.commons.model.unibox.ProductUniboxMedia
import com.g2a.commons.model.unibox.ProductUniboxMeta
import com.g2a.commons.model.unibox.ProductUniboxPrice
import com.g2a.commons.model.unibox.ProductUniboxSource
import com.g2a.commons.model.unibox.ProductUniboxTag
import kotlinx.parcelize.parcelableCreator

@Keep
data class ProductUniboxDTO(
    val meta: ProductUniboxMetaDTO?,
    val name: String?,
    val path: String?,
    val deeplink: String?,
    val stockStatus: String?,
    val media: List<ProductUniboxMediaDTO>?,
    val tags: List<ProductUniboxTagDTO>?,
    val price: ProductUniboxPriceDTO?,
    val itemSource: ProductUniboxSourceDTO?,
    val cartItem: ProductUniboxCartItemDTO?,
    val originalProductName: String?
) : Parcelable {
    // Nullable values are preceded by a 0/1 presence flag; lists additionally carry their size.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else ProductUniboxMetaDTO.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            // The size int follows the presence flag, as writeToParcel writes them, so a
            // two-element list is stored as 1, 2 and then two media records.
            val size = parcel.readInt()
            // Capacity is preallocated from the size. An empty list (flag 1, size 0) yields an
            // empty, non-null list, which stays distinct from a null one.
            ArrayList<ProductUniboxMediaDTO>(size).apply {
                repeat(size) { add(ProductUniboxMediaDTO.CREATOR.createFromParcel(parcel)) }
            }
        },
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            ArrayList<ProductUniboxTagDTO>(size).apply {
                // Tags are read through parcelableCreator, which looks up the tag class's creator;
                // it must consume exactly the bytes that the tag's writeToParcel wrote.
                repeat(size) { add(parcelableCreator<ProductUniboxTagDTO>().createFromParcel(parcel)) }
            }
        },
        if (parcel.readInt() == 0) null else ProductUniboxPriceDTO.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcelableCreator<ProductUniboxSourceDTO>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ProductUniboxCartItemDTO.CREATOR.createFromParcel(parcel),
        parcel.readString()
    )

    /**
     * This mirrors the Parcel constructor: any field added, removed or reordered here must change
     * there in the same position, or every later read goes out of step.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // 0 marks absent and 1 marks present; the reader only tests for 0, so any nonzero flag
            // would count as present.
            if (meta == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // flags is passed down so nested objects see the same write flags.
                meta.writeToParcel(this, flags)
            }
            writeString(name)
            writeString(path)
            writeString(deeplink)
            writeString(stockStatus)
            if (media == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The size comes before the elements so the reader knows how many records to
                // consume.
                writeInt(media.size)
                media.forEach { it.writeToParcel(this, flags) }
            }
            if (tags == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(tags.size)
                tags.forEach { it.writeToParcel(this, flags) }
            }
            if (price == null) {
                writeInt(0)
            } else {
                writeInt(1)
                price.writeToParcel(this, flags)
            }
            if (itemSource == null) {
                writeInt(0)
            } else {
                writeInt(1)
                itemSource.writeToParcel(this, flags)
            }
            if (cartItem == null) {
                writeInt(0)
            } else {
                writeInt(1)
                cartItem.writeToParcel(this, flags)
            }
            writeString(originalProductName)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProductUniboxDTO> {
            override fun createFromParcel(parcel: Parcel) = ProductUniboxDTO(parcel)
            override fun newArray(size: Int) = arrayOfNulls<ProductUniboxDTO?>(size)
        }
    }
}

/**
 * Converts field by field to the model. Each nested DTO goes through its own extension, and a null
 * stays null rather than becoming an empty value.
 */
fun ProductUniboxDTO.toProductUnibox() = ProductUnibox(
    meta = meta?.toProductUniboxMeta(),
    name = name,
    path = path,
    deeplink = deeplink,
    stockStatus = stockStatus,
    media = media?.map { it.toProductUniboxMedia() },
    tags = tags?.map { it.toProductUniboxTag() },
    price = price?.toProductUniboxPrice(),
    itemSource = itemSource?.toProductUniboxSource(),
    cartItem = cartItem?.toProductUniboxCartItem(),
    originalProductName = originalProductName
)

/**
 * specialKinds is passed through as is, while events and eventsExternal are converted only when
 * present.
 */
fun ProductUniboxMetaDTO.toProductUniboxMeta() = ProductUniboxMeta(
    productId = productId,
    offerId = offerId,
    sellerId = sellerId,
    categorySlug = categorySlug,
    basePrice = basePrice,
    productTypeCode = productTypeCode,
    specialKinds = specialKinds,
    events = events?.toProductUniboxEvents(),
    eventsExternal = eventsExternal?.toProductUniboxEventsExternal()
)

fun ProductUniboxMediaDTO.toProductUniboxMedia() = ProductUniboxMedia(
    type = type,
    originalWidth = originalWidth,
    originalHeight = originalHeight,
    id = id,
    imageUrl = imageUrl
)

fun ProductUniboxTagDTO.toProductUniboxTag() = ProductUniboxTag(
    icon = icon,
    name = name,
    code = code,
    value = value
)

/**
 * The nested discount is converted only when present, so a price without a discount keeps discount
 * null.
 */
fun ProductUniboxPriceDTO.toProductUniboxPrice() = ProductUniboxPrice(
    amount = amount,
    currency = currency,
    discount = discount?.toProductUniboxDiscount()
)

fun ProductUniboxDiscountDTO.toProductUniboxDiscount() = ProductUniboxDiscount(
    beforeDiscountPrice = beforeDiscountPrice,
    amount = amount,
    percent = percent
)

fun ProductUniboxSourceDTO.toProductUniboxSource() = ProductUniboxSource(
    type = type,
    sellerName = sellerName,
    sellersCount = sellersCount,
    sellerCompanyName = sellerCompanyName
)

fun ProductUniboxCartItemDTO.toProductUniboxCartItem() = ProductUniboxCartItem(
    offerId = offerId,
    context = context,
    discountToken = discountToken
)

/**
 * Only the ad-service part is carried over, and a null adservice yields an events object holding
 * null.
 */
fun ProductUniboxEventsDTO.toProductUniboxEvents() = ProductUniboxEvents(
    adservice = adservice?.toProductUniboxAdService(),
)

fun ProductUniboxAdServiceDTO.toProductUniboxAdService() = ProductUniboxAdService(
    campaignId = campaignId,
    emissionArea = emissionArea,
    showId = showId
)

/**
 * A null ixlera gives a non-null wrapper holding null, not a null wrapper.
 */
fun ProductUniboxEventsExternalDTO.toProductUniboxEventsExternal() = ProductUniboxEventsExternal(
    ixlera = ixlera?.toProductUniboxEventsExternalIxlera(),
)

/**
 * Copies the three identifiers unchanged.
 */
fun ProductUniboxEventsExternalIxleraDTO.toProductUniboxEventsExternalIxlera() = ProductUniboxEventsExternalIxlera(
    correlationId = correlationId,
    campaignId = campaignId,
    clientUUID = clientUUID
)
