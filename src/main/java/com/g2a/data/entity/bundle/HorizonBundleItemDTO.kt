/*
 * Holds one bundle offer with its price strings and products, passes it between Android components
 * as a Parcelable, and maps it to HorizonBundleItem. writeToParcel writes nine strings, the item
 * count, each item, then mainProductId, and CREATOR reads them back in that exact order, so both
 * sides must change together.
 */
package com.g2a.data.entity.bundle

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.g2a.commons.model.horizon.HorizonBundleItem
import com.g2a.commons.model.unibox.ProductUnibox

@Keep
class HorizonBundleItemDTO(
    val id: String?,
    val name: String?,
    val publicName: String?,
    val price: String?,
    val basePrice: String?,
    val source: String?,
    val regularPrice: String?,
    val discountAmount: String?,
    val currencyCode: String?,
    val items: List<ProductUnibox>,
    val mainProductId: String?,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HorizonBundleItemDTO> =
            object : Parcelable.Creator<HorizonBundleItemDTO> {
                override fun createFromParcel(parcel: Parcel): HorizonBundleItemDTO {
                    // Parcel stores no field names, so each readString must line up with its
                    // writeString; swapping two would silently exchange values such as price and
                    // basePrice.
                    return HorizonBundleItemDTO(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        // Items are stored as a count followed by each parcelable
                        List(parcel.readInt()) {
                            // The assertion throws on a null item, keeping the list's element type
                            // non-nullable.
                            parcel.readParcelable<ProductUnibox>(HorizonBundleItemDTO::class.java.classLoader)!!
                        },
                        parcel.readString(),
                    )
                }

                override fun newArray(size: Int): Array<HorizonBundleItemDTO?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(publicName)
        parcel.writeString(price)
        parcel.writeString(basePrice)
        parcel.writeString(source)
        parcel.writeString(regularPrice)
        parcel.writeString(discountAmount)
        parcel.writeString(currencyCode)
        // The count goes first so the reader knows how many follow: for two products this writes
        // 2, then two parcelables, and List(2) reads exactly two back.
        parcel.writeInt(items.size)
        for (item in items) {
            parcel.writeParcelable(item, flags)
        }
        parcel.writeString(mainProductId)
    }
}


/**
 * Arguments are positional, and here source follows discountAmount, unlike the DTO's field order,
 * so this order alone decides which HorizonBundleItem parameter gets each value.
 */
fun HorizonBundleItemDTO.toHorizonBundleItem() = HorizonBundleItem(
    id,
    name,
    publicName,
    price,
    basePrice,
    regularPrice,
    discountAmount,
    source,
    currencyCode,
    items,
    mainProductId,
)
