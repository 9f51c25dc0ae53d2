/*
 * Holds four display strings and carries them between Android components as a Parcel. None of the
 * strings is checked, so any may be null, and equals, hashCode and toString all cope with null.
 * writeToParcel and createFromParcel handle the strings in declaration order, which makes up the
 * whole parcel layout.
 */
package com.g2a.marketplace.views.cart.vm;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class CartPlusTextsVM implements Parcelable {
    public final String switchTitleColorPart;
    public final String switchTitleWhitePart;
    public final String switchSubtitle;
    public final String totalSubtitle;

    public static final Creator<CartPlusTextsVM> CREATOR = new ParcelCreator();

    public CartPlusTextsVM(String switchTitleColorPart,
                           String switchTitleWhitePart,
                           String switchSubtitle,
                           String totalSubtitle) {
        // Stores the arguments as given, and a null string is kept distinct from an empty one.
        this.switchTitleColorPart = switchTitleColorPart;
        this.switchTitleWhitePart = switchTitleWhitePart;
        this.switchSubtitle = switchSubtitle;
        this.totalSubtitle = totalSubtitle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CartPlusTextsVM)) return false;
        CartPlusTextsVM that = (CartPlusTextsVM) other;
        // Two instances are equal when all four strings match, with null matching only null.
        return Intrinsics.areEqual(switchTitleColorPart, that.switchTitleColorPart) &&
                Intrinsics.areEqual(switchTitleWhitePart, that.switchTitleWhitePart) &&
                Intrinsics.areEqual(switchSubtitle, that.switchSubtitle) &&
                Intrinsics.areEqual(totalSubtitle, that.totalSubtitle);
    }

    @Override
    public int hashCode() {
        // Each null string adds 0 before the running total is multiplied by 31.
        int result = (switchTitleColorPart != null ? switchTitleColorPart.hashCode() : 0);
        result = 31 * result + (switchTitleWhitePart != null ? switchTitleWhitePart.hashCode() : 0);
        result = 31 * result + (switchSubtitle != null ? switchSubtitle.hashCode() : 0);
        result = 31 * result + (totalSubtitle != null ? totalSubtitle.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CartPlusTextsVM(" +
                "switchTitleColorPart=" + switchTitleColorPart + ", " +
                "switchTitleWhitePart=" + switchTitleWhitePart + ", " +
                "switchSubtitle=" + switchSubtitle + ", " +
                "totalSubtitle=" + totalSubtitle + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Parcel.writeString records null in its own way, so readString in createFromParcel
        // restores null instead of an empty string.
        parcel.writeString(this.switchTitleColorPart);
        parcel.writeString(this.switchTitleWhitePart);
        parcel.writeString(this.switchSubtitle);
        parcel.writeString(this.totalSubtitle);
    }

    public static final class ParcelCreator implements Creator<CartPlusTextsVM> {
        @Override
        public final CartPlusTextsVM createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // Reads run left to right in argument order and match the write order above. All four
            // values are strings, so reordering either side swaps the texts with no error.
            return new CartPlusTextsVM(
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString()
            );
        }

        @Override
        public final CartPlusTextsVM[] newArray(int size) {
            // Used by Parcel to allocate typed arrays, whose elements start as null.
            return new CartPlusTextsVM[size];
        }
    }
}
