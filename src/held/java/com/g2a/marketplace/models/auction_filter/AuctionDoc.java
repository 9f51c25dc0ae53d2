/*
 * Holds one auction listing parsed from JSON and passes it between Android components as a Parcel.
 * The protected constructor reads fields in exactly the order writeToParcel writes them, with
 * stickers nested through Sticker's own Parcelable code, and CREATOR hands Parcels to that
 * constructor. getProduct maps the listing onto a fresh Product so code expecting a ProductEntity
 * can show it.
 */
package com.g2a.marketplace.models.auction_filter;

import android.os.Parcel;
import android.os.Parcelable;

import com.g2a.marketplace.dao.Product;
import com.g2a.marketplace.models.helper.ProductEntity;
import com.google.gson.annotations.SerializedName;

import java.beans.ConstructorProperties;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Value;
import lombok.experimental.NonFinal;

@Value
@NonFinal
@EqualsAndHashCode
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"id", "productId", "appId", "price", "suggestedPrice",
        "discount", "name", "subName", "slug", "isSteamImgGallery", "thumbnail", "wear", "stickers", "exterior"})))
public class AuctionDoc implements Parcelable, ProductEntity {
    // The Android runtime looks this up to rebuild instances and arrays; createFromParcel
    // delegates to the Parcel constructor.
    public static final Creator<AuctionDoc> CREATOR = new Creator<AuctionDoc>() {
        @Override
        public AuctionDoc createFromParcel(Parcel p) {
            return new AuctionDoc(p);
        }
        @Override
        public AuctionDoc[] newArray(int i) {
            return new AuctionDoc[i];
        }
    };

    long id, productId, appId;
    double price, suggestedPrice;
    int discount;
    String name, subName, slug;
    boolean isSteamImgGallery;
    String thumbnail;
    double wear;
    List<Sticker> stickers;
    // Gson fills this from the JSON key "exteriors", not "exterior".
    @SerializedName("exteriors") String exterior;

    // Read order must match writeToParcel field for field; inserting or reordering one read shifts
    // every later value.
    protected AuctionDoc(Parcel in) {
        id = in.readLong();
        productId = in.readLong();
        appId = in.readLong();
        price = in.readDouble();
        suggestedPrice = in.readDouble();
        discount = in.readInt();
        name = in.readString();
        subName = in.readString();
        slug = in.readString();
        // The flag travels as one byte, and any nonzero byte reads as true.
        isSteamImgGallery = in.readByte() != 0;
        thumbnail = in.readString();
        wear = in.readDouble();
        stickers = in.createTypedArrayList(Sticker.CREATOR);
        exterior = in.readString();
    }

    @Override
    public Product getProduct() {
        Product p = new Product();
        // The product id, not the auction id, becomes Product.id; preorder and favorite are always
        // false here.
        p.id = productId;
        p.name = name;
        p.price = price;
        p.slug = slug;
        p.thumbnail = thumbnail;
        p.isPreorder = false;
        p.isFavorite = false;
        p.type = isSteamImgGallery ? "steam" : "egoods";
        return p;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel p, int i) {
        p.writeLong(id);
        p.writeLong(productId);
        p.writeLong(appId);
        p.writeDouble(price);
        p.writeDouble(suggestedPrice);
        p.writeInt(discount);
        p.writeString(name);
        p.writeString(subName);
        p.writeString(slug);
        p.writeByte((byte) (isSteamImgGallery ? 1 : 0));
        p.writeString(thumbnail);
        p.writeDouble(wear);
        p.writeTypedList(stickers);
        p.writeString(exterior);
    }
}
