/*
 * Holds one cart line in final public fields, apart from similarPropositions, and moves it between
 * Android components as a Parcel. The constructor rejects null for itemId, offerId, title, type,
 * price, totalPrice and context, and hashCode relies on that by hashing those fields directly.
 * writeToParcel and ParcelCreator.createFromParcel must walk the fields in the same order.
 * Nullable values are written as an int flag of 1 followed by the value, or as a lone 0. Seller,
 * shipping and similarPropositions are written by their own writeToParcel and read back through
 * their CREATOR, while both prices go through writeParcelable and readParcelable. getProduct
 * exposes the item as a Product for code that works with ProductEntity.
 */
package com.g2a.marketplace.views.cart.vm;

import android.os.Parcel;
import android.os.Parcelable;

import com.g2a.common.models.Price;
import com.g2a.common.models.Product;
import com.g2a.common.models.ProductEntity;
import com.g2a.marketplace.models.SimilarPropositions;
import com.g2a.new_layout.models.cart.CartItemContextEnum;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import market.app.core.models.cart.invalidation.InvalidateCode;

/**
 * The ITEM - the item base data (catalogId, offerId, price etc.), quantity,
 * and additional information (keyType, region, platform etc.).
 */
public final class CartItemVM implements Parcelable, ProductEntity {
    public final String itemId;
    public final long catalogId;
    public final String offerId;
    public final String title;
    public final String type;
    public final boolean isPhysical;
    public final String image;

    public final int quantity;
    public final Price price;
    /**
     * Nullable, and parcelled behind a presence flag, so null survives a round trip instead of
     * becoming 0.0.
     */
    public final Double suggestedPrice;
    public final Price totalPrice;

    public final String region;
    public final String releaseDate;
    public final String platform;
    public final String keyType;

    public final CartItemSellerVM seller;
    /**
     * Null and empty are parcelled differently: null writes only the flag 0, while an empty list
     * writes 1 and a size of 0, and each comes back as it went in.
     */
    public final List<InvalidateCode> invalidateCodes;
    public final CartShippingVM shipping;

    public final String slug;

    public final CartItemContextEnum context;

    /**
     * Nullable, and parcelled the same way as suggestedPrice: a flag, then the int only when
     * present.
     */
    public final Integer youSavedPercent;
    public final boolean globalDiscount;

    /**
     * The only field that can be reassigned after construction, yet it still takes part in equals
     * and hashCode.
     */
    public SimilarPropositions similarPropositions;

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel.
     */
    public static final Creator<CartItemVM> CREATOR = new ParcelCreator();

