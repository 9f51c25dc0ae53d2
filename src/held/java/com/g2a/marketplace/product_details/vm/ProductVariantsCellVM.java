/*
 * A list-cell model built on CellVM that holds an optional title and the ProductVariantVM entries
 * shown under it, and carries them through a Parcel. The constructor derives the CellVM argument
 * from the title, and getViewType always returns 1. Equality and hashing use only title and
 * variants. writeToParcel writes the title, the variant count and then each variant, and
 * CellCreator reads them back in that order to rebuild the cell.
 */
package com.g2a.marketplace.product_details.vm;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.ui.list.cells.CellVM;
import app.common.ui.list.cells.CellViewType;

import java.util.ArrayList;
import java.util.List;

import t0.t.b.j;

public final class ProductVariantsCellVM
extends CellVM
implements Parcelable {
    public static final Parcelable.Creator CREATOR = new CellCreator();
    /**
     * This flag is transient and left out of equals, hashCode and the parcel. Every instance
     * rebuilt by CellCreator therefore starts with it false.
     */
    public transient boolean tempFlag;
    public final String title;
    public final List<ProductVariantVM> variants;

    public ProductVariantsCellVM(String title, List<ProductVariantVM> variants) {
        // Example: title "Edition" passes 1 + "Edition".hashCode(). A null title passes 1 +
        // Integer.MIN_VALUE, which is -2147483647. The addition wraps on overflow, so a title hash
        // of Integer.MAX_VALUE gives Integer.MIN_VALUE.
        super(1 + (title != null ? title.hashCode() : Integer.MIN_VALUE), null);
        j.e(variants, "variants");
        CellViewType viewType = CellViewType.VARIANTS;
        this.title = title;
        this.variants = variants;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof ProductVariantsCellVM) {
                ProductVariantsCellVM productVariantsCellVM = (ProductVariantsCellVM) object;
                return j.a(title, productVariantsCellVM.title)
                        && j.a(variants, productVariantsCellVM.variants);
            }
            return false;
        }
        return true;
    }

    @Override
    public int getViewType() {
        CellViewType viewType = CellViewType.VARIANTS;
        return 1;
    }

    @Override
    public int hashCode() {
        String titleValue = title;
        // The list hash combines each variant's hashCode, which includes its state. A change in
        // which variant is selected therefore changes the cell's hash.
        int hash = (titleValue != null ? titleValue.hashCode() : 0) * 31;
        List<ProductVariantVM> list = variants;
        return hash + (list != null ? list.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("ProductVariantsCellVM(title=");
        stringBuilder.append(title);
        stringBuilder.append(", variants=");
        stringBuilder.append(variants);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        j.e(parcel, "parcel");
        parcel.writeString(title);
        // The count prefix tells the reader how many variants follow, because they are written
        // back to back.
        parcel.writeInt(variants.size());
        for (ProductVariantVM variant : variants) {
            // Each variant writes a long, three strings and its state name, in its own field
            // order.
            variant.writeToParcel(parcel, 0);
        }
    }

    public static final class CellCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            j.e(in, "in");
            String title = in.readString();
            int count = in.readInt();
            ArrayList<ProductVariantVM> variants = new ArrayList<>(count);
            // Reads exactly count variants; a zero count gives an empty list.
            for (; count != 0; count--) {
                variants.add((ProductVariantVM) ProductVariantVM.CREATOR.createFromParcel(in));
            }
            return new ProductVariantsCellVM(title, variants);
        }

        @Override
        public final Object[] newArray(int size) {
            return new ProductVariantsCellVM[size];
        }
    }
}
