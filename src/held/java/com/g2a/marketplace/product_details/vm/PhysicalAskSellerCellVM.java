/*
 * A details-list cell of view type 12 that pairs a ProductDetailsVM with one OfferItemVM. To
 * parcel, it writes the product details and then the offer inline; ParcelCreator reads them back
 * through each type's CREATOR in the same order, and neither part has a presence flag. equals and
 * hashCode use both parts.
 */
package com.g2a.marketplace.product_details.vm;

import android.os.Parcel;
import android.os.Parcelable;

import core.common.market.details.cells.CellType;
import core.common.market.details.cells.DetailsCellVM;

import t0.t.b.Intrinsics;

public final class PhysicalAskSellerCellVM extends DetailsCellVM implements Parcelable {

    public static final Parcelable.Creator CREATOR = new ParcelCreator();
    public final OfferItemVM offer;
    public final ProductDetailsVM productDetails;

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.e(parcel, "in");
            // The read order must follow writeToParcel exactly, because nothing in the parcel
            // marks where the product details end and the offer begins.
            return new PhysicalAskSellerCellVM((ProductDetailsVM) ProductDetailsVM.CREATOR.createFromParcel(parcel), (OfferItemVM) OfferItemVM.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final Object[] newArray(int size) {
            return new PhysicalAskSellerCellVM[size];
        }
    }

    public PhysicalAskSellerCellVM(ProductDetailsVM productDetails, OfferItemVM offer) {
        // 12 is the view type of CellType.ASK_SELLER
        super(12, null);
        Intrinsics.e(productDetails, "productDetails");
        Intrinsics.e(offer, "offer");
        this.productDetails = productDetails;
        this.offer = offer;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PhysicalAskSellerCellVM) {
                PhysicalAskSellerCellVM other = (PhysicalAskSellerCellVM) obj;
                if (!Intrinsics.a(this.productDetails, other.productDetails) || !Intrinsics.a(this.offer, other.offer)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int getViewType() {
        CellType cellType = CellType.ASK_SELLER;
        // Returns the same 12 that the constructor passes to the superclass, so the two values
        // must change together.
        return 12;
    }

    @Override
    public int hashCode() {
        ProductDetailsVM productDetails = this.productDetails;
        int offerHash = 0;
        // Example: a product hash of 5 and an offer hash of 7 give 5*31+7 = 162.
        int result = (productDetails != null ? productDetails.hashCode() : 0) * 31;
        OfferItemVM offer = this.offer;
        if (offer != null) {
            offerHash = offer.hashCode();
        }
        return result + offerHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("PhysicalAskSellerCellVM(productDetails=");
        builder.append(this.productDetails);
        builder.append(", offer=");
        builder.append(this.offer);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.e(parcel, "parcel");
        // Both parts are written through their own writeToParcel with flags 0 and no presence int.
        // A null field would therefore throw here rather than be encoded.
        this.productDetails.writeToParcel(parcel, 0);
        this.offer.writeToParcel(parcel, 0);
    }
}
