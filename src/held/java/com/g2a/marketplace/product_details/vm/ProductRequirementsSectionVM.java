/*
 * Groups a list of ProductRequirementsDetailsVM entries under an integer title and a type string,
 * and carries the whole group through a Parcel. writeToParcel lays out the title, then the list
 * size, then each detail through its own writeToParcel, then the type. SectionCreator reads in
 * exactly that sequence: it uses the size to know how many details to pull from
 * ProductRequirementsDetailsVM.CREATOR before it reads the type. equals, hashCode and toString all
 * use the three fields.
 */
package com.g2a.marketplace.product_details.vm;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import t0.t.b.j;

public final class ProductRequirementsSectionVM implements Parcelable {
    public static final Parcelable.Creator CREATOR = new SectionCreator();
    public final int title;
    public final List<ProductRequirementsDetailsVM> details;
    public final String type;

    public ProductRequirementsSectionVM(int title, List<ProductRequirementsDetailsVM> details, String type) {
        j.e(details, "details");
        j.e(type, "type");
        this.title = title;
        this.details = details;
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof ProductRequirementsSectionVM) {
                ProductRequirementsSectionVM productRequirementsSectionVM = (ProductRequirementsSectionVM) object;
                return title == productRequirementsSectionVM.title
                        && j.a(details, productRequirementsSectionVM.details)
                        && j.a(type, productRequirementsSectionVM.type);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: title 3 gives 93. The list hash is added and the sum is multiplied by 31 again
        // before type's hash is added, so each field lands at a different power of 31.
        int hash = title * 31;
        List<ProductRequirementsDetailsVM> list = details;
        // List.hashCode combines each detail's own hashCode in order, so reordering the details
        // changes the section's hash.
        hash = (hash + (list != null ? list.hashCode() : 0)) * 31;
        String typeValue = type;
        return hash + (typeValue != null ? typeValue.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("ProductRequirementsSectionVM(title=");
        stringBuilder.append(title);
        stringBuilder.append(", details=");
        stringBuilder.append(details);
        stringBuilder.append(", type=");
        stringBuilder.append(type);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        j.e(parcel, "parcel");
        parcel.writeInt(title);
        // The size prefix is needed because the details are written back to back with no
        // separator. The reader uses it as its loop count.
        parcel.writeInt(details.size());
        for (ProductRequirementsDetailsVM detail : details) {
            // Each detail writes its int and then its string, using flags 0.
            detail.writeToParcel(parcel, 0);
        }
        // type comes after all the details, so the reader must consume every detail before it
        // reaches this string.
        parcel.writeString(type);
    }

    public static final class SectionCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            j.e(in, "in");
            int title = in.readInt();
            int count = in.readInt();
            // count was written as details.size(), so for parcels produced by writeToParcel it is
            // zero or positive. A zero count yields an empty list and skips the loop.
            ArrayList<ProductRequirementsDetailsVM> details = new ArrayList<>(count);
            // Counting down to zero reads exactly count details, in the order they were written.
            for (; count != 0; count--) {
                details.add((ProductRequirementsDetailsVM) ProductRequirementsDetailsVM.CREATOR.createFromParcel(in));
            }
            String type = in.readString();
            return new ProductRequirementsSectionVM(title, details, type);
        }

        @Override
        public final Object[] newArray(int size) {
            return new ProductRequirementsSectionVM[size];
        }
    }
}
