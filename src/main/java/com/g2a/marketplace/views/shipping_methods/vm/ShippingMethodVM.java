/*
 * Describes one shipping option: its id, company and origin strings, an optional delivery time,
 * optional prices and an item limit. Its fields are final. It compares and hashes by all six
 * fields, delegating to the nested types' own equals and hashCode. It writes itself into a Parcel
 * with the nested ShippingDeliveryTimeVM and ShippingPricesVM written inline, so lists of it can
 * pass through Bundles.
 */
package com.g2a.marketplace.views.shipping_methods.vm;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class ShippingMethodVM implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ShippingMethodVMCreator();
    public final String id;
    public final String company;
    public final String deliveryFrom;
    public final ShippingDeliveryTimeVM deliveryTime;
    public final ShippingPricesVM prices;
    public final int maxItems;

    public ShippingMethodVM(String id, String company, String deliveryFrom, ShippingDeliveryTimeVM deliveryTime,
            ShippingPricesVM prices, int maxItems) {
        this.id = id;
        this.company = company;
        this.deliveryFrom = deliveryFrom;
        this.deliveryTime = deliveryTime;
        this.prices = prices;
        this.maxItems = maxItems;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ShippingMethodVM) {
                ShippingMethodVM vm = (ShippingMethodVM) other;
                // Intrinsics.areEqual treats two nulls as equal, so options that both lack a
                // delivery time or prices can still match; maxItems is compared as a plain int.
                if (Intrinsics.areEqual(id, vm.id) && Intrinsics.areEqual(company, vm.company)
                        && Intrinsics.areEqual(deliveryFrom, vm.deliveryFrom)
                        && Intrinsics.areEqual(deliveryTime, vm.deliveryTime)
                        && Intrinsics.areEqual(prices, vm.prices) && maxItems == vm.maxItems) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String id = this.id;
        // A multiply-by-31 chain over the fields in declaration order, with 0 for a null field and
        // maxItems added last without a hash.
        int result = (id != null ? id.hashCode() : 0) * 31;
        String company = this.company;
        result = (result + (company != null ? company.hashCode() : 0)) * 31;
        String deliveryFrom = this.deliveryFrom;
        result = (result + (deliveryFrom != null ? deliveryFrom.hashCode() : 0)) * 31;
        ShippingDeliveryTimeVM deliveryTime = this.deliveryTime;
        result = (result + (deliveryTime != null ? deliveryTime.hashCode() : 0)) * 31;
        ShippingPricesVM prices = this.prices;
        return (result + (prices != null ? prices.hashCode() : 0)) * 31 + maxItems;
    }

    @Override
    public String toString() {
        return "ShippingMethodVM(id=" + id + ", company=" + company + ", deliveryFrom=" + deliveryFrom
                + ", deliveryTime=" + deliveryTime + ", prices=" + prices + ", maxItems=" + maxItems + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(id);
        parcel.writeString(company);
        parcel.writeString(deliveryFrom);
        ShippingDeliveryTimeVM deliveryTime = this.deliveryTime;
        // A 1 or 0 flag goes before each nullable nested object so the reader knows whether its
        // fields follow; without the flag, a null would shift every later read.
        if (deliveryTime != null) {
            parcel.writeInt(1);
            deliveryTime.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }

        ShippingPricesVM prices = this.prices;
        if (prices != null) {
            parcel.writeInt(1);
            prices.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }

        // Written last, so it must also be the final read in createFromParcel.
        parcel.writeInt(maxItems);
    }

    public static final class ShippingMethodVMCreator implements Parcelable.Creator {
        @Override
        public ShippingMethodVM createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the reads follow the write order exactly:
            // three strings, then a flag and the delivery time, then a flag and the prices, then
            // maxItems. For example, a null deliveryTime was written as 0, so the first readInt
            // returns 0, no fields are read, and the next int is the prices flag.
            return new ShippingMethodVM(parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readInt() != 0 ? (ShippingDeliveryTimeVM) ShippingDeliveryTimeVM.CREATOR.createFromParcel(parcel)
                            : null,
                    parcel.readInt() != 0 ? (ShippingPricesVM) ShippingPricesVM.CREATOR.createFromParcel(parcel) : null,
                    parcel.readInt());
        }

        @Override
        public ShippingMethodVM[] newArray(int size) {
            return new ShippingMethodVM[size];
        }
    }
}
