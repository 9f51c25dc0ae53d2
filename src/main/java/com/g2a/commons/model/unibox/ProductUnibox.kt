/*
 * Carries one product suggestion and moves it across Android process or component boundaries
 * through hand-written Parcelable code, then converts it into the app's ProductDetails model.
 * writeToParcel and Creator.createFromParcel form a pair that must read exactly the fields
 * written, in the same order. Nested objects delegate to their own writeToParcel and CREATOR. The
 * mapping function turns string amounts into doubles and supplies defaults for anything missing.
 */
package com.g2a.commons.model.unibox

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.g2a.commons.model.Discount
import com.g2a.commons.model.Price
import com.g2a.commons.model.horizon.toProductDetailsTag
import com.g2a.commons.model.product_details.ItemSource
import com.g2a.commons.model.product_details.ProductDetails
import com.g2a.commons.model.search.AdUnit

@Keep
data class ProductUnibox(
    val meta: ProductUniboxMeta?,
    val name: String?,
    val path: String?,
    val deeplink: String?,
    val stockStatus: String?,
    val media: List<ProductUniboxMedia>?,
    val tags: List<ProductUniboxTag>?,
    val price: ProductUniboxPrice?,
    val itemSource: ProductUniboxSource?,
    val cartItem: ProductUniboxCartItem?,
    val originalProductName: String?,
) : Parcelable {

    // Nullable values are written with a leading 0/1 presence flag; lists follow the flag with their size.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // meta is written first because createFromParcel reads it first; any change to the order
        // or count of writes here must be mirrored there, or every later read is shifted.
        if (meta == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            meta.writeToParcel(dest, flags)
        }
        // writeString records null by itself, so these strings need no presence flag.
        dest.writeString(name)
        dest.writeString(path)
        dest.writeString(deeplink)
        dest.writeString(stockStatus)

        if (media == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size follows the flag so the reader knows how many entries to read; two media
            // entries write 1, 2 and then each entry in turn.
            dest.writeInt(media.size)
            media.forEach { it.writeToParcel(dest, flags) }
        }
        if (tags == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(tags.size)
            tags.forEach { it.writeToParcel(dest, flags) }
        }

        // price, itemSource and cartItem use the same flag-then-object layout as meta.
        if (price == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            price.writeToParcel(dest, flags)
        }

        if (itemSource == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            itemSource.writeToParcel(dest, flags)
        }

        if (cartItem == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            cartItem.writeToParcel(dest, flags)
        }

        // This is the last value in the layout; a new field has to be written and read at the same
        // position in both methods.
        dest.writeString(originalProductName)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads the values back in the order writeToParcel produced them.
     */
    class Creator : Parcelable.Creator<ProductUnibox> {
        override fun createFromParcel(parcel: Parcel): ProductUnibox {
            return ProductUnibox(
                parcel.readInt().let { if (it == 0) null else ProductUniboxMeta.CREATOR.createFromParcel(parcel) },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let {
                    // Any nonzero flag counts as present, although the writer only emits 1.
                    if (it == 0) null else {
                        val size = parcel.readInt()
                        // An empty list comes back as an empty list, so it stays distinct from
                        // null, which is written as flag 0.
                        ArrayList<ProductUniboxMedia>(size).apply {
                            repeat(size) { add(ProductUniboxMedia.CREATOR.createFromParcel(parcel)) }
                        }
                    }
                },
                parcel.readInt().let {
                    if (it == 0) null else {
                        val size = parcel.readInt()
                        ArrayList<ProductUniboxTag>(size).apply {
                            repeat(size) { add(ProductUniboxTag.CREATOR.createFromParcel(parcel)) }
                        }
                    }
                },
                parcel.readInt().let { if (it == 0) null else ProductUniboxPrice.CREATOR.createFromParcel(parcel) },
                parcel.readInt().let { if (it == 0) null else ProductUniboxSource.CREATOR.createFromParcel(parcel) },
                parcel.readInt().let { if (it == 0) null else ProductUniboxCartItem.CREATOR.createFromParcel(parcel) },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ProductUnibox?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductUnibox> = Creator()
    }
}

fun ProductUnibox.toProductDetails(): ProductDetails {
    return ProductDetails(
        catalogId = meta?.productId?.toLong() ?: 0,
        name = name,
        smallImage = media?.getOrNull(0)?.imageUrl,
        price = Price(
            0.0,
            price?.amount?.takeIf { it.isNotEmpty() }?.toDouble() ?: 0.0,
            price?.currency ?: ""
        ),
        discount = Discount(
            null,
            price?.discount?.beforeDiscountPrice?.takeIf { it.isNotEmpty() }
                ?.toDouble() ?: 0.0,
            null,
            price?.discount?.percent ?: "",
            null
        ),
        urlPath = path,
        offerId = cartItem?.offerId,
        tags = tags?.map { it.toProductDetailsTag() },
        adUnit = meta?.events?.adservice?.let {
            // Built only when meta.events.adservice exists, otherwise adUnit is null. The seller
            // name and company come from itemSource, not from the ad service data.
            AdUnit(
                null,
                it.campaignId,
                it.emissionArea,
                meta?.offerId,
                meta?.productId,
                null,
                itemSource?.sellerName,
                it.showId,
                null,
                itemSource?.sellerCompanyName
            )
        },
        specialKinds = meta?.specialKinds,
        itemSource = ItemSource(
            type = itemSource?.type,
            sellerName = itemSource?.sellerName,
            sellersCount = itemSource?.sellersCount,
            sellerCompanyName = itemSource?.sellerCompanyName
        )
    )
}
