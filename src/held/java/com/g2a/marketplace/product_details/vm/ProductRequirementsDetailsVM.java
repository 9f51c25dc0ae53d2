/*
 * Holds one requirement entry, an integer iconRes paired with a title string, and carries it
 * through an Android Parcel. writeToParcel writes iconRes and then title, and DetailsCreator reads
 * them back in the same order to rebuild an equal instance. ProductRequirementsSectionVM reuses
 * both calls to pack and unpack its details list.
 */
package com.g2a.marketplace.product_details.vm;

import android.os.Parcel;
import android.os.Parcelable;

import t0.t.b.j;

public final class ProductRequirementsDetailsVM implements Parcelable {
    public static final Parcelable.Creator CREATOR = new DetailsCreator();
    public final int iconRes;
    public final String title;

    public ProductRequirementsDetailsVM(int iconRes, String title) {
        j.e(title, "title");
        this.iconRes = iconRes;
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof ProductRequirementsDetailsVM) {
                ProductRequirementsDetailsVM productRequirementsDetailsVM = (ProductRequirementsDetailsVM) object;
                return iconRes == productRequirementsDetailsVM.iconRes
                        && j.a(title, productRequirementsDetailsVM.title);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: iconRes 2 gives 62, and the title's String hash is added to that. A null title
        // adds 0.
        int hash = iconRes * 31;
        String titleValue = title;
        return hash + (titleValue != null ? titleValue.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("ProductRequirementsDetailsVM(iconRes=");
        stringBuilder.append(iconRes);
        stringBuilder.append(", title=");
        stringBuilder.append(title);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        j.e(parcel, "parcel");
        // This write order must match the read order in createFromParcel, because the parcel
        // stores values only and no field names.
        parcel.writeInt(iconRes);
        parcel.writeString(title);
    }

    public static final class DetailsCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            j.e(in, "in");
            // Java evaluates arguments left to right, so readInt runs before readString and
            // mirrors the write order.
            return new ProductRequirementsDetailsVM(in.readInt(), in.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new ProductRequirementsDetailsVM[size];
        }
    }
}
