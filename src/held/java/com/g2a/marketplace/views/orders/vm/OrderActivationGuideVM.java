/*
 * Wraps a single activation-guide URL as a Parcelable value, and its equality, hash and parcel
 * form all depend only on that string.
 */
package com.g2a.marketplace.views.orders.vm;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class OrderActivationGuideVM implements Parcelable {
    public final String url;

    public OrderActivationGuideVM(String url) {
        Intrinsics.e(url, "url");
        this.url = url;
    }

    @Override
    public String toString() {
        return "OrderActivationGuideVM(url=" + url + ")";
    }

    public int hashCode() {
        String value = this.url;
        // The hash is simply the URL's own hash, or 0 when the URL is null, which keeps it
        // consistent with equals.
        return value != null ? value.hashCode() : 0;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OrderActivationGuideVM) {
                OrderActivationGuideVM vm = (OrderActivationGuideVM) other;
                if (Intrinsics.areEqual(this.url, vm.url)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.e(parcel, "parcel");
        parcel.writeString(url);
    }

    public static final Parcelable.Creator CREATOR = new OrderActivationGuideVMCreator();

    public static final class OrderActivationGuideVMCreator implements Parcelable.Creator {

        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.e(in, "in");
            // Reads back the one string that writeToParcel wrote and passes it to the constructor.
            Object guide = new OrderActivationGuideVM(in.readString());
            return guide;
        }

        @Override
        public final Object[] newArray(int size) {
            return new OrderActivationGuideVM[size];
        }

    }
}
