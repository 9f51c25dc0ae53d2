/*
 * An immutable offer row: an id, a price, optional regular and Plus discounts, a seller, three
 * flags and a type string. Two constructor overloads and the static copy choose values through bit
 * masks; copy takes each field either from an existing instance or from an argument. equals and
 * hashCode cover all nine fields. writeToParcel and ParcelCreator share one field order, and each
 * discount is written inline behind a presence int.
 */
package com.g2a.marketplace.product_details.vm;

import android.os.Parcel;
import android.os.Parcelable;

import com.g2a.common.models.Price;
import com.g2a.marketplace.views.seller.SellerVM;

import t0.t.b.Intrinsics;

public final class OfferItemVM implements Parcelable {

    public static final Parcelable.Creator CREATOR = new ParcelCreator();
    public final OfferDiscountVM discountVM;
    public final boolean buyWithPlus;
    public final boolean delayed;
    public final String id;
    public final Price price;
    public final OfferDiscountVM plusDiscountVM;
    public final SellerVM seller;
    public final boolean selected;
    public final String type;

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.e(parcel, "in");
            // Reads in exactly writeToParcel's order: id, price, discount flag and body, Plus
            // discount flag and body, seller, delayed, selected, buyWithPlus, type. A flag of 0
            // yields null for that discount; any nonzero flag reads the OfferDiscountVM fields
            // inline through its CREATOR.
            return new OfferItemVM(parcel.readString(), (Price) parcel.readParcelable(OfferItemVM.class.getClassLoader()), parcel.readInt() != 0 ? (OfferDiscountVM) OfferDiscountVM.CREATOR.createFromParcel(parcel) : null, parcel.readInt() != 0 ? (OfferDiscountVM) OfferDiscountVM.CREATOR.createFromParcel(parcel) : null, (SellerVM) parcel.readParcelable(OfferItemVM.class.getClassLoader()), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readString());

        }

        @Override
        public final Object[] newArray(int size) {
            return new OfferItemVM[size];
        }
    }

    /**
     * id, price and type pass through Intrinsics.e. The two discounts and the seller are stored
     * without that step, and writeToParcel and hashCode both handle them being null.
     */
    public OfferItemVM(String id, Price price, OfferDiscountVM discountVM, OfferDiscountVM plusDiscountVM, SellerVM seller, boolean delayed, boolean selected, boolean buyWithPlus, String type) {
        Intrinsics.e(id, "id");
        Intrinsics.e(price, "price");
        Intrinsics.e(type, "type");
        this.id = id;
        this.price = price;
        this.discountVM = discountVM;
        this.plusDiscountVM = plusDiscountVM;
        this.seller = seller;
        this.delayed = delayed;
        this.selected = selected;
        this.buyWithPlus = buyWithPlus;
        this.type = type;
    }

    // Arguments flagged in defaultsMask take their default values
    public OfferItemVM(String id, Price price, OfferDiscountVM discountVM, OfferDiscountVM plusDiscountVM, SellerVM seller, boolean delayed, boolean selected, boolean buyWithPlus, String type, int defaultsMask) {
        // Only bits 4, 8, 32 and 128 are read, and the other fields always take their arguments.
        // Example: mask 36 (4 + 32) builds the offer with no regular discount and delayed false,
        // keeping plusDiscountVM and buyWithPlus as passed.
        this(id, price, (defaultsMask & 4) != 0 ? null : discountVM, (defaultsMask & 8) != 0 ? null : plusDiscountVM, seller, (defaultsMask & 32) != 0 ? false : delayed, selected, (defaultsMask & 128) != 0 ? false : buyWithPlus, type);
    }

    /**
     * A set bit takes that field from offerItemVM: 1 id, 2 price, 4 discountVM, 8 plusDiscountVM,
     * 16 seller, 32 delayed, 64 selected, 128 buyWithPlus, 256 type. A clear bit uses the passed
     * argument. Mask 447 copies everything except selected, which comes from the argument.
     */
    public static OfferItemVM copy(OfferItemVM offerItemVM, String id, Price price, OfferDiscountVM discountVM, OfferDiscountVM plusDiscountVM, SellerVM seller, boolean delayed, boolean selected, boolean buyWithPlus, String type, int mask) {
        // Example: mask 511 sets all nine bits and returns an instance equal to offerItemVM; mask
        // 0 takes every value from the arguments.
        String newId = (mask & 1) != 0 ? offerItemVM.id : id;
        Price newPrice = (mask & 2) != 0 ? offerItemVM.price : price;
        OfferDiscountVM newDiscountVM = (mask & 4) != 0 ? offerItemVM.discountVM : discountVM;
        OfferDiscountVM newPlusDiscountVM = (mask & 8) != 0 ? offerItemVM.plusDiscountVM : plusDiscountVM;
        SellerVM newSeller = (mask & 16) != 0 ? offerItemVM.seller : seller;
        boolean newDelayed = (mask & 32) != 0 ? offerItemVM.delayed : delayed;
        boolean newSelected = (mask & 64) != 0 ? offerItemVM.selected : selected;
        boolean newBuyWithPlus = (mask & 128) != 0 ? offerItemVM.buyWithPlus : buyWithPlus;
        String newType = (mask & 256) != 0 ? offerItemVM.type : type;
        if (offerItemVM != null) {
            Intrinsics.e(newId, "id");
            Intrinsics.e(newPrice, "price");
            Intrinsics.e(newType, "type");
            return new OfferItemVM(newId, newPrice, newDiscountVM, newPlusDiscountVM, newSeller, newDelayed, newSelected, newBuyWithPlus, newType);
        }
        throw null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof OfferItemVM) {
                OfferItemVM other = (OfferItemVM) obj;
                // All nine fields are compared, so two offers that differ only in selected are
                // unequal, and a copy with selected flipped never equals its source.
                if (!Intrinsics.a(this.id, other.id) || !Intrinsics.a(this.price, other.price) || !Intrinsics.a(this.discountVM, other.discountVM) || !Intrinsics.a(this.plusDiscountVM, other.plusDiscountVM) || !Intrinsics.a(this.seller, other.seller) || this.delayed != other.delayed || this.selected != other.selected || this.buyWithPlus != other.buyWithPlus || !Intrinsics.a(this.type, other.type)) {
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
        String id = this.id;
        int typeHash = 0;
        // Uses exactly the fields that equals compares, so equal offers hash alike. Each step
        // multiplies by 31, a null reference counts as 0 and a true flag counts as 1.
        int result = (id != null ? id.hashCode() : 0) * 31;
        Price price = this.price;
        result = (result + (price != null ? price.hashCode() : 0)) * 31;
        OfferDiscountVM discountVM = this.discountVM;
        result = (result + (discountVM != null ? discountVM.hashCode() : 0)) * 31;
        OfferDiscountVM plusDiscountVM = this.plusDiscountVM;
        result = (result + (plusDiscountVM != null ? plusDiscountVM.hashCode() : 0)) * 31;
        SellerVM seller = this.seller;
        result = (result + (seller != null ? seller.hashCode() : 0)) * 31;
        int delayedHash = this.delayed ? 1 : 0;
        int selectedHash = this.selected ? 1 : 0;
        int buyWithPlusHash = this.buyWithPlus ? 1 : 0;
        // Example: with running value R, delayed true, selected false and buyWithPlus true, this
        // gives (((R+1)*31+0)*31+1)*31 before the type hash is added.
        result = (((((result + delayedHash) * 31) + selectedHash) * 31) + buyWithPlusHash) * 31;
        String type = this.type;
        if (type != null) {
            typeHash = type.hashCode();
        }
        return result + typeHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("OfferItemVM(id=");
        builder.append(this.id);
        builder.append(", price=");
        builder.append(this.price);
        builder.append(", discountVM=");
        builder.append(this.discountVM);
        builder.append(", plusDiscountVM=");
        builder.append(this.plusDiscountVM);
        builder.append(", seller=");
        builder.append(this.seller);
        builder.append(", delayed=");
        builder.append(this.delayed);
        builder.append(", isSelected=");
        builder.append(this.selected);
        builder.append(", buyWithPlus=");
        builder.append(this.buyWithPlus);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.e(parcel, "parcel");
        parcel.writeString(this.id);
        parcel.writeParcelable(this.price, flags);
        // Each discount is preceded by 1 or 0 so that null survives the round trip. The body is
        // written inline with flags 0 instead of through writeParcelable, so no class name is
        // recorded and the reader must know the type.
        OfferDiscountVM discountVM = this.discountVM;
        if (discountVM != null) {
            parcel.writeInt(1);
            discountVM.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        OfferDiscountVM plusDiscountVM = this.plusDiscountVM;
        if (plusDiscountVM != null) {
            parcel.writeInt(1);
            plusDiscountVM.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        // writeParcelable also encodes null, so the seller needs no separate presence int.
        parcel.writeParcelable(this.seller, flags);
        // Booleans travel as the ints 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(this.delayed ? 1 : 0);
        parcel.writeInt(this.selected ? 1 : 0);
        parcel.writeInt(this.buyWithPlus ? 1 : 0);
        parcel.writeString(this.type);
    }
}
