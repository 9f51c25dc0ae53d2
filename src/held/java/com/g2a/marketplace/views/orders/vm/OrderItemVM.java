/*
 * Models one order line item for display. It holds ids, a name, unit and total Price, an image,
 * shield and preorder flags, a quantity, key entries, a seller, an optional activation guide,
 * optional physical and digital shipping statuses, an item type and a platform id. In the parcel
 * form, Price and SellerVM go through writeParcelable, while keys and the optional sub-objects are
 * written inline by their own writeToParcel, behind a count or presence flags. createFromParcel
 * reads in exactly the write order, so any change on one side needs the matching change on the
 * other.
 */
package com.g2a.marketplace.views.orders.vm;

import android.os.Parcel;
import android.os.Parcelable;

import com.g2a.common.models.Price;
import com.g2a.marketplace.views.seller.SellerVM;

import app.data.remote.api.orders.model.OrderItemType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class OrderItemVM implements Parcelable {

    public final String itemId;
    public final String orderId;
    public final String name;
    public final Price price;
    public final Price totalPrice;
    public final String image;
    public final boolean shield;
    public final int qtyOrdered;
    public final boolean isPreorder;
    /**
     * writeToParcel calls size() on this list, so a null list would throw NullPointerException
     * while parceling.
     */
    public final List<OrderItemKeyVM> keys;
    public final SellerVM seller;
    public final OrderActivationGuideVM activationGuide;
    public final OrderItemPhysicalStatusVM physicalShippingStatus;
    public final OrderItemDigitalStatusVM digitalShippingStatus;
    /**
     * writeToParcel calls name() on this field and the creator calls valueOf, so the type travels
     * by its constant name.
     */
    public final OrderItemType type;
    public final int platformId;

    @Override
    public String toString() {
        // The itemId field is printed under the label "id=".
        StringBuilder builder = new StringBuilder().append("OrderItemVM(id=").append(itemId).append(", orderId=").append(orderId).append(", name=").append(name).append(", price=").append(price)
                .append(", totalPrice=").append(totalPrice).append(", image=").append(image).append(", shield=").append(shield).append(", qtyOrdered=")
                .append(qtyOrdered).append(", isPreorder=").append(isPreorder).append(", keys=").append(keys).append(", seller=").append(seller)
                .append(", activationGuide=").append(activationGuide).append(", physicalShippingStatus=").append(physicalShippingStatus).append(", digitalShippingStatus=")
                .append(digitalShippingStatus).append(", type=").append(type).append(", platformId=").append(platformId).append(")");
        return builder.toString();
    }

    public int hashCode() {
        String text = this.itemId;
        // All sixteen fields are folded in declaration order, each step multiplying by 31.
        // Booleans count as 1 or 0, ints are added directly, and null references count as 0.
        int hash = (text != null ? text.hashCode() : 0) * 31;
        text = this.orderId;

        hash = (hash + (text != null ? text.hashCode() : 0)) * 31;
        text = this.name;
        hash = (hash + (text != null ? text.hashCode() : 0)) * 31;
        Price amount = this.price;
        hash = (hash + (amount != null ? amount.hashCode() : 0)) * 31;
        amount = this.totalPrice;
        hash = (hash + (amount != null ? amount.hashCode() : 0)) * 31;
        text = this.image;
        hash = (hash + (text != null ? text.hashCode() : 0)) * 31;
        int flag = this.shield ? 1 : 0;
        // This step adds shield and then quantity. For example, with a running value h, shield
        // true and quantity 2, the result is ((h+1)*31+2)*31.
        hash = ((hash + flag) * 31 + this.qtyOrdered) * 31;
        flag = this.isPreorder ? 1 : 0;
        hash = (hash + flag) * 31;
        List<OrderItemKeyVM> keyList = this.keys;
        hash = (hash + (keyList != null ? keyList.hashCode() : 0)) * 31;
        SellerVM sellerVM = this.seller;
        hash = (hash + (sellerVM != null ? sellerVM.hashCode() : 0)) * 31;
        OrderActivationGuideVM guide = this.activationGuide;
        hash = (hash + (guide != null ? guide.hashCode() : 0)) * 31;
        OrderItemPhysicalStatusVM physicalStatus = this.physicalShippingStatus;
        hash = (hash + (physicalStatus != null ? physicalStatus.hashCode() : 0)) * 31;
        OrderItemDigitalStatusVM digitalStatus = this.digitalShippingStatus;
        OrderItemType itemType = this.type;

        // The last three fields are digital status, type and platform id. The platform id is added
        // after the final multiply, so it is not scaled.
        return ((hash + (digitalStatus != null ? digitalStatus.hashCode() : 0)) * 31 + (itemType != null ? itemType.hashCode() : 0)) * 31
                + platformId;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OrderItemVM) {
                OrderItemVM vm = (OrderItemVM) other;
                // Every one of the sixteen fields must match. Object fields use areEqual, which
                // treats two nulls as equal, and the keys list is compared through the list's own
                // equals.
                if (Intrinsics.areEqual(this.itemId, vm.itemId) && Intrinsics.areEqual(this.orderId, vm.orderId) && Intrinsics.areEqual(this.name, vm.name) && Intrinsics.areEqual(this.price, vm.price) && Intrinsics.areEqual(this.totalPrice, vm.totalPrice) && Intrinsics.areEqual(this.image, vm.image) && this.shield == vm.shield && this.qtyOrdered == vm.qtyOrdered && this.isPreorder == vm.isPreorder && Intrinsics.areEqual(this.keys, vm.keys) && Intrinsics.areEqual(this.seller, vm.seller) && Intrinsics.areEqual(this.activationGuide, vm.activationGuide) && Intrinsics.areEqual(this.physicalShippingStatus, vm.physicalShippingStatus) && Intrinsics.areEqual(this.digitalShippingStatus, vm.digitalShippingStatus) && Intrinsics.areEqual(this.type, vm.type) && this.platformId == vm.platformId) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * The id argument is stored in the itemId field.
     */
    public OrderItemVM(String id,
                       String orderId,
                       String name,
                       Price price,
                       Price totalPrice,
                       String image,
                       boolean shield,
                       int qtyOrdered,
                       boolean isPreorder,
                       List<OrderItemKeyVM> keys,
                       SellerVM seller,
                       OrderActivationGuideVM activationGuide,
                       OrderItemPhysicalStatusVM physicalShippingStatus,
                       OrderItemDigitalStatusVM digitalShippingStatus,
                       OrderItemType type,
                       int platformId) {
        Intrinsics.e(id, "id");
        Intrinsics.e(orderId, "orderId");
        Intrinsics.e(name, "name");
        Intrinsics.e(keys, "keys");
        Intrinsics.e(type, "type");
        this.itemId = id;
        this.orderId = orderId;
        this.name = name;
        this.price = price;
        this.totalPrice = totalPrice;
        this.image = image;
        this.shield = shield;
        this.qtyOrdered = qtyOrdered;
        this.isPreorder = isPreorder;
        this.keys = keys;
        this.seller = seller;
        this.activationGuide = activationGuide;
        this.physicalShippingStatus = physicalShippingStatus;
        this.digitalShippingStatus = digitalShippingStatus;
        this.type = type;
        this.platformId = platformId;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.e(parcel, "parcel");
        parcel.writeString(itemId);
        parcel.writeString(orderId);
        parcel.writeString(name);
        // writeParcelable records the object's class name before its contents. A null Price is
        // allowed and is read back as null.
        parcel.writeParcelable(price, flags);
        parcel.writeParcelable(totalPrice, flags);
        parcel.writeString(image);
        parcel.writeInt(shield ? 1 : 0);
        parcel.writeInt(qtyOrdered);
        parcel.writeInt(isPreorder ? 1 : 0);
        List<OrderItemKeyVM> keyList = this.keys;
        // The count goes first so that the reader knows how many key records follow. Each key is
        // written inline without a class name, so the reader must rebuild it with
        // OrderItemKeyVM.CREATOR and not with readParcelable.
        parcel.writeInt(keyList.size());
        Iterator<OrderItemKeyVM> iterator = keyList.iterator();

        while (iterator.hasNext()) {
            OrderItemKeyVM key = iterator.next();
            key.writeToParcel(parcel, 0);
        }

        parcel.writeParcelable(this.seller, flags);
        // Each optional nested value is preceded by a presence flag.
        OrderActivationGuideVM guide;
        if (this.activationGuide != null) {
            parcel.writeInt(1);
            guide = this.activationGuide;
            guide.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }

        OrderItemPhysicalStatusVM physicalStatus;
        if (this.physicalShippingStatus != null) {
            parcel.writeInt(1);
            physicalStatus = this.physicalShippingStatus;
            physicalStatus.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }

        OrderItemDigitalStatusVM digitalStatus;
        if (this.digitalShippingStatus != null) {
            parcel.writeInt(1);
            digitalStatus = this.digitalShippingStatus;
            digitalStatus.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }

        // The type is written after the three optional blocks, and the platform id comes last. The
        // creator reads them in that same tail order.
        parcel.writeString(this.type.name());
        parcel.writeInt(this.platformId);
    }

    public static final Parcelable.Creator CREATOR = new OrderItemVMCreator();

    public static final class OrderItemVMCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.e(in, "in");
            String id = in.readString();
            String orderId = in.readString();
            String name = in.readString();
            // Passing OrderItemVM's class loader gives readParcelable a loader with which to
            // resolve the Price class name stored in the parcel.
            Parcelable parcelable = in.readParcelable(OrderItemVM.class.getClassLoader());
            Price price = (Price) parcelable;
            parcelable = in.readParcelable(OrderItemVM.class.getClassLoader());
            Price totalPrice = (Price) parcelable;
            String image = in.readString();
            boolean shield = in.readInt() != 0;
            int qtyOrdered = in.readInt();
            boolean isPreorder = in.readInt() != 0;
            int count = in.readInt();
            // The count serves as the initial capacity. A negative count would make the ArrayList
            // constructor throw IllegalArgumentException.
            ArrayList<OrderItemKeyVM> keys = new ArrayList<>(count);

            // The loop counts down to zero. For example, a count of 2 reads two inline key records
            // and then moves on to the seller.
            while (count != 0) {
                OrderItemKeyVM key = (OrderItemKeyVM) OrderItemKeyVM.CREATOR.createFromParcel(in);
                keys.add(key);
                --count;
            }

            SellerVM seller = (SellerVM) in.readParcelable(OrderItemVM.class.getClassLoader());
            OrderActivationGuideVM guide;
            // Each presence flag decides whether a nested record follows. A zero flag leaves that
            // field null and consumes nothing more.
            if (in.readInt() != 0) {
                guide = (OrderActivationGuideVM) OrderActivationGuideVM.CREATOR.createFromParcel(in);
            } else {
                guide = null;
            }

            OrderItemPhysicalStatusVM physicalStatus;
            if (in.readInt() != 0) {
                physicalStatus = (OrderItemPhysicalStatusVM) OrderItemPhysicalStatusVM.CREATOR.createFromParcel(in);
            } else {
                physicalStatus = null;
            }

            OrderItemDigitalStatusVM digitalStatus;
            if (in.readInt() != 0) {
                digitalStatus = (OrderItemDigitalStatusVM) OrderItemDigitalStatusVM.CREATOR.createFromParcel(in);
            } else {
                digitalStatus = null;
            }

            // Arguments are evaluated left to right, so the type string is read before the
            // platform int, which matches the write order.
            Object item = new OrderItemVM(id, orderId, name, price, totalPrice, image, shield, qtyOrdered, isPreorder, keys, seller, guide, physicalStatus, digitalStatus, OrderItemType.valueOf(in.readString()), in.readInt());
            return item;
        }

        @Override
        public final Object[] newArray(int size) {
            return new OrderItemVM[size];
        }
    }
}
