/*
 * Pairs a region code with an availability flag and carries the pair through a Parcel. The
 * constructor also derives displayCountry, the region's name from java.util.Locale in the default
 * locale. That field is transient and is left out of the parcel, equals and hashCode. It is
 * therefore recomputed every time an instance is built, including by AvailabilityCreator.
 */
package com.g2a.marketplace.product_details.vm;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

import t0.t.b.j;

public final class RegionAvailabilityVM implements Parcelable {
    public static final Parcelable.Creator CREATOR = new AvailabilityCreator();
    public final String country;
    public final transient String displayCountry;
    public final boolean isAvailable;

    public RegionAvailabilityVM(boolean isAvailable, String country) {
        j.e(country, "country");
        this.isAvailable = isAvailable;
        this.country = country;
        // A Locale with an empty language and country as its region lets getDisplayCountry name
        // the region. For example, "PL" gives "Poland" when the default locale is English.
        String displayCountry = new Locale("", this.country).getDisplayCountry();
        j.d(displayCountry, "Locale(\"\", country).displayCountry");
        this.displayCountry = displayCountry;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof RegionAvailabilityVM) {
                RegionAvailabilityVM regionAvailabilityVM = (RegionAvailabilityVM) object;
                return isAvailable == regionAvailabilityVM.isAvailable
                        && j.a(country, regionAvailabilityVM.country);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: true gives 31 plus the country hash, and false gives just the country hash.
        int hash = (isAvailable ? 1 : 0) * 31;
        String countryValue = country;
        return hash + (countryValue != null ? countryValue.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("RegionAvailabilityVM(isAvailable=");
        stringBuilder.append(isAvailable);
        stringBuilder.append(", country=");
        stringBuilder.append(country);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        j.e(parcel, "parcel");
        // The boolean travels as 1 or 0, and the reader treats any non-zero int as true.
        parcel.writeInt(isAvailable ? 1 : 0);
        parcel.writeString(country);
    }

    public static final class AvailabilityCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            j.e(in, "in");
            // Left-to-right evaluation runs readInt before readString, which matches the write
            // order.
            return new RegionAvailabilityVM(in.readInt() != 0, in.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new RegionAvailabilityVM[size];
        }
    }
}
