/*
 * Holds the shipping state of a physical order item: a PhysicalStatus constant, a label and a
 * value string. The parcel form writes the status by its constant name and then the two strings.
 * The creator rebuilds the status with valueOf. Equality and the hash use all three fields.
 */
package com.g2a.marketplace.views.orders.vm;

import android.os.Parcel;
import android.os.Parcelable;

import app.data.remote.api.orders.model.PhysicalStatus;

import kotlin.jvm.internal.Intrinsics;

public final class OrderItemPhysicalStatusVM implements Parcelable {

    public final PhysicalStatus status;
    public final String label;
    public final String value;

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder().append("OrderItemPhysicalStatusVM(status=")
                .append(status).append(", label=").append(label).append(", value=").append(value).append(")");
        return builder.toString();
    }

    public int hashCode() {
        PhysicalStatus physicalStatus = this.status;
        // The fields are combined in the order status, label, value, each step multiplying by 31,
        // with null counted as 0.
        int hash = (physicalStatus != null ? physicalStatus.hashCode() : 0) * 31;
        String text = this.label;
        int hash1 = (hash + (text != null ? text.hashCode() : 0)) * 31;
        text = this.value;
        return hash1 + (text != null ? text.hashCode() : 0);
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OrderItemPhysicalStatusVM) {
                OrderItemPhysicalStatusVM vm = (OrderItemPhysicalStatusVM) other;
                if (Intrinsics.areEqual(this.status, vm.status) && Intrinsics.areEqual(this.label, vm.label) && Intrinsics.areEqual(this.value, vm.value)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public OrderItemPhysicalStatusVM(PhysicalStatus status,
                                     String label,
                                     String value) {
        Intrinsics.e(status, "status");
        Intrinsics.e(label, "label");
        this.status = status;
        this.label = label;
        this.value = value;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.e(parcel, "parcel");
        // No presence flag is written here, so name() is called directly. A null status would
        // throw NullPointerException at this point.
        parcel.writeString(this.status.name());
        parcel.writeString(this.label);
        parcel.writeString(this.value);
    }

    public static final Parcelable.Creator CREATOR = new OrderItemPhysicalStatusVMCreator();

    public static final class OrderItemPhysicalStatusVMCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.e(in, "in");
            // valueOf throws IllegalArgumentException if the stored name is not a PhysicalStatus
            // constant. The label and the value are then read in the order they were written.
            Object vm = new OrderItemPhysicalStatusVM(PhysicalStatus.valueOf(in.readString()), in.readString(), in.readString());
            return vm;
        }

        @Override
        public final Object[] newArray(int size) {
            return new OrderItemPhysicalStatusVM[size];
        }
    }
}