    public CartItemVM(String itemId,
                      long catalogId,
                      String offerId,
                      String title,
                      String type,
                      boolean isPhysical,
                      String image,
                      int quantity,
                      Price price,
                      Price totalPrice,
                      String region,
                      String releaseDate,
                      String platform,
                      String keyType,
                      CartItemSellerVM seller,
                      List<? extends InvalidateCode> invalidateCodes,
                      CartShippingVM shipping,
                      String slug,
                      Double suggestedPrice,
                      boolean globalDiscount,
                      CartItemContextEnum context,
                      Integer youSavedPercent,
                      SimilarPropositions similarPropositions) {
        // Null for any of these seven arguments throws before any field is set. This includes a
        // parcel whose matching string or parcelable reads back as null.
        Intrinsics.checkNotNullParameter(itemId, "itemId");
        Intrinsics.checkNotNullParameter(offerId, "offerId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(totalPrice, "totalPrice");
        Intrinsics.checkNotNullParameter(context, "context");

        this.itemId = itemId;
        this.catalogId = catalogId;
        this.offerId = offerId;
        this.title = title;
        this.type = type;
        this.isPhysical = isPhysical;
        this.image = image;
        this.quantity = quantity;
        this.price = price;
        this.totalPrice = totalPrice;
        this.region = region;
        this.releaseDate = releaseDate;
        this.platform = platform;
        this.keyType = keyType;
        this.seller = seller;
        // The unchecked cast keeps the caller's list reference, so later changes to that list show
        // through this item.
        this.invalidateCodes = (List<InvalidateCode>) invalidateCodes;
        this.shipping = shipping;
        this.slug = slug;
        this.suggestedPrice = suggestedPrice;
        this.globalDiscount = globalDiscount;
        this.context = context;
        this.youSavedPercent = youSavedPercent;
        this.similarPropositions = similarPropositions;
    }

    @Override
    public Product getProduct() {
        // Passes the catalog id, title, price, release date, slug, image and type, with false,
        // nulls and a fixed int for the other Product parameters. Quantity, totalPrice and seller
        // are not carried over.
        return new Product(this.catalogId, this.title, false, this.price, this.releaseDate, this.slug, this.image, this.type, null, null, null, null, null, 7940, null);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are 0.
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        // Compares every field with null-safe equality, similarPropositions included. Boxed
        // suggestedPrice and youSavedPercent are compared as objects, so two nulls are equal and
        // null never equals 0.
        if (this == other) return true;
        if (!(other instanceof CartItemVM)) return false;
        CartItemVM that = (CartItemVM) other;
        return Intrinsics.areEqual(itemId, that.itemId) &&
                catalogId == that.catalogId &&
                Intrinsics.areEqual(offerId, that.offerId) &&
                Intrinsics.areEqual(title, that.title) &&
                Intrinsics.areEqual(type, that.type) &&
                isPhysical == that.isPhysical &&
                Intrinsics.areEqual(image, that.image) &&
                quantity == that.quantity &&
                Intrinsics.areEqual(price, that.price) &&
                Intrinsics.areEqual(totalPrice, that.totalPrice) &&
                Intrinsics.areEqual(region, that.region) &&
                Intrinsics.areEqual(releaseDate, that.releaseDate) &&
                Intrinsics.areEqual(platform, that.platform) &&
                Intrinsics.areEqual(keyType, that.keyType) &&
                Intrinsics.areEqual(seller, that.seller) &&
                Intrinsics.areEqual(invalidateCodes, that.invalidateCodes) &&
                Intrinsics.areEqual(shipping, that.shipping) &&
                Intrinsics.areEqual(slug, that.slug) &&
                Intrinsics.areEqual(suggestedPrice, that.suggestedPrice) &&
                globalDiscount == that.globalDiscount &&
                Intrinsics.areEqual(context, that.context) &&
                Intrinsics.areEqual(youSavedPercent, that.youSavedPercent) &&
                Intrinsics.areEqual(similarPropositions, that.similarPropositions);
    }

    @Override
    public int hashCode() {

        // Each step multiplies the running total by 31 and adds the next field's hash, so the
        // field order here fixes the result. Every nullable field adds 0 when null, which keeps
        // the hash consistent with equals.
        int result = itemId.hashCode();
        // Long.hashCode folds the upper and lower 32 bits of catalogId together.
        result = 31 * result + Long.hashCode(catalogId);
        result = 31 * result + offerId.hashCode();
        result = 31 * result + title.hashCode();
        result = 31 * result + type.hashCode();
        result = 31 * result + (isPhysical ? 1 : 0);
        result = 31 * result + (image != null ? image.hashCode() : 0);
        result = 31 * result + Integer.hashCode(quantity);
        result = 31 * result + price.hashCode();
        result = 31 * result + totalPrice.hashCode();
        result = 31 * result + (region != null ? region.hashCode() : 0);
        result = 31 * result + (releaseDate != null ? releaseDate.hashCode() : 0);
        result = 31 * result + (platform != null ? platform.hashCode() : 0);
        result = 31 * result + (keyType != null ? keyType.hashCode() : 0);
        result = 31 * result + (seller != null ? seller.hashCode() : 0);
        result = 31 * result + (invalidateCodes != null ? invalidateCodes.hashCode() : 0);
        result = 31 * result + (shipping != null ? shipping.hashCode() : 0);
        result = 31 * result + (slug != null ? slug.hashCode() : 0);
        result = 31 * result + (suggestedPrice != null ? suggestedPrice.hashCode() : 0);
        result = 31 * result + (globalDiscount ? 1 : 0);
        result = 31 * result + context.hashCode();
        result = 31 * result +  (youSavedPercent != null ? youSavedPercent.hashCode() : 0);
        result = 31 * result +  (similarPropositions != null ? similarPropositions.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CartItemVM(" +
                "itemId=" + itemId + ", " +
                "catalogId=" + catalogId + ", " +
                "offerId=" + offerId + ", " +
                "title=" + title + ", " +
                "type=" + type + ", " +
                "isPhysical=" + isPhysical + ", " +
                "image=" + image + ", " +
                "quantity=" + quantity + ", " +
                "price=" + price + ", " +
                "totalPrice=" + totalPrice + ", " +
                "region=" + region + ", " +
                "releaseDate=" + releaseDate + ", " +
                "platform=" + platform + ", " +
                "keyType=" + keyType + ", " +
                "seller=" + seller + ", " +
                "invalidateCodes=" + invalidateCodes + ", " +
                "shipping=" + shipping + ", " +
                "slug=" + slug + ", " +
                "suggestedPrice=" + suggestedPrice + ", " +
                "globalDiscount=" + globalDiscount + ", " +
                "context=" + context + ", " +
                "youSavedPercent=" + youSavedPercent + ", " +
                "similarPropositions=" + similarPropositions + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");

        // The order of the writes below is the parcel layout. createFromParcel reads in exactly
        // this sequence, so adding, removing or reordering a field must change both sides
        // together.
        parcel.writeString(this.itemId);
        parcel.writeLong(this.catalogId);
        parcel.writeString(this.offerId);
        parcel.writeString(this.title);
        parcel.writeString(this.type);
        // Booleans travel as 1 or 0, and the reader treats any non-zero int as true.
        parcel.writeInt(this.isPhysical ? 1 : 0);
        parcel.writeString(this.image);

        parcel.writeInt(this.quantity);

        // writeParcelable stores the class name with the object, and readParcelable needs a class
        // loader to resolve that name.
        parcel.writeParcelable(this.price, flags);
        parcel.writeParcelable(this.totalPrice, flags);

        parcel.writeString(this.region);
        parcel.writeString(this.releaseDate);
        parcel.writeString(this.platform);
        parcel.writeString(this.keyType);

        // The seller is written inline with no class name, after a presence flag. The reader calls
        // CartItemSellerVM.CREATOR directly once it sees a non-zero flag.
        if (this.seller != null) {
            parcel.writeInt(1);
            this.seller.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }

        // Example: a list of two codes writes 1, then 2, then the two enum names, while a null
        // list writes just 0.
        List<InvalidateCode> it = this.invalidateCodes;
        if (it != null) {
            parcel.writeInt(1);
            parcel.writeInt(it.size());
            for (InvalidateCode element : it) {
                // Codes are stored by enum name, so a name that no longer matches a constant fails
                // in Enum.valueOf on read.
                parcel.writeString(element.name());
            }
        } else {
            parcel.writeInt(0);
        }

        if (this.shipping != null) {
            parcel.writeInt(1);
            this.shipping.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }

        parcel.writeString(this.slug);

        // Example: 12.5 writes 1 and then the double 12.5, while null writes only 0 and reads back
        // as null.
        if (this.suggestedPrice != null) {
            parcel.writeInt(1);
            parcel.writeDouble(this.suggestedPrice.doubleValue());
        } else {
            parcel.writeInt(0);
        }
        parcel.writeInt(this.globalDiscount ? 1 : 0);

        // The constructor check makes context non-null, so its name is written every time, and the
        // reader turns it back into a constant with CartItemContextEnum.valueOf.
        parcel.writeString(this.context.name());
        if(this.youSavedPercent != null){
            parcel.writeInt(1);
            parcel.writeInt(this.youSavedPercent.intValue());
        }else{
            parcel.writeInt(0);
        }
        // This is the last value in the layout, written by its own writeToParcel behind a presence
        // flag.
        if(this.similarPropositions != null){
            parcel.writeInt(1);
            this.similarPropositions.writeToParcel(parcel, 0);
        }else{
            parcel.writeInt(0);
        }
    }

    public static final class ParcelCreator implements Creator<CartItemVM> {
        @Override
        public final CartItemVM createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // Java evaluates the arguments left to right, so each read here takes values from the
            // parcel in the order writeToParcel wrote them.
            return new CartItemVM(
                    in.readString(),
                    in.readLong(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readInt() != 0,
                    in.readString(),
                    in.readInt(),
                    in.readParcelable(CartItemVM.class.getClassLoader()),
                    in.readParcelable(CartItemVM.class.getClassLoader()),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readInt() != 0 ? CartItemSellerVM.CREATOR.createFromParcel(in) : null,
                    readInvalidateCodes(in),
                    in.readInt() != 0 ? CartShippingVM.CREATOR.createFromParcel(in) : null,
                    in.readString(),
                    in.readInt() != 0 ? in.readDouble() : null,
                    in.readInt() != 0,
                    CartItemContextEnum.valueOf(in.readString()),
                    in.readInt() != 0 ? in.readInt() : null,
                    in.readInt() != 0 ? (SimilarPropositions) SimilarPropositions.CREATOR.createFromParcel(in) : null
            );
        }

        // Presence flag, then the size and the enum names one by one
        private static List<InvalidateCode> readInvalidateCodes(Parcel in) {
            if (in.readInt() == 0) {
                return null;
            }
            int size = in.readInt();
            List<InvalidateCode> codes = new ArrayList<>(size);
            // Counts size down to zero. A size of 0 gives an empty list, which is kept apart from
            // the null returned above.
            for (; size != 0; size--) {
                // Throws IllegalArgumentException if a stored name matches no InvalidateCode
                // constant.
                codes.add(Enum.valueOf(InvalidateCode.class, in.readString()));
            }
            return codes;
        }

        @Override
        public final CartItemVM[] newArray(int size) {
            // Used by Parcel to allocate typed arrays, whose elements start as null.
            return new CartItemVM[size];
        }
    }
}
