/*
 * Immutable value holding a catalog id, an optional selected offer, an expand flag and an optional
 * specific offer id, with value equality, a readable toString and a Parcel round trip.
 * writeToParcel writes a long, a string, an int flag and a string, and the Creator reads them back
 * in that order through the four-argument constructor, so the two must change together.
 */
package com.g2a.common.service.launcher;

import android.os.Parcel;
import android.os.Parcelable;

import t0.t.b.j;

public final class ProductCatalogDto implements ProductDetailsDTO, Parcelable {
    public static final Parcelable.Creator<ProductCatalogDto> CREATOR = new Creator();
    public final long catalogId;
    public final String displayOnlySpecificOfferId;
    public final boolean expandOffersList;
    public final String selectedOffer;

    // Each set bit of defaultsMask replaces that argument with its default value.
    public ProductCatalogDto(long catalogId,String selectedOffer,boolean expandOffersList,String displayOnlySpecificOfferId,int defaultsMask) {
        // Example: mask 6 (bits 2 and 4) sets selectedOffer to null and expandOffersList to false
        // but keeps displayOnlySpecificOfferId; bit 1 is not tested, so catalogId is always taken
        // as passed.
        String offer = (defaultsMask & 2) != 0 ? null : selectedOffer;
        boolean expand = (defaultsMask & 4) != 0 ? false : expandOffersList;
        String specificOfferId = (defaultsMask & 8) != 0 ? null : displayOnlySpecificOfferId;
        this.catalogId = catalogId;
        this.selectedOffer = offer;
        this.expandOffersList = expand;
        this.displayOnlySpecificOfferId = specificOfferId;
    }

    public ProductCatalogDto(long catalogId,String selectedOffer,boolean expandOffersList,String displayOnlySpecificOfferId) {
        this.catalogId = catalogId;
        this.selectedOffer = selectedOffer;
        this.expandOffersList = expandOffersList;
        this.displayOnlySpecificOfferId = displayOnlySpecificOfferId;
    }

    public int describeContents()  {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProductCatalogDto)) return false;
        ProductCatalogDto productCatalogDto = (ProductCatalogDto)other;
        // All four fields take part: the two strings are compared through j.a, the id and the flag
        // with ==.
        return catalogId == productCatalogDto.catalogId && j.a(selectedOffer, productCatalogDto.selectedOffer) && expandOffersList == productCatalogDto.expandOffersList && j.a(displayOnlySpecificOfferId, productCatalogDto.displayOnlySpecificOfferId);
    }

    public int hashCode() {
        // Fields are combined in declaration order with the multiplier 31, and a null string adds
        // 0.
        int result = Long.hashCode(catalogId);
        String str = selectedOffer;
        result = result * 31 + (str != null ? str.hashCode() : 0);
        result = result * 31 + (expandOffersList ? 1 : 0);
        String str2 = displayOnlySpecificOfferId;
        return result * 31 + (str2 != null ? str2.hashCode() : 0);
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ProductCatalogDto(catalogId=");
        stringBuilder.append(catalogId);
        stringBuilder.append(", selectedOffer=");
        stringBuilder.append(selectedOffer);
        stringBuilder.append(", expandOffersList=");
        stringBuilder.append(expandOffersList);
        stringBuilder.append(", displayOnlySpecificOfferId=");
        stringBuilder.append(displayOnlySpecificOfferId);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        j.e(parcel, "parcel");
        parcel.writeLong(this.catalogId);
        parcel.writeString(this.selectedOffer);
        // The boolean is stored as an int, 1 or 0, because it is read back as readInt() != 0.
        parcel.writeInt(this.expandOffersList ? 1 : 0);
        parcel.writeString(this.displayOnlySpecificOfferId);
    }

    public static final class Creator implements Parcelable.Creator<ProductCatalogDto> {
        @Override // android.os.Parcelable.Creator
        public final ProductCatalogDto createFromParcel(Parcel parcel) {
            j.e(parcel, "in");
            // The reads run left to right in the write order; reordering either side would swap
            // selectedOffer and displayOnlySpecificOfferId.
            return new ProductCatalogDto(parcel.readLong(), parcel.readString(), parcel.readInt() != 0, parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final ProductCatalogDto[] newArray(int i) {
            return new ProductCatalogDto[i];
        }
    }
}
