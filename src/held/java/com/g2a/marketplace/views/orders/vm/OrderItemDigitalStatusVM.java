/*
 * Holds the optional OrderStatus of a digital order item together with an optional delivery-time
 * string. The status is parceled as its enum constant name behind a presence flag. The delivery
 * time is written as a nullable string. Equality and the hash combine both fields.
 */
package com.g2a.marketplace.views.orders.vm;

import android.os.Parcel;
import android.os.Parcelable;

import app.data.remote.api.orders.model.OrderStatus;

import kotlin.jvm.internal.Intrinsics;

public final class OrderItemDigitalStatusVM implements Parcelable {

    public final OrderStatus status;
    public final String deliveryTime;

    public String toString() {
        StringBuilder builder = new StringBuilder().append("OrderItemDigitalStatusVM(status=")
                .append(status).append(", deliveryTime=").append(deliveryTime).append(")");
        return builder.toString();
    }

    public int hashCode() {
        OrderStatus orderStatus = this.status;
        // The hash folds status then time with a factor of 31, and a null field adds 0.
        int hash = (orderStatus != null ? orderStatus.hashCode() : 0) * 31;
        String time = this.deliveryTime;
        return hash + (time != null ? time.hashCode() : 0);
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OrderItemDigitalStatusVM) {
                OrderItemDigitalStatusVM vm = (OrderItemDigitalStatusVM) other;
                if (Intrinsics.areEqual(this.status, vm.status) && Intrinsics.areEqual(this.deliveryTime, vm.deliveryTime)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public OrderItemDigitalStatusVM(OrderStatus status, String deliveryTime) {
        this.status = status;
        this.deliveryTime = deliveryTime;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.e(parcel, "parcel");
        // Writing a flag and then name() lets a null status survive the round trip. It also ties
        // the parcel to the constant names in OrderStatus: renaming a constant breaks parcels
        // written before the rename.
        if (this.status != null) {
            parcel.writeInt(1);
            parcel.writeString(this.status.name());
        } else {
            parcel.writeInt(0);
        }

        parcel.writeString(this.deliveryTime);
    }

    public static final Parcelable.Creator CREATOR = new OrderItemDigitalStatusVMCreator();

    public static final class OrderItemDigitalStatusVMCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.e(in, "in");
            // The flag is read first. If it is nonzero, the next string is turned back into a
            // constant with valueOf, which throws IllegalArgumentException for a name that
            // OrderStatus lacks. The delivery time is read afterwards in either case.
            OrderItemDigitalStatusVM vm = new OrderItemDigitalStatusVM(in.readInt() != 0 ? OrderStatus.valueOf(in.readString()) : null, in.readString());
            return vm;
        }

        @Override
        public final Object[] newArray(int size) {
            return new OrderItemDigitalStatusVM[size];
        }
    }
}
