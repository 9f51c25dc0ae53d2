/*
 * Describes the shipping option chosen for a cart item, and CartItemVM parcels it inline. The
 * constructor rejects a null shippingId, methodId, ids, name or price, so hashCode calls those
 * fields directly, and only deliveryTime is optional. The parcel holds the two ids, the string
 * list, deliveryTime behind a presence flag, the name and the price, and createFromParcel reads
 * them back in that order.
 */
package com.g2a.marketplace.views.cart.vm;

import android.os.Parcel;
import android.os.Parcelable;

import com.g2a.common.models.Price;
import com.g2a.marketplace.views.shipping_methods.vm.ShippingDeliveryTimeVM;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * CART SHIPPING - information about a shipping option, which was chosen to a particular item:
 * shipping id and method id, shipping name to show and a delivery time.
 */
public final class CartShippingVM implements Parcelable {
    public final String shippingId;
    public final String methodId;
    public final List<String> ids;
    public final ShippingDeliveryTimeVM deliveryTime;
    public final String name;
    public final Price price;

    public static final Creator<CartShippingVM> CREATOR = new ParcelCreator();

    public CartShippingVM(String shippingId,
                          String methodId,
                          List<String> ids,
                          ShippingDeliveryTimeVM deliveryTime,
                          String name,
                          Price price) {
        // The failure message names this argument id, the same label that toString uses for
        // shippingId.
        Intrinsics.checkNotNullParameter(shippingId, "id");
        Intrinsics.checkNotNullParameter(methodId, "methodId");
        // ids must be non-null but may be empty.
        Intrinsics.checkNotNullParameter(ids, "ids");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(price, "price");
        this.shippingId = shippingId;
        this.methodId = methodId;
        // Keeps the caller's list reference, so later changes to that list show here.
        this.ids = ids;
        this.deliveryTime = deliveryTime;
        this.name = name;
        this.price = price;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CartShippingVM)) return false;
        CartShippingVM that = (CartShippingVM) other;
        // ids is compared as a list, so the order of its elements matters.
        return Intrinsics.areEqual(shippingId, that.shippingId) &&
                Intrinsics.areEqual(methodId, that.methodId) &&
                Intrinsics.areEqual(ids, that.ids) &&
                Intrinsics.areEqual(deliveryTime, that.deliveryTime) &&
                Intrinsics.areEqual(name, that.name) &&
                Intrinsics.areEqual(price, that.price);
    }

    @Override
    public int hashCode() {
        int result = shippingId.hashCode();
        result = 31 * result + methodId.hashCode();
        result = 31 * result + ids.hashCode();
        // deliveryTime is the only nullable field, and it adds 0 when absent.
        result = 31 * result + (deliveryTime != null ? deliveryTime.hashCode() : 0);
        result = 31 * result + name.hashCode();
        result = 31 * result + price.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "CartShippingVM(" +
                "id=" + shippingId + ", " +
                "methodId=" + methodId + ", " +
                "ids=" + ids + ", " +
                "deliveryTime=" + deliveryTime + ", " +
                "name=" + name + ", " +
                "price=" + price + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");

        parcel.writeString(this.shippingId);
        parcel.writeString(this.methodId);
        // writeStringList writes the size and then each string, and createStringArrayList reads
        // them back into a new ArrayList.
        parcel.writeStringList(this.ids);

        // Flag 1 is followed by deliveryTime's own fields with no class name, so the reader calls
        // ShippingDeliveryTimeVM.CREATOR directly. Null writes just 0.
        if (this.deliveryTime != null) {
            parcel.writeInt(1);
            this.deliveryTime.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }

        parcel.writeString(this.name);
        // The price comes last and carries its class name, which readParcelable resolves through
        // this class's loader.
        parcel.writeParcelable(this.price, flags);
    }

    public static final class ParcelCreator implements Creator<CartShippingVM> {
        @Override
        public final CartShippingVM createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // Arguments are read left to right in the exact write order. A null name or price read
            // from the parcel fails the constructor checks.
            return new CartShippingVM(
                    in.readString(),
                    in.readString(),
                    in.createStringArrayList(),
                    in.readInt() != 0 ? (ShippingDeliveryTimeVM) ShippingDeliveryTimeVM.CREATOR.createFromParcel(in) : null,
                    in.readString(),
                    in.readParcelable(CartShippingVM.class.getClassLoader())
            );
        }

        @Override
        public final CartShippingVM[] newArray(int size) {
            return new CartShippingVM[size];
        }
    }
}
