/*
 * Carries three identifiers for an order item: transaction, order and item. writeToParcel writes
 * them as three strings in the order transaction, order, item. The nested creator reads them back
 * in that same order. Equality and the hash use all three, and toString lists them in the same
 * order.
 */
package com.g2a.marketplace.views.orders.vm;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class OrderDetailsDTO implements Parcelable {

    public final String transactionId;

    public final String orderId;

    public final String orderItemId;

    public OrderDetailsDTO(String transactionId, String orderId, String orderItemId) {
        Intrinsics.e(transactionId, "transactionId");
        Intrinsics.e(orderId, "orderId");
        Intrinsics.e(orderItemId, "orderItemId");
        this.transactionId = transactionId;
        this.orderId = orderId;
        this.orderItemId = orderItemId;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder().append("OrderDetailsDTO(transactionId=").append(transactionId).append(", orderId=").append(orderId).append(", orderItemId=").append(orderItemId).append(")");
        return builder.toString();
    }

    public int hashCode() {
        String value = this.transactionId;
        // The three ids are combined with a factor of 31. For example, ids "a", "b" and "c" give
        // 97*31 = 3007, then (3007+98)*31 = 96255, and finally 96255+99 = 96354.
        int hash = (value != null ? value.hashCode() : 0) * 31;
        value = this.orderId;
        int hash1 = (hash + (value != null ? value.hashCode() : 0)) * 31;
        value = this.orderItemId;
        return hash1 + (value != null ? value.hashCode() : 0);
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OrderDetailsDTO) {
                OrderDetailsDTO dto = (OrderDetailsDTO) other;
                // Two instances are equal only when every id matches. Comparing by areEqual means
                // null fields compare equal to each other.
                if (Intrinsics.areEqual(this.transactionId, dto.transactionId) && Intrinsics.areEqual(this.orderId, dto.orderId) && Intrinsics.areEqual(this.orderItemId, dto.orderItemId)) {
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
        parcel.writeString(transactionId);
        parcel.writeString(orderId);
        parcel.writeString(orderItemId);
    }

    public static final Parcelable.Creator CREATOR = new OrderDetailsDTOCreator();

    public static final class OrderDetailsDTOCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.e(in, "in");
            // Every field is a string, so reading them in a different order from writeToParcel
            // would not fail; it would silently swap the ids. The read order must therefore match
            // exactly.
            Object dto = new OrderDetailsDTO(in.readString(), in.readString(), in.readString());
            return dto;
        }

        @Override
        public final Object[] newArray(int size) {
            return new OrderDetailsDTO[size];
        }
    }
}
