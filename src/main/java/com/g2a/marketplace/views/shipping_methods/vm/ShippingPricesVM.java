/*
 * Holds a shipping price as a cost for the first item, a cost for each further item and a currency
 * string. It has value equality and Parcel support so it can be nested inside ShippingMethodVM.
 */
package com.g2a.marketplace.views.shipping_methods.vm;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class ShippingPricesVM implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ShippingPricesVMCreator();
    public final double firstItem;
    public final double eachNextItem;
    public final String currency;

    public ShippingPricesVM(double firstItem, double eachNextItem, String currency) {
        this.firstItem = firstItem;
        this.eachNextItem = eachNextItem;
        this.currency = currency;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ShippingPricesVM) {
                ShippingPricesVM vm = (ShippingPricesVM) other;
                // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which
                // keeps equals consistent with Double.hashCode.
                if (Double.compare(firstItem, vm.firstItem) == 0 && Double.compare(eachNextItem, vm.eachNextItem) == 0
                        && Intrinsics.areEqual(currency, vm.currency)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computes (31 × hash(firstItem) + hash(eachNextItem)) × 31 + hash(currency), counting a
        // null currency as 0.
        int result = (Double.hashCode(firstItem) * 31 + Double.hashCode(eachNextItem)) * 31;
        String currency = this.currency;
        return result + (currency != null ? currency.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ShippingPricesVM(firstItem=" + firstItem + ", eachNextItem=" + eachNextItem + ", currency="
                + currency + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order (two doubles, then the string) must match the reads in createFromParcel,
        // where the first readDouble becomes firstItem.
        parcel.writeDouble(firstItem);
        parcel.writeDouble(eachNextItem);
        parcel.writeString(currency);
    }

    public static final class ShippingPricesVMCreator implements Parcelable.Creator {
        @Override
        public ShippingPricesVM createFromParcel(Parcel parcel) {
            return new ShippingPricesVM(parcel.readDouble(), parcel.readDouble(), parcel.readString());
        }

        @Override
        public ShippingPricesVM[] newArray(int size) {
            return new ShippingPricesVM[size];
        }
    }
}
