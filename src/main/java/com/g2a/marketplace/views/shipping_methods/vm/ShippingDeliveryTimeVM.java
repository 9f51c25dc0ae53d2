/*
 * Holds a delivery time as two strings, a measure and a value, with value-based equality and
 * Parcel support so it can travel nested inside ShippingMethodVM. The two-argument constructor
 * keeps measure exactly as given, and the creator uses it. The mask constructor can put a default
 * measure in its place.
 */
package com.g2a.marketplace.views.shipping_methods.vm;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class ShippingDeliveryTimeVM implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ShippingDeliveryTimeVMCreator();
    public final String measure;
    public final String value;

    // Bit 0 of the mask replaces the given measure with the default "days"
    public ShippingDeliveryTimeVM(String measure, String value, int mask) {
        String resolvedMeasure;
        // Only the lowest bit is tested: a mask of 1 or 3 gives "days" whatever measure was
        // passed, while 0 or 2 keeps the measure.
        if ((mask & 1) != 0) {
            resolvedMeasure = "days";
        } else {
            resolvedMeasure = measure;
        }
        this.measure = resolvedMeasure;
        this.value = value;
    }

    public ShippingDeliveryTimeVM(String measure, String value) {
        this.measure = measure;
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ShippingDeliveryTimeVM) {
                ShippingDeliveryTimeVM vm = (ShippingDeliveryTimeVM) other;
                if (Intrinsics.areEqual(measure, vm.measure) && Intrinsics.areEqual(value, vm.value)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String measure = this.measure;
        // Computes 31 × hash(measure) + hash(value), counting a null field as 0 to match the
        // null-tolerant equals.
        int result = (measure != null ? measure.hashCode() : 0) * 31;
        String value = this.value;
        return result + (value != null ? value.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ShippingDeliveryTimeVM(measure=" + measure + ", value=" + value + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The order, measure then value, must match the two readString calls in createFromParcel,
        // which Java evaluates left to right.
        parcel.writeString(measure);
        parcel.writeString(value);
    }

    public static final class ShippingDeliveryTimeVMCreator implements Parcelable.Creator {
        @Override
        public ShippingDeliveryTimeVM createFromParcel(Parcel parcel) {
            return new ShippingDeliveryTimeVM(parcel.readString(), parcel.readString());
        }

        @Override
        public ShippingDeliveryTimeVM[] newArray(int size) {
            return new ShippingDeliveryTimeVM[size];
        }
    }
}
