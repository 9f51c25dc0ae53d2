/*
 * Value object that pairs an old Price and a new Price with an integer discount. It compares by
 * all three fields and can cross a Parcel. ParcelCreator rebuilds it by reading the two prices and
 * then the int in the order writeToParcel writes them, so the two methods must change together.
 * OfferItemVM writes it inline inside its own parcel.
 */
package com.g2a.marketplace.product_details.vm;

import android.os.Parcel;
import android.os.Parcelable;

import com.g2a.common.models.Price;

import t0.t.b.Intrinsics;

public final class OfferDiscountVM implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator();
    public final Price newPrice;
    public final Price oldPrice;
    public final int discountValue;

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.e(parcel, "in");
            return new OfferDiscountVM((Price) parcel.readParcelable(OfferDiscountVM.class.getClassLoader()), (Price) parcel.readParcelable(OfferDiscountVM.class.getClassLoader()), parcel.readInt());
        }

        @Override
        public final Object[] newArray(int size) {
            return new OfferDiscountVM[size];
        }
    }

    /**
     * Both prices pass through Intrinsics.e before they are stored. discountValue is stored as
     * given, with no range applied.
     */
    public OfferDiscountVM(Price oldPrice, Price newPrice, int discountValue) {
        Intrinsics.e(oldPrice, "oldPrice");
        Intrinsics.e(newPrice, "newPrice");
        this.oldPrice = oldPrice;
        this.newPrice = newPrice;
        this.discountValue = discountValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof OfferDiscountVM) {
                OfferDiscountVM other = (OfferDiscountVM) obj;
                if (!Intrinsics.a(this.oldPrice, other.oldPrice) || !Intrinsics.a(this.newPrice, other.newPrice) || this.discountValue != other.discountValue) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the field hashes with multiplier 31, counting a null price as 0; int overflow
        // wraps silently. Example: price hashes 1 and 2 with discount 10 give (1*31+2)*31+10 =
        // 1033.
        Price oldPrice = this.oldPrice;
        int newPriceHash = 0;
        int result = (oldPrice != null ? oldPrice.hashCode() : 0) * 31;
        Price newPrice = this.newPrice;
        if (newPrice != null) {
            newPriceHash = newPrice.hashCode();
        }
        return ((result + newPriceHash) * 31) + this.discountValue;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("OfferDiscountVM(oldPrice=");
        builder.append(this.oldPrice);
        builder.append(", newPrice=");
        builder.append(this.newPrice);
        builder.append(", discountValue=");
        builder.append(this.discountValue);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.e(parcel, "parcel");
        // writeParcelable records each price's class, so readParcelable with this class's loader
        // can rebuild it on the reading side.
        parcel.writeParcelable(this.oldPrice, flags);
        parcel.writeParcelable(this.newPrice, flags);
        parcel.writeInt(this.discountValue);
    }
}
