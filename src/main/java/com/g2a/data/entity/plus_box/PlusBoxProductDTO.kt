/*
 * Holds one product entry deserialized by Gson from the JSON keys named in the annotations, and
 * flattens it into an Android Parcel by hand. writeToParcel emits the fields in constructor order,
 * and createFromParcel reads them back in exactly that order, because a Parcel stores no field
 * names and any mismatch shifts every later read. Nested objects are delegated to their own
 * writeToParcel and CREATOR, so those types must stay symmetric as well.
 */
package com.g2a.data.entity.plus_box

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class PlusBoxProductDTO(
    @SerializedName("meta") val meta: PlusBoxProductMetaDTO?,
    @SerializedName("name") val name: String?,
    @SerializedName("path") val path: String?,
    @SerializedName("deeplink") val deeplink: String?,
    @SerializedName("stockStatus") val stockStatus: String?,
    @SerializedName("media") val media: List<PlusBoxProductMediaDTO>?,
    @SerializedName("tags") val tags: List<PlusBoxProductTagDTO>?,
    @SerializedName("price") val price: PlusBoxProductPriceDTO?,
    @SerializedName("itemSource") val itemSource: PlusBoxProductItemSourceDTO?,
    @SerializedName("activationCountry") val activationCountry: Map<String, Boolean>?,
    @SerializedName("isContextItem") val isContextItem: Boolean?,
    @SerializedName("cartItem") val cartItem: PlusBoxCartItemDTO?,
) : Parcelable {
    // Nullable values are written as a 0/1 presence flag followed by the value itself
    override fun writeToParcel(parcel: Parcel, flags: Int) =
        with(parcel) {
            if (meta == null) {
                writeInt(0)
            } else {
                writeInt(1)
                meta.writeToParcel(this, flags)
            }
            // Strings get no presence flag because Parcel.writeString records null itself and
            // readString returns it.
            writeString(name)
            writeString(path)
            writeString(deeplink)
            writeString(stockStatus)
            if (media == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The element count follows the flag so the reader can presize the list and loop.
                // For example, two media items write 1, 2, and then the two item records.
                writeInt(media.size)
                for (item in media) {
                    item.writeToParcel(this, flags)
                }
            }
            if (tags == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(tags.size)
                for (item in tags) {
                    item.writeToParcel(this, flags)
                }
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
            if (activationCountry == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(activationCountry.size)
                // Each entry is a key string followed by the value as a 0/1 int. The reader
                // rebuilds a LinkedHashMap, so the order written here is the order restored.
                for (entry in activationCountry.entries) {
                    writeString(entry.key)
                    writeInt(if (entry.value) 1 else 0)
                }
            }
            if (isContextItem == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The flag keeps null apart from false: null writes only 0, while false writes 1,
                // 0.
                writeInt(if (isContextItem) 1 else 0)
            }
            if (cartItem == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The writer calls cartItem's own writeToParcel, while the reader uses
                // parcelableCreator, so both must handle the same record layout.
                cartItem.writeToParcel(this, flags)
            }
        }

    override fun describeContents() = 0

    @SuppressLint("ParcelCreator")
    companion object CREATOR : Parcelable.Creator<PlusBoxProductDTO> {
        /**
         * Kotlin evaluates arguments left to right, so each readInt here consumes the flag that
         * writeToParcel wrote for that field.
         */
        override fun createFromParcel(parcel: Parcel): PlusBoxProductDTO =
            PlusBoxProductDTO(
                if (parcel.readInt() == 0) null else PlusBoxProductMetaDTO.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    // The list is allocated with the written count as its capacity, and exactly
                    // that many element records are read.
                    ArrayList<PlusBoxProductMediaDTO>(size).apply {
                        repeat(size) { add(PlusBoxProductMediaDTO.CREATOR.createFromParcel(parcel)) }
                    }
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    ArrayList<PlusBoxProductTagDTO>(size).apply {
                        repeat(size) { add(PlusBoxProductTagDTO.CREATOR.createFromParcel(parcel)) }
                    }
                },
                if (parcel.readInt() == 0) null else PlusBoxProductPriceDTO.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else PlusBoxProductItemSourceDTO.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    LinkedHashMap<String, Boolean>(size).apply {
                        // Keys are read with !!, so a null key in the parcel throws a
                        // NullPointerException instead of producing a null entry.
                        repeat(size) { put(parcel.readString()!!, parcel.readInt() != 0) }
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcelableCreator<PlusBoxCartItemDTO>().createFromParcel(parcel),
            )

        override fun newArray(size: Int): Array<PlusBoxProductDTO?> = arrayOfNulls(size)
    }
}
