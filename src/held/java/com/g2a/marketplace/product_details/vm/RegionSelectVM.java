/*
 * Pairs a country code with a country name and carries them through a Parcel as two strings, code
 * first. Both values are passed to j.e on construction. RegionSelectCreator reads them back in the
 * same order, and equals, hashCode and toString use both fields.
 */
package com.g2a.marketplace.product_details.vm;

import android.os.Parcel;
import android.os.Parcelable;

import t0.t.b.j;

public final class RegionSelectVM implements Parcelable {
    public static final Parcelable.Creator CREATOR = new RegionSelectCreator();
    public final String countryCode;
    public final String countryName;

    public RegionSelectVM(String countryCode, String countryName) {
        j.e(countryCode, "countryCode");
        j.e(countryName, "countryName");
        this.countryCode = countryCode;
        this.countryName = countryName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof RegionSelectVM) {
                RegionSelectVM regionSelectVM = (RegionSelectVM) object;
                return j.a(countryCode, regionSelectVM.countryCode)
                        && j.a(countryName, regionSelectVM.countryName);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String code = countryCode;
        // Example: the code's hash times 31, plus the name's hash. Swapping the two strings
        // therefore generally changes the result.
        int hash = (code != null ? code.hashCode() : 0) * 31;
        String nameValue = countryName;
        return hash + (nameValue != null ? nameValue.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("RegionSelectVM(countryCode=");
        stringBuilder.append(countryCode);
        stringBuilder.append(", countryName=");
        stringBuilder.append(countryName);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        j.e(parcel, "parcel");
        // The order must stay code then name to match RegionSelectCreator.
        parcel.writeString(countryCode);
        parcel.writeString(countryName);
    }

    public static final class RegionSelectCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            j.e(in, "in");
            // By left-to-right argument evaluation, the first readString becomes countryCode and
            // the second becomes countryName.
            return new RegionSelectVM(in.readString(), in.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new RegionSelectVM[size];
        }
    }
}
