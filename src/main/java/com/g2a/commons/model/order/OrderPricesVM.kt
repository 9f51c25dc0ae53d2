/*
 * Groups the optional price parts of an order (discount, VAT, total, shield, additional cost,
 * payment fee and shipping) and parcels them. writeToParcel emits the seven prices in declaration
 * order, each as a presence flag optionally followed by the Price's own data. The Parcel
 * constructor consumes them in that same order.
 */
package com.g2a.commons.model.order

import android.os.Parcel
import android.os.Parcelable

import com.g2a.commons.model.Price

data class OrderPricesVM(
    val discount: Price? = null,
    val vat: Price? = null,
    val total: Price? = null,
    val shield: Price? = null,
    val additionalCost: Price? = null,
    val paymentFee: Price? = null,
    val shipping: Price? = null
): Parcelable {
    // Each price is preceded by a presence flag: 0 for null, 1 for a written value
    constructor(parcel: Parcel) : this(
        parcel.readInt().let {
            if(it == 0) null else Price.CREATOR.createFromParcel(parcel)
        },
        parcel.readInt().let {
            if(it == 0) null else Price.CREATOR.createFromParcel(parcel)
        },
        parcel.readInt().let {
            if(it == 0) null else Price.CREATOR.createFromParcel(parcel)
        },
        parcel.readInt().let {
            if(it == 0) null else Price.CREATOR.createFromParcel(parcel)
        },
        parcel.readInt().let {
            if(it == 0) null else Price.CREATOR.createFromParcel(parcel)
        },
        parcel.readInt().let {
            if(it == 0) null else Price.CREATOR.createFromParcel(parcel)
        },
        parcel.readInt().let {
            if(it == 0) null else Price.CREATOR.createFromParcel(parcel)
        },
    )

    /**
     * Each let block returns Unit from writeToParcel, never null, so the elvis branch writes 0
     * only when the price itself is null. With all seven prices null, the parcel holds seven zeros
     * and reads back as an all-null instance.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        discount?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        vat?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        total?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        shield?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        additionalCost?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        paymentFee?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        shipping?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android's
     * Parcelable machinery looks up.
     */
    companion object CREATOR : Parcelable.Creator<OrderPricesVM> {
        override fun createFromParcel(parcel: Parcel): OrderPricesVM {
            return OrderPricesVM(parcel)
        }

        override fun newArray(size: Int): Array<OrderPricesVM?> {
            return arrayOfNulls(size)
        }
    }
}
