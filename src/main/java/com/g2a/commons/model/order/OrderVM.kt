/*
 * Holds one order's identifiers, status, prices, items, delivery details and payment data as an
 * immutable value that Android can pass in a Parcel. writeToParcel and the private Parcel
 * constructor must handle fields in exactly the same order, because a Parcel is read back
 * sequentially. Nested Parcelables are written inline, the item list as a count followed by each
 * item, and nullable address and CM1 behind a 0/1 presence flag.
 */
package com.g2a.commons.model.order

import android.os.Parcel
import android.os.Parcelable
import com.g2a.commons.model.cart.ShippingAddress
import java.util.Date

data class OrderVM(
    val transactionId: String?,
    val orderIncrementId: String?,
    val orderId: String,
    val date: Date?,
    val status: OrderStatusVM,
    val prices: OrderPricesVM,
    val cashback: Boolean,
    val isCashbackUsed: Boolean,
    val items: List<OrderItemVM>,
    val deliveryEmailAddress: String?,
    val deliveryShippingAddress: ShippingAddress?,
    val statelessCartUUID: String? = null,
    val youSavedWithPlus: Boolean,
    val loggedUser: Boolean,
    val currency: String,
    val paymentMethod: String?,
    val cm1: CM1? = null
) : Parcelable {

    /**
     * Returns true when at least one item has PHYSICAL type, so an empty item list gives false.
     */
    fun hasPhysical(): Boolean = items.any { it.type == OrderItemType.PHYSICAL }

    /**
     * Reads values in the order writeToParcel wrote them, so one mismatch shifts every later read;
     * the !! on orderId and currency throws if a null string comes back.
     */
    private constructor(parcel: Parcel) : this(
        transactionId = parcel.readString(),
        orderIncrementId = parcel.readString(),
        orderId = parcel.readString()!!,
        date = parcel.readSerializable() as Date?,
        status = OrderStatusVM.valueOf(parcel.readString()!!),
        prices = OrderPricesVM.CREATOR.createFromParcel(parcel),
        cashback = parcel.readInt() != 0,
        isCashbackUsed = parcel.readInt() != 0,
        // Items are stored as a count followed by each item
        items = parcel.readInt().let { size ->
            ArrayList<OrderItemVM>(size).apply {
                repeat(size) { add(OrderItemVM.CREATOR.createFromParcel(parcel)) }
            }
        },
        deliveryEmailAddress = parcel.readString(),
        deliveryShippingAddress = if (parcel.readInt() == 0) null else ShippingAddress.CREATOR.createFromParcel(parcel),
        statelessCartUUID = parcel.readString(),
        youSavedWithPlus = parcel.readInt() != 0,
        loggedUser = parcel.readInt() != 0,
        currency = parcel.readString()!!,
        paymentMethod = parcel.readString(),
        cm1 = if (parcel.readInt() == 0) null else CM1.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(transactionId)
        parcel.writeString(orderIncrementId)
        parcel.writeString(orderId)
        parcel.writeSerializable(date)
        parcel.writeString(status.name)
        prices.writeToParcel(parcel, flags)
        parcel.writeInt(if (cashback) 1 else 0)
        parcel.writeInt(if (isCashbackUsed) 1 else 0)
        // The count lets the constructor know how many payloads to read, e.g. 3 followed by three
        // item payloads.
        parcel.writeInt(items.size)
        items.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(deliveryEmailAddress)
        // Writes 1 and then the address, or only 0 when it is null, which is what the constructor
        // checks for.
        deliveryShippingAddress?.let { parcel.writeInt(1); it.writeToParcel(parcel, flags); it } ?: run { parcel.writeInt(0) }
        parcel.writeString(statelessCartUUID)
        parcel.writeInt(if (youSavedWithPlus) 1 else 0)
        parcel.writeInt(if (loggedUser) 1 else 0)
        parcel.writeString(currency)
        parcel.writeString(paymentMethod)
        cm1?.let { parcel.writeInt(1); it.writeToParcel(parcel, flags); it } ?: run { parcel.writeInt(0) }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderVM> = object : Parcelable.Creator<OrderVM> {
            override fun createFromParcel(parcel: Parcel): OrderVM = OrderVM(parcel)

            override fun newArray(size: Int): Array<OrderVM?> = arrayOfNulls(size)
        }
    }
}
