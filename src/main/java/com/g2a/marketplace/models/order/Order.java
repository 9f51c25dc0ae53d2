/*
 * Immutable order record holding its prices and line items. Gson maps its fields from JSON, and
 * Parcelable lets it pass between Android components. writeToParcel and the Parcel constructor
 * must handle the same fields in the same order, because a Parcel carries no field names. Prices
 * are written through writeParcelable and items through writeTypedList, each using its own
 * CREATOR.
 */
package com.g2a.marketplace.models.order;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class Order implements Parcelable {
	
	private final long id;
	@SerializedName("order_id")
	private final String orderId;
	private final Date date;
	private final String status;
	private final OrderPrices prices;
	private final boolean cashback;
	private final String currency;
	private final List<OrderItem> items;

	private static final String DEFAULT_CURRENCY = "EUR";

	protected Order(Parcel in) {
		id = in.readLong();
		orderId = in.readString();
		long tmpDate = in.readLong();
		// The date travels as epoch milliseconds, with -1 meaning absent, so a null date
		// round-trips as null.
		date = tmpDate != -1 ? new Date(tmpDate) : null;
		status = in.readString();
		prices = in.readParcelable(OrderPrices.class.getClassLoader());
		cashback = in.readByte() != 0;
		currency = in.readString();
		items = in.createTypedArrayList(OrderItem.CREATOR);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(id);
		dest.writeString(orderId);
		dest.writeLong(date != null ? date.getTime() : -1L);
		dest.writeString(status);
		dest.writeParcelable(prices, flags);
		dest.writeByte((byte) (cashback ? 1 : 0));
		dest.writeString(currency);
		dest.writeTypedList(items);
	}

	public static final Creator<Order> CREATOR = new Creator<Order>() {
		@Override
		public Order createFromParcel(Parcel in) {
			return new Order(in);
		}

		@Override
		public Order[] newArray(int size) {
			return new Order[size];
		}
	};

	/**
	 * Returns EUR when the source left currency null. Because this getter exists, Lombok does not
	 * generate one for currency.
	 */
	public String getCurrency() {
		return (currency == null) ? DEFAULT_CURRENCY : currency;
	}
}
