/*
 * Carries a product's catalog id, seven descriptive strings and a retail price as one value that
 * can be written into and rebuilt from an Android Parcel. equals, hashCode and toString all cover
 * all nine fields, so two instances built from the same values compare equal and print alike.
 * writeToParcel and the nested creator's createFromParcel form a pair: the creator reads fields
 * back in exactly the order they were written, so any field added or reordered must change both
 * methods together.
 */
package com.g2a.marketplace.product_details.vm;

import android.os.Parcel;
import android.os.Parcelable;

import com.g2a.common.models.Price;

import t0.t.b.j;

public final class ProductDetailsReportVM implements Parcelable {
    /**
     * Android finds the rebuilding factory through this public static field named CREATOR, so its
     * name and modifiers must stay as they are.
     */
    public static final Parcelable.Creator CREATOR = new ProductDetailsReportCreator();
    public final long catalogId;
    public final String name;
    public final String type;
    public final String category;
    public final String platform;
    public final String slug;
    public final String sku;
    public final String image;
    /**
     * Unlike the other fields this one is not final and can be replaced after construction; equals
     * and hashCode read whatever value it holds at call time.
     */
    public Price retailPrice;

    public ProductDetailsReportVM(long catalogId, String name, String type, String category, String platform, String slug, String sku, String image, Price retailPrice) {
        this.catalogId = catalogId;
        this.name = name;
        this.type = type;
        this.category = category;
        this.platform = platform;
        this.slug = slug;
        this.sku = sku;
        this.image = image;
        this.retailPrice = retailPrice;
    }

    @Override
    public int describeContents() {
        // Zero tells Android the flattened contents hold no special objects such as file
        // descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference is equal at once; otherwise the other object must be this type and
        // every one of the nine fields must match.
        if (this != obj) {
            if (!(obj instanceof ProductDetailsReportVM)) {
                return false;
            }
            ProductDetailsReportVM other = (ProductDetailsReportVM) obj;
            if (this.catalogId != other.catalogId || !j.a(this.name, other.name) || !j.a(this.type, other.type) || !j.a(this.category, other.category) || !j.a(this.platform, other.platform) || !j.a(this.slug, other.slug) || !j.a(this.sku, other.sku) || !j.a(this.image, other.image) || !j.a(this.retailPrice, other.retailPrice)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each field is added and then multiplied by 31, and null fields add 0; for example, with
        // catalogId 1 and all other fields null, the result is 31 to the eighth power, wrapped to
        // int.
        int result = Long.hashCode(this.catalogId) * 31;
        result = (result + (this.name != null ? this.name.hashCode() : 0)) * 31;
        result = (result + (this.type != null ? this.type.hashCode() : 0)) * 31;
        result = (result + (this.category != null ? this.category.hashCode() : 0)) * 31;
        result = (result + (this.platform != null ? this.platform.hashCode() : 0)) * 31;
        result = (result + (this.slug != null ? this.slug.hashCode() : 0)) * 31;
        result = (result + (this.sku != null ? this.sku.hashCode() : 0)) * 31;
        result = (result + (this.image != null ? this.image.hashCode() : 0)) * 31;
        Price price = this.retailPrice;
        return result + (price != null ? price.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ProductDetailsReportVM(catalogId=");
        builder.append(this.catalogId);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", category=");
        builder.append(this.category);
        builder.append(", platform=");
        builder.append(this.platform);
        builder.append(", slug=");
        builder.append(this.slug);
        builder.append(", sku=");
        builder.append(this.sku);
        builder.append(", image=");
        builder.append(this.image);
        builder.append(", retailPrice=");
        builder.append(this.retailPrice);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        j.e(parcel, "parcel");
        // The write order is one long, then seven strings, then the price, and createFromParcel
        // depends on this order.
        parcel.writeLong(this.catalogId);
        parcel.writeString(this.name);
        parcel.writeString(this.type);
        parcel.writeString(this.category);
        parcel.writeString(this.platform);
        parcel.writeString(this.slug);
        parcel.writeString(this.sku);
        parcel.writeString(this.image);
        // Price goes through writeParcelable, so its class is recorded with it and can be found
        // again when the parcel is read.
        parcel.writeParcelable(this.retailPrice, flags);
    }

    public static final class ProductDetailsReportCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            j.e(parcel, "in");
            // Java evaluates arguments from left to right, so these reads take the parcel's values
            // in the order writeToParcel wrote them; this class's loader is used to resolve the
            // Price class.
            return new ProductDetailsReportVM(parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), (Price) parcel.readParcelable(ProductDetailsReportVM.class.getClassLoader()));
        }

        @Override
        public final Object[] newArray(int size) {
            // Parcel calls this when it needs a typed array to hold several instances.
            return new ProductDetailsReportVM[size];
        }
    }
}
