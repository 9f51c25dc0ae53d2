/*
 * Carries one basket line, with product and item ids, price, discount, VAT, quantity, display text
 * and a nested Steam object, across Android components as a Parcel. Fields travel in one fixed
 * order that differs from declaration order, with quantity third, so the constructor and
 * writeToParcel must change together.
 */
package com.g2a.marketplace.models.basket;

import android.os.Parcel;
import android.os.Parcelable;

import com.g2a.marketplace.models.trade.Steam;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class BasketItem implements Parcelable {
    private final long product;
    private final long item;
    private final double price;
    private final int offerId;
    private final boolean shield;
    private final double discount;
    private final double vat;
    private final Steam steam;
    private final String image;
    private final String title;
    private final String type;
    private final String region;
    private int quantity;

    protected BasketItem(Parcel in) {
        product = in.readLong();
        item = in.readLong();
        quantity = in.readInt();
        price = in.readDouble();
        offerId = in.readInt();
        // The boolean travels as one byte, 1 for true and 0 for false; any nonzero byte reads back
        // as true.
        shield = in.readByte() != 0;
        discount = in.readDouble();
        vat = in.readDouble();
        // Steam's class loader is passed so the nested Parcelable can be rebuilt; writeParcelable
        // below must stay at this position.
        steam = in.readParcelable(Steam.class.getClassLoader());
        image = in.readString();
        title = in.readString();
        type = in.readString();
        region = in.readString();
    }

    public static final Creator<BasketItem> CREATOR = new Creator<BasketItem>() {
        @Override
        public BasketItem createFromParcel(Parcel in) {
            return new BasketItem(in);
        }

        @Override
        public BasketItem[] newArray(int size) {
            return new BasketItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(product);
        dest.writeLong(item);
        dest.writeInt(quantity);
        dest.writeDouble(price);
        dest.writeInt(offerId);
        dest.writeByte((byte) (shield ? 1 : 0));
        dest.writeDouble(discount);
        dest.writeDouble(vat);
        dest.writeParcelable(steam, 0);
        dest.writeString(image);
        dest.writeString(title);
        dest.writeString(type);
        dest.writeString(region);
    }
}
