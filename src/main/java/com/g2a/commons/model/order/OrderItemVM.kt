/*
 * Holds one order line item for display and moves it between Android components as a Parcel.
 * Parcel values carry no names, so writeToParcel and the Parcel constructor must walk the fields
 * in the same sequence. Nullable objects and numbers get a leading 0/1 presence int, booleans
 * travel as ints, and enums travel by constant name. A top-level extension maps NLOrderItemType
 * onto OrderItemType.
 */
package com.g2a.commons.model.order

import android.os.Parcel
import android.os.Parcelable
import com.g2a.commons.model.Price
import com.g2a.commons.model.nlModels.NLOrderItemType
import com.g2a.commons.model.seller.SellerVM

data class OrderItemVM(
    val productCatalogId: Long?,
    val id: String,
    val orderId: String,
    val name: String,
    val price: Price? = null,
    val totalPrice: Price? = null,
    val image: String? = null,
    val shield: Boolean = false,
    val qtyOrdered: Int = 1,
    val isPreorder: Boolean = false,
    val keys: List<OrderItemKeyVM>,
    val seller: SellerVM? = null,
    val activationGuide: OrderActivationGuideVM? = null,
    val physicalShippingStatus: OrderItemPhysicalStatusVM? = null,
    val digitalShippingStatus: OrderItemDigitalStatusVM? = null,
    val type: OrderItemType,
    val platformId: Int,
    val releaseDate: String? = null,
    val purchasedKeys: Int,
    val availableKeys: Int,
    val platformName: String?,
    val isProductEnableForMobile: Boolean?,
    val kindId: Int? = null,
    val additionalInfoTitle: String? = null,
    val additionalInfoDesc: String? = null
) : Parcelable {
    /**
     * Argument order mirrors writeToParcel exactly; reading one value too few or too many shifts
     * every later read onto the wrong data. The !! reads expect the writer to have stored a
     * non-null id, orderId, name and type name.
     */
    constructor(source: Parcel) : this(
        if (source.readInt() == 0) null else source.readLong(),
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        (if (source.readInt() == 0) null else Price.CREATOR.createFromParcel(source)),
        (if (source.readInt() == 0) null else Price.CREATOR.createFromParcel(source)),
        source.readString(),
        source.readInt() != 0,
        source.readInt(),
        source.readInt() != 0,
        // Count followed by the items, without per-item null markers
        List(source.readInt()) { OrderItemKeyVM.CREATOR.createFromParcel(source) },
        (if (source.readInt() == 0) null else SellerVM.CREATOR.createFromParcel(source)),
        (if (source.readInt() == 0) null else OrderActivationGuideVM.CREATOR.createFromParcel(source)),
        (if (source.readInt() == 0) null else OrderItemPhysicalStatusVM.CREATOR.createFromParcel(source)),
        (if (source.readInt() == 0) null else OrderItemDigitalStatusVM.CREATOR.createFromParcel(source)),
        OrderItemType.valueOf(source.readString()!!),
        source.readInt(),
        source.readString(),
        source.readInt(),
        source.readInt(),
        source.readString(),
        if (source.readInt() == 0) null else source.readInt() != 0,
        if (source.readInt() == 0) null else source.readInt(),
        source.readString(),
        source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // The presence flag goes first, then the value only when present. Null writes just 0,
            // while 42 writes 1 then 42, matching the constructor's `if (readInt() == 0) null else
            // readLong()`.
            if (productCatalogId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(productCatalogId)
            }
            writeString(id)
            writeString(orderId)
            writeString(name)
            if (price == null) {
                writeInt(0)
            } else {
                writeInt(1)
                price.writeToParcel(this, flags)
            }
            if (totalPrice == null) {
                writeInt(0)
            } else {
                writeInt(1)
                totalPrice.writeToParcel(this, flags)
            }
            writeString(image)
            // Booleans go out as 1 or 0; the reader turns any non-zero int back into true.
            writeInt((if (shield) 1 else 0))
            writeInt(qtyOrdered)
            writeInt((if (isPreorder) 1 else 0))
            // The size goes first so the reader knows how many items to pull; an empty list writes
            // only 0 and reads back as an empty List.
            writeInt(keys.size)
            keys.forEach { it.writeToParcel(this, flags) }
            if (seller == null) {
                writeInt(0)
            } else {
                writeInt(1)
                seller.writeToParcel(this, flags)
            }
            if (activationGuide == null) {
                writeInt(0)
            } else {
                writeInt(1)
                activationGuide.writeToParcel(this, flags)
            }
            if (physicalShippingStatus == null) {
                writeInt(0)
            } else {
                writeInt(1)
                physicalShippingStatus.writeToParcel(this, flags)
            }
            if (digitalShippingStatus == null) {
                writeInt(0)
            } else {
                writeInt(1)
                digitalShippingStatus.writeToParcel(this, flags)
            }
            // The type is written by name, so reading back throws if the name is not a constant of
            // OrderItemType.
            writeString(type.name)
            writeInt(platformId)
            writeString(releaseDate)
            writeInt(purchasedKeys)
            writeInt(availableKeys)
            writeString(platformName)
            // A nullable Boolean takes up to two ints: null writes 0, false writes 1 then 0, and
            // true writes 1 then 1. The reader checks the first int before reading the second.
            if (isProductEnableForMobile == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isProductEnableForMobile) 1 else 0)
            }
            if (kindId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(kindId)
            }
            writeString(additionalInfoTitle)
            writeString(additionalInfoDesc)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderItemVM> = object : Parcelable.Creator<OrderItemVM> {
            override fun createFromParcel(source: Parcel): OrderItemVM = OrderItemVM(source)
            override fun newArray(size: Int): Array<OrderItemVM?> = arrayOfNulls(size)
        }
    }
}

/**
 * Because this is a when expression, it must cover every NLOrderItemType constant plus null, so a
 * new constant needs a branch here before the code compiles. Several source kinds collapse into
 * one: EGOODS and GIFTCARD both become DIGITAL, and the three FREE_ kinds become REWARD.
 */
fun NLOrderItemType?.toOrderItemTypeEnum(): OrderItemType {
    return when(this) {
        NLOrderItemType.EGOODS -> OrderItemType.DIGITAL
        NLOrderItemType.PHYSICAL -> OrderItemType.PHYSICAL
        NLOrderItemType.GIFTCARD -> OrderItemType.DIGITAL
        NLOrderItemType.FREE_ITEM -> OrderItemType.REWARD
        NLOrderItemType.FREE_REWARD_CHEST -> OrderItemType.REWARD
        NLOrderItemType.FREE_RANDOM_KEY -> OrderItemType.REWARD
        NLOrderItemType.STEAM -> OrderItemType.STEAM_ITEM
        // Only a null receiver yields UNKNOWN.
        null -> OrderItemType.UNKNOWN
    }
}
