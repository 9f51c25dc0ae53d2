/*
 * Holds one specification entry, a name and its details text, and carries it through a Parcel. The
 * constructor takes name before details, which matches the order used by writeToParcel and
 * SpecificationCreator. The fields themselves are declared in the opposite order.
 */
package com.g2a.marketplace.product_details.vm;

import android.os.Parcel;
import android.os.Parcelable;

import t0.t.b.j;

public final class SpecificationVM
implements Parcelable {
    public static final Parcelable.Creator CREATOR = new SpecificationCreator();
    public final String details;
    public final String name;

    public SpecificationVM(String name, String details) {
        j.e(name, "name");
        j.e(details, "details");
        this.name = name;
        this.details = details;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof SpecificationVM) {
                SpecificationVM specificationVM = (SpecificationVM) object;
                return j.a(name, specificationVM.name) && j.a(details, specificationVM.details);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String nameValue = name;
        // Example: name hash n and details hash d give n*31 + d, and a null field contributes 0.
        int hash = (nameValue != null ? nameValue.hashCode() : 0) * 31;
        String detailsValue = details;
        return hash + (detailsValue != null ? detailsValue.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("SpecificationVM(name=");
        stringBuilder.append(name);
        stringBuilder.append(", details=");
        stringBuilder.append(details);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        j.e(parcel, "parcel");
        // name goes first, so the creator's first readString becomes the constructor's name
        // argument.
        parcel.writeString(name);
        parcel.writeString(details);
    }

    public static final class SpecificationCreator
    implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            j.e(in, "in");
            // Left-to-right evaluation makes the first read the name and the second the details.
            return new SpecificationVM(in.readString(), in.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new SpecificationVM[size];
        }
    }
}
