/*
 * Carries checkout inputs between Android components as a Parcel: the email, the affiliate values
 * and the chosen shipping and billing addresses. No constructor argument is checked, so any field
 * may be null, and equals, hashCode and toString all handle null. writeToParcel and
 * createFromParcel must keep the same order: the email, the affiliate id behind an int presence
 * flag, the two affiliate strings, and then both addresses through writeParcelable and
 * readParcelable.
 */
package com.g2a.marketplace.views.cart.utils;

import android.os.Parcel;
import android.os.Parcelable;

import com.g2a.common.models.cart.BillingAddressVM;
import com.g2a.common.models.cart.ShippingAddressVM;

import kotlin.jvm.internal.Intrinsics;

/**
 * CHECKOUT - object holding data (e.g. cart email, specially chosen shipping or billing address)
 * that is used in Checkout process
 */
public final class Checkout implements Parcelable {

    public static final Creator<Checkout> CREATOR = new ParcelCreator();

    /**
     * Unlike the other fields, this one is not final and can be set after construction. It still
     * feeds equals and hashCode, so changing it changes both.
     */
    public String email;
    /**
     * Nullable, and parcelled as a flag followed by the value, so null stays distinct from any
     * real id.
     */
    public final Integer affiliateId;
    public final String affiliateAdid;
    public final String affiliateDs;

    public final ShippingAddressVM shippingAddress;
    public final BillingAddressVM billingAddress;

    public Checkout(String email,
                    Integer affiliateId,
                    String affiliateAdid,
                    String affiliateDs,
                    ShippingAddressVM shippingAddress,
                    BillingAddressVM billingAddress) {
        this.email = email;
        this.affiliateId = affiliateId;
        this.affiliateAdid = affiliateAdid;
        this.affiliateDs = affiliateDs;
        this.shippingAddress = shippingAddress;
        this.billingAddress = billingAddress;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Checkout)) return false;
        Checkout checkout = (Checkout) other;
        // Compares all six fields with null-safe equality, so two nulls count as equal.
        return Intrinsics.areEqual(email, checkout.email) &&
                Intrinsics.areEqual(affiliateId, checkout.affiliateId) &&
                Intrinsics.areEqual(affiliateAdid, checkout.affiliateAdid) &&
                Intrinsics.areEqual(affiliateDs, checkout.affiliateDs) &&
                Intrinsics.areEqual(shippingAddress, checkout.shippingAddress) &&
                Intrinsics.areEqual(billingAddress, checkout.billingAddress);
    }

    @Override
    public int hashCode() {
        // Each null field adds 0 before the running total is multiplied by 31.
        int result = (email != null ? email.hashCode() : 0);
        result = 31 * result + (affiliateId != null ? affiliateId.hashCode() : 0);
        result = 31 * result + (affiliateAdid != null ? affiliateAdid.hashCode() : 0);
        result = 31 * result + (affiliateDs != null ? affiliateDs.hashCode() : 0);
        result = 31 * result + (shippingAddress != null ? shippingAddress.hashCode() : 0);
        result = 31 * result + (billingAddress != null ? billingAddress.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Checkout(email=" + email + ", " +
                "affiliateId=" + affiliateId + ", " +
                "affiliateAdid=" + affiliateAdid + ", " +
                "affiliateDs=" + affiliateDs + ", " +
                "shippingAddress=" + shippingAddress + ", " +
                "billingAddress=" + billingAddress + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");

        parcel.writeString(this.email);
        // Example: id 42 writes 1 and then 42, while null writes only 0 and the reader returns
        // null when it sees 0.
        if (this.affiliateId != null) {
            parcel.writeInt(1);
            parcel.writeInt(this.affiliateId);
        } else parcel.writeInt(0);
        parcel.writeString(this.affiliateAdid);
        parcel.writeString(this.affiliateDs);
        // writeParcelable handles null itself and records the class name, so the reader needs the
        // class loader passed below to rebuild each address.
        parcel.writeParcelable(this.shippingAddress, flags);
        parcel.writeParcelable(this.billingAddress, flags);
    }

    public static final class ParcelCreator implements Creator<Checkout> {
        @Override
        public final Checkout createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // Arguments are evaluated left to right, so these reads follow the write order
            // exactly.
            return new Checkout(
                    in.readString(),
                    in.readInt() != 0 ? in.readInt() : null,
                    in.readString(),
                    in.readString(),
                    in.readParcelable(Checkout.class.getClassLoader()),
                    in.readParcelable(Checkout.class.getClassLoader())
            );
        }

        @Override
        public final Checkout[] newArray(int size) {
            return new Checkout[size];
        }
    }
}
