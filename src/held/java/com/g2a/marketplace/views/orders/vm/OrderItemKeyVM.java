/*
 * Describes one key entry of an order item: an id, a date, a redeemed flag, a list of key strings
 * and an md5 string. There are three constructors: one takes every field, one applies a default
 * mask, and the no-argument one passes mask 31. Parcel order is the id string, the date as a
 * Serializable, the flag as an int, the string list, and then md5. The creator reads them back in
 * that order.
 */
package com.g2a.marketplace.views.orders.vm;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class OrderItemKeyVM implements Parcelable {

    public final String id;
    public final Date date;
    public final boolean isRedeemed;
    public final List<String> keys;
    public final String md5;

    // Each set bit in mask replaces the matching argument with its default; the date is always null.
    public OrderItemKeyVM(String id,
                          Date date,
                          boolean isRedeemed,
                          List keys,
                          String md5,
                          int mask) {
        // Mask bits map as follows: 1 is id, 4 is isRedeemed, 8 is keys and 16 is md5. For
        // example, mask 8 nulls only the keys and keeps the passed id, redeemed flag and md5. Mask
        // 24 (8+16) nulls both keys and md5.
        id = (mask & 1) != 0 ? null : id;
        int dateMask = mask & 2;
        date = null;
        isRedeemed = (mask & 4) != 0 ? false : isRedeemed;
        keys = (mask & 8) != 0 ? null : keys;
        md5 = (mask & 16) != 0 ? null : md5;
        this.id = id;
        this.date = date;
        this.isRedeemed = isRedeemed;
        this.keys = keys;
        this.md5 = md5;
    }

    public OrderItemKeyVM(String id, Date date, boolean isRedeemed, List<String> keys, String md5) {
        this.id = id;
        this.date = date;
        this.isRedeemed = isRedeemed;
        this.keys = keys;
        this.md5 = md5;
    }

    public OrderItemKeyVM() {
        // 31 equals 1+2+4+8+16, so every bit is set. The result has a null id, keys and md5, and
        // isRedeemed is false.
        this((String) null, (Date) null, false, (List) null, (String) null, 31);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder().append("OrderItemKeyVM(id=").append(id).append(", date=").append(date).append(", isRedeemed=").append(isRedeemed).append(", keys=").append(keys).append(", md5=").append(md5).append(")");
        return builder.toString();
    }

    public int hashCode() {
        String idValue = this.id;
        int hash = (idValue != null ? idValue.hashCode() : 0) * 31;
        Date dateValue = this.date;
        int hash1 = (hash + (dateValue != null ? dateValue.hashCode() : 0)) * 31;
        // The boolean contributes 1 for true and 0 for false before the next multiply by 31.
        int redeemed = this.isRedeemed ? 1 : 0;
        int hash2 = (hash1 + redeemed) * 31;
        List<String> keyList = this.keys;
        int hash3 = (hash2 + (keyList != null ? keyList.hashCode() : 0)) * 31;
        String md5Value = this.md5;
        return hash3 + (md5Value != null ? md5Value.hashCode() : 0);
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OrderItemKeyVM) {
                OrderItemKeyVM vm = (OrderItemKeyVM) other;
                if (Intrinsics.areEqual(this.id, vm.id) && Intrinsics.areEqual(this.date, vm.date) && this.isRedeemed == vm.isRedeemed && Intrinsics.areEqual(this.keys, vm.keys) && Intrinsics.areEqual(this.md5, vm.md5)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.e(parcel, "parcel");
        parcel.writeString(this.id);
        // Date is Serializable, so it is written through Java serialization, and a null date is
        // allowed here.
        parcel.writeSerializable(this.date);
        parcel.writeInt(this.isRedeemed ? 1 : 0);
        parcel.writeStringList(this.keys);
        parcel.writeString(this.md5);
    }

    public static final Parcelable.Creator CREATOR = new OrderItemKeyVMCreator();

    public static final class OrderItemKeyVMCreator implements Parcelable.Creator {

        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.e(in, "in");
            // createStringArrayList pairs with writeStringList. The Date cast works because
            // writeSerializable wrote either a Date or null at this position.
            return new OrderItemKeyVM(in.readString(), (Date) in.readSerializable(), in.readInt() != 0, in.createStringArrayList(), in.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new OrderItemKeyVM[size];
        }

    }
}
