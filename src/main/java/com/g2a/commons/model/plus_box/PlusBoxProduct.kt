/*
 * Carries a product record across Android Parcel boundaries by writing each field in a fixed order
 * and reading it back in that same order in CREATOR.createFromParcel. The private Parcel
 * extensions below encode nullable nested objects, lists, a Boolean and a String-to-Boolean map.
 * Each one starts with an int presence flag, so null survives the round trip. Nested objects go
 * through their own writeToParcel, so no class name is stored and the reader calls the matching
 * CREATOR directly.
 */
package com.g2a.commons.model.plus_box

import android.os.Parcel
import android.os.Parcelable

data class PlusBoxProduct(
    val meta: PlusBoxProductMeta?,
    val name: String?,
    val path: String?,
    val deeplink: String?,
    val stockStatus: String?,
    val media: List<PlusBoxProductMedia>?,
    val tags: List<PlusBoxProductTag>?,
    val price: PlusBoxProductPrice?,
    val itemSource: PlusBoxProductItemSource?,
    val activationCountry: Map<String, Boolean>?,
    val isContextItem: Boolean?,
    val cartItem: PlusBoxCartItem?
) : Parcelable {

    /**
     * Field order here defines the layout that createFromParcel reads back. Add, remove or reorder
     * fields in both places together, or every later read shifts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeNullableParcelable(meta, flags)
        parcel.writeString(name)
        parcel.writeString(path)
        parcel.writeString(deeplink)
        parcel.writeString(stockStatus)
        parcel.writeNullableList(media, flags)
        parcel.writeNullableList(tags, flags)
        parcel.writeNullableParcelable(price, flags)
        parcel.writeNullableParcelable(itemSource, flags)
        parcel.writeBooleanMap(activationCountry)
        parcel.writeBooleanValue(isContextItem)
        parcel.writeNullableParcelable(cartItem, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlusBoxProduct> {
        override fun createFromParcel(parcel: Parcel): PlusBoxProduct {
            // Reads the flag that writeNullableParcelable wrote. When it is nonzero, the nested
            // object's fields follow immediately and its own CREATOR consumes them.
            val meta = if (parcel.readInt() == 0) null else PlusBoxProductMeta.CREATOR.createFromParcel(parcel)
            val name = parcel.readString()
            val path = parcel.readString()
            val deeplink = parcel.readString()
            val stockStatus = parcel.readString()
            val media = parcel.readNullableList(PlusBoxProductMedia.CREATOR)
            val tags = parcel.readNullableList(PlusBoxProductTag.CREATOR)
            val price = if (parcel.readInt() == 0) null else PlusBoxProductPrice.CREATOR.createFromParcel(parcel)
            val itemSource =
                if (parcel.readInt() == 0) null else PlusBoxProductItemSource.CREATOR.createFromParcel(parcel)
            val activationCountry = parcel.readBooleanMap()
            val isContextItem = parcel.readBooleanValue()
            val cartItem = if (parcel.readInt() == 0) null else PlusBoxCartItem.CREATOR.createFromParcel(parcel)
            return PlusBoxProduct(
                meta,
                name,
                path,
                deeplink,
                stockStatus,
                media,
                tags,
                price,
                itemSource,
                activationCountry,
                isContextItem,
                cartItem
            )
        }

        override fun newArray(size: Int): Array<PlusBoxProduct?> {
            return arrayOfNulls(size)
        }
    }
}

// Nullable values are written with a leading presence flag (0 = null, 1 = present).
private fun Parcel.writeNullableParcelable(value: Parcelable?, flags: Int) {
    value?.let {
        writeInt(1)
        value.writeToParcel(this, flags)
    } ?: run {
        writeInt(0)
    }
}

/**
 * The layout is flag 1, the item count, then each item's fields back to back. A null list is a
 * lone 0, while an empty list is 1 followed by size 0, so readNullableList can tell empty apart
 * from null.
 */
private fun <T : Parcelable> Parcel.writeNullableList(list: List<T>?, flags: Int) {
    list?.let {
        writeInt(1)
        writeInt(list.size)
        list.forEach { item ->
            item.writeToParcel(this, flags)
        }
    } ?: run {
        writeInt(0)
    }
}

private fun <T> Parcel.readNullableList(creator: Parcelable.Creator<T>): ArrayList<T>? {
    if (readInt() == 0) {
        return null
    }
    val size = readInt()
    val list = ArrayList<T>(size)
    var i = 0
    while (i != size) {
        list.add(creator.createFromParcel(this))
        i++
    }
    return list
}

/**
 * A present value takes two ints: true is 1,1 and false is 1,0. Null is a single 0, which lets
 * readBooleanValue tell false apart from null.
 */
private fun Parcel.writeBooleanValue(value: Boolean?) {
    value?.let {
        writeInt(1)
        writeInt(if (value) 1 else 0)
    } ?: run {
        writeInt(0)
    }
}

private fun Parcel.readBooleanValue(): Boolean? {
    if (readInt() != 0) {
        return readInt() != 0
    }
    return null
}

private fun Parcel.writeBooleanMap(map: Map<String, Boolean>?) {
    map?.let {
        writeInt(1)
        writeInt(map.size)
        map.entries.forEach { entry ->
            writeString(entry.key)
            writeInt(if (entry.value) 1 else 0)
        }
    } ?: run {
        writeInt(0)
    }
}

/**
 * Reads the layout written by writeBooleanMap, for example 1,2,"PL",1,"US",0 becomes {PL=true,
 * US=false}. It fills a LinkedHashMap, so entries keep their write order, and any nonzero value
 * int reads as true.
 */
private fun Parcel.readBooleanMap(): Map<String, Boolean>? {
    return if (readInt() != 0) {
        var size = readInt()
        val map = LinkedHashMap<String, Boolean>(size)
        while (size > 0) {
            map[readString()!!] = readInt() != 0
            size--
        }
        map
    } else {
        null
    }
}
