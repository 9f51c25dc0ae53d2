/*
 * Represents the seller attached to a cart item and parcels its four fields in declaration order.
 * The constructor requires name, which hashCode then hashes directly, while uuid and encodedUuid
 * may be null. CartItemVM writes this object inline behind its own presence flag and reads it back
 * through CREATOR, so the field order here is also part of CartItemVM's parcel layout.
 */
package com.g2a.marketplace.views.cart.vm;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * ITEM SELLER - minimal information about an item seller:
 * name, uuid, encodedUuid and if a seller issues invoices
 */
public final class CartItemSellerVM implements Parcelable {
    public final String uuid;
    public final String encodedUuid;
    public final String name;
    public final boolean issuesInvoices;

    public static final Creator<CartItemSellerVM> CREATOR = new ParcelCreator();

    public CartItemSellerVM(String uuid,
                            String encodedUuid,
                            String name,
                            boolean issuesInvoices) {
        // If the name string in a parcel reads back as null, createFromParcel throws here.
        Intrinsics.checkNotNullParameter(name, "name");
        this.uuid = uuid;
        this.encodedUuid = encodedUuid;
        this.name = name;
        this.issuesInvoices = issuesInvoices;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CartItemSellerVM)) return false;
        CartItemSellerVM that = (CartItemSellerVM) other;
        // All four fields take part, and uuid and encodedUuid are compared null-safely.
        return Intrinsics.areEqual(uuid, that.uuid) &&
                Intrinsics.areEqual(encodedUuid, that.encodedUuid) &&
                Intrinsics.areEqual(name, that.name) &&
                issuesInvoices == that.issuesInvoices;
    }

    @Override
    public int hashCode() {
        // A null id adds 0, while name is hashed directly because the constructor forbids null.
        int result = (uuid != null ? uuid.hashCode() : 0);
        result = 31 * result + (encodedUuid != null ? encodedUuid.hashCode() : 0);
        result = 31 * result + name.hashCode();
        result = 31 * result + (issuesInvoices ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CartItemSellerVM(uuid=" + uuid + ", " +
                "encodedUuid=" + encodedUuid + ", " +
                "name=" + name + ", " +
                "issuesInvoices=" + issuesInvoices + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");

        // The write order must match the read order in createFromParcel.
        parcel.writeString(this.uuid);
        parcel.writeString(this.encodedUuid);
        parcel.writeString(this.name);
        // issuesInvoices travels as 1 or 0, and any non-zero int reads back as true.
        parcel.writeInt(this.issuesInvoices ? 1 : 0);
    }

    public static final class ParcelCreator implements Creator<CartItemSellerVM> {
        @Override
        public final CartItemSellerVM createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            return new CartItemSellerVM(
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readInt() != 0
            );
        }

        @Override
        public final CartItemSellerVM[] newArray(int size) {
            return new CartItemSellerVM[size];
        }
    }
}
