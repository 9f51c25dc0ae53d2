/*
 * An expandable description cell of view type 6 that holds a product name, a title, optional text
 * and three flags. Instances are immutable: toggleExpanded builds a new one through the static
 * copy, flipping expandedSection and keeping everything else, and isSectionExpanded reports that
 * same field. isEmptyCollapsed combines isExpanded with the text. Parcelling writes the three
 * strings and then the three flags, ParcelCreator reads them back in that order, and equals and
 * hashCode cover all six fields.
 */
package com.g2a.marketplace.product_details.vm;

import android.os.Parcel;
import android.os.Parcelable;

import core.common.market.details.cells.CellType;
import core.common.market.details.cells.ExpandableCellVM;

import t0.t.b.Intrinsics;
import t0.y.f;

public final class ProductDescriptionCellVM extends ExpandableCellVM implements Parcelable {

    public static final Parcelable.Creator CREATOR = new ParcelCreator();
    public final String descriptionText;
    public final String descriptionTitle;
    /**
     * expandedSection drives isSectionExpanded and toggleExpanded. isExpanded is a separate flag
     * that isEmptyCollapsed reads and that toggling leaves unchanged.
     */
    public final boolean expandedSection;
    public final boolean expandableTitle;
    public final boolean isExpanded;
    public final String productName;

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.e(parcel, "in");
            return new ProductDescriptionCellVM(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0);
        }

        @Override
        public final Object[] newArray(int size) {
            return new ProductDescriptionCellVM[size];
        }
    }

    /**
     * Bits 8, 16 and 32 take isExpanded, expandedSection and expandableTitle from cellVM when set
     * and from the arguments when clear. Example: mask 8 keeps cellVM's isExpanded and takes the
     * other two flags as passed.
     */
    public static ProductDescriptionCellVM copy(ProductDescriptionCellVM cellVM, String productName, String descriptionTitle, String descriptionText, boolean isExpanded, boolean expandedSection, boolean expandableTitle, int mask) {
        String newProductName = (mask & 1) != 0 ? cellVM.productName : null;
        String newDescriptionTitle = (mask & 2) != 0 ? cellVM.descriptionTitle : null;
        String newDescriptionText = (mask & 4) != 0 ? cellVM.descriptionText : null;
        boolean newIsExpanded = (mask & 8) != 0 ? cellVM.isExpanded : isExpanded;
        boolean newExpandedSection = (mask & 16) != 0 ? cellVM.expandedSection : expandedSection;
        boolean newExpandableTitle = (mask & 32) != 0 ? cellVM.expandableTitle : expandableTitle;
        Intrinsics.e(newDescriptionTitle, "descriptionTitle");
        return new ProductDescriptionCellVM(newProductName, newDescriptionTitle, newDescriptionText, newIsExpanded, newExpandedSection, newExpandableTitle);
    }

    @Override
    public ExpandableCellVM toggleExpanded() {
        // Mask 47 is 1+2+4+8+32, so every field comes from this except expandedSection, whose bit
        // 16 is clear and which takes !this.expandedSection. Example: expandedSection false gives
        // a copy with it true and the other five fields equal; this itself is unchanged.
        return copy(this, null, null, null, false, !this.expandedSection, false, 47);
    }

    @Override
    public boolean isSectionExpanded() {
        return this.expandedSection;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns true only when isExpanded is false, descriptionText is non-null and
     * f.m(descriptionText) returns false. An expanded cell always returns false, whatever its
     * text.
     */
    public final boolean isEmptyCollapsed() {
        boolean expanded = this.isExpanded;
        boolean result = false;
        if (!expanded) {
            String text = this.descriptionText;
            if (text != null && !f.m(text)) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public int getViewType() {
        CellType cellType = CellType.DESCRIPTION;
        // Returns the same 6 that the constructor passes to the superclass, so the two values must
        // change together.
        return 6;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ProductDescriptionCellVM) {
                ProductDescriptionCellVM other = (ProductDescriptionCellVM) obj;
                // expandedSection takes part in equality, so the result of toggleExpanded never
                // equals the original.
                if (!Intrinsics.a(this.productName, other.productName) || !Intrinsics.a(this.descriptionTitle, other.descriptionTitle) || !Intrinsics.a(this.descriptionText, other.descriptionText) || this.isExpanded != other.isExpanded || this.expandedSection != other.expandedSection || this.expandableTitle != other.expandableTitle) {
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
        String productName = this.productName;
        int descriptionTextHash = 0;
        int result = (productName != null ? productName.hashCode() : 0) * 31;
        String descriptionTitle = this.descriptionTitle;
        result = (result + (descriptionTitle != null ? descriptionTitle.hashCode() : 0)) * 31;
        String descriptionText = this.descriptionText;
        if (descriptionText != null) {
            descriptionTextHash = descriptionText.hashCode();
        }
        result = (result + descriptionTextHash) * 31;
        int isExpandedHash = this.isExpanded ? 1 : 0;
        int expandedSectionHash = this.expandedSection ? 1 : 0;
        int expandableTitleHash = this.expandableTitle ? 1 : 0;
        // Example: with R as the value after the three strings, flags true, false, true give
        // ((R+1)*31+0)*31+1.
        return (((result + isExpandedHash) * 31) + expandedSectionHash) * 31 + expandableTitleHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ProductDescriptionCellVM(productName=");
        builder.append(this.productName);
        builder.append(", descriptionTitle=");
        builder.append(this.descriptionTitle);
        builder.append(", descriptionText=");
        builder.append(this.descriptionText);
        builder.append(", isExpanded=");
        builder.append(this.isExpanded);
        builder.append(", expanded=");
        builder.append(this.expandedSection);
        builder.append(", expandableTitle=");
        builder.append(this.expandableTitle);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.e(parcel, "parcel");
        // The order here must match ParcelCreator: productName, descriptionTitle, descriptionText,
        // then isExpanded, expandedSection and expandableTitle, each as 1 or 0.
        parcel.writeString(this.productName);
        parcel.writeString(this.descriptionTitle);
        parcel.writeString(this.descriptionText);
        parcel.writeInt(this.isExpanded ? 1 : 0);
        parcel.writeInt(this.expandedSection ? 1 : 0);
        parcel.writeInt(this.expandableTitle ? 1 : 0);
    }

    /**
     * descriptionTitle passes through Intrinsics.e. productName and descriptionText are stored as
     * given and may be null, which writeString and hashCode both handle.
     */
    public ProductDescriptionCellVM(String productName, String descriptionTitle, String descriptionText, boolean isExpanded, boolean expandedSection, boolean expandableTitle) {
        // 6 is the view type of CellType.DESCRIPTION
        super(6, null);
        Intrinsics.e(descriptionTitle, "descriptionTitle");
        this.productName = productName;
        this.descriptionTitle = descriptionTitle;
        this.descriptionText = descriptionText;
        this.isExpanded = isExpanded;
        this.expandedSection = expandedSection;
        this.expandableTitle = expandableTitle;
    }

    // Flags flagged in defaultsMask fall back to false
    public ProductDescriptionCellVM(String productName, String descriptionTitle, String descriptionText, boolean isExpanded, boolean expandedSection, boolean expandableTitle, int defaultsMask) {
        // Only bits 8, 16 and 32 are read, each forcing its flag to false, and the three strings
        // always pass through. Example: mask 24 clears isExpanded and expandedSection but keeps
        // expandableTitle.
        this(productName, descriptionTitle, descriptionText, (defaultsMask & 8) != 0 ? false : isExpanded, (defaultsMask & 16) != 0 ? false : expandedSection, (defaultsMask & 32) != 0 ? false : expandableTitle);
    }
}
