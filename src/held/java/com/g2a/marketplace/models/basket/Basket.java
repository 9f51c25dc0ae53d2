/*
 * Holds a basket's totals, VAT, cashback data, currency and items, and passes them between Android
 * components as a Parcel. The constructor reads fields in the order writeToParcel writes them.
 * Derived figures loop over the items, summing quantities and pricing shield products.
 */
package com.g2a.marketplace.models.basket;

import android.os.Parcel;
import android.os.Parcelable;

import com.g2a.marketplace.util.BasketManager;

import java.util.List;

import lombok.Data;

@Data
public class Basket implements Parcelable {
    private final String vat;
    private final String cashbackCode;
    private final double totalPrice;
    private final double totalVat;

    private final double shieldPrice;
    private final double cashbackAmount;

    private final List<BasketItem> items;
    private final String currency;

    /**
     * Reads must follow writeToParcel's sequence exactly; changing only one side shifts every
     * later value.
     */
    protected Basket(Parcel in) {
        vat = in.readString();
        cashbackCode = in.readString();
        totalPrice = in.readDouble();
        totalVat = in.readDouble();
        shieldPrice = in.readDouble();
        cashbackAmount = in.readDouble();
        items = in.createTypedArrayList(BasketItem.CREATOR);
        currency = in.readString();
    }

    public static final Creator<Basket> CREATOR = new Creator<Basket>() {
        @Override
        public Basket createFromParcel(Parcel in) {
            return new Basket(in);
        }

        @Override
        public Basket[] newArray(int size) {
            return new Basket[size];
        }
    };

    /**
     * Sums quantities, not entries: items with quantities 2 and 3 give 5, and a null or empty list
     * gives 0.
     */
    public int getBasketSize() {
        int quantity = 0;
        if (items != null && items.size() > 0) {
            for (BasketItem i : items) {
                quantity += i.getQuantity();
            }
        }
        return quantity;
    }

    /**
     * Adds shield cost to totalPrice, for example 20.00 + 9.00 = 29.00.
     */
    public double getPriceWithShields() {
        return totalPrice + getShieldTotalPrice();
    }

    /**
     * Each item whose product BasketManager.isShieldProduct accepts adds shield price times
     * quantity; with shieldPrice 0 and quantities 2 and 1, this gives 3.00 * 3 = 9.00.
     */
    public double getShieldTotalPrice() {
        double price = 0.00d;
        if (items != null && items.size() > 0) {
            for (BasketItem i : items) {
                if (BasketManager.isShieldProduct(i.getProduct())) {
                    price += getShieldPriceSafe() * i.getQuantity();
                }
            }
        }
        return price;
    }

    // Falls back to a default shield price when none was provided
    public double getShieldPriceSafe() {
        // Only exactly 0 maps to 3.00; any other value, negative included, is returned unchanged.
        return shieldPrice == 0 ? 3.00d : shieldPrice;
    }

    public double getTotalVatPrice() {
        // Adds totalVat to totalPrice only; shield cost is not part of this sum.
        return totalPrice + totalVat;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(vat);
        dest.writeString(cashbackCode);
        dest.writeDouble(totalPrice);
        dest.writeDouble(totalVat);
        dest.writeDouble(shieldPrice);
        dest.writeDouble(cashbackAmount);
        dest.writeTypedList(items);
        dest.writeString(currency);
    }
}
