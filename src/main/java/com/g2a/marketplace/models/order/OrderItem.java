/*
 * Immutable line item of an order: product, price, quantities in each state, a preorder flag,
 * lists of Unit entries and optional Steam data. Gson maps the snake_case JSON names through
 * @SerializedName, and the Parcelable methods let an Order carry its items through a Parcel.
 */
package com.g2a.marketplace.models.order;

import android.os.Parcel;
import android.os.Parcelable;

import com.g2a.marketplace.models.order.details.Unit;
import com.g2a.marketplace.models.trade.Steam;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class OrderItem implements Parcelable {

	private final long id;
	@SerializedName("product_id")
	private final long productId;
	private final String name;
	private final double price;
	private final String thumbnail;
	private final boolean shield;
	@SerializedName("qty_ordered")
	private final int qtyOrdered;
	@SerializedName("qty_shipped")
	private final int qtyShipped;
	@SerializedName("qty_refunded")
	private final int qtyRefunded;
	@SerializedName("qty_canceled")
	private final int qtyCanceled;
	@SerializedName("is_preorder")
	private final boolean isPreorder;
	private final List<Unit> replacement;
	private final List<Unit> key;
	private final Steam steam;

	/**
	 * Reads fields in exactly the order writeToParcel writes them. A new field must go at the same
	 * position in both methods, or every later value is read from the wrong bytes.
	 */
	protected OrderItem(Parcel in) {
		id = in.readLong();
		productId = in.readLong();
		name = in.readString();
		price = in.readDouble();
		thumbnail = in.readString();
		// Booleans travel as one byte, 1 for true and 0 for false, and any nonzero byte reads back
		// as true.
		shield = in.readByte() != 0;
		qtyOrdered = in.readInt();
		qtyShipped = in.readInt();
		qtyRefunded = in.readInt();
		qtyCanceled = in.readInt();
		isPreorder = in.readByte() != 0;
		// A null list written by writeTypedList comes back as null here, not as an empty list.
		replacement = in.createTypedArrayList(Unit.CREATOR);
		key = in.createTypedArrayList(Unit.CREATOR);
		steam = in.readParcelable(Steam.class.getClassLoader());
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(id);
		dest.writeLong(productId);
		dest.writeString(name);
		dest.writeDouble(price);
		dest.writeString(thumbnail);
		dest.writeByte((byte) (shield ? 1 : 0));
		dest.writeInt(qtyOrdered);
		dest.writeInt(qtyShipped);
		dest.writeInt(qtyRefunded);
		dest.writeInt(qtyCanceled);
		dest.writeByte((byte) (isPreorder ? 1 : 0));
		dest.writeTypedList(replacement);
		dest.writeTypedList(key);
		dest.writeParcelable(steam, 0);
	}

	public static final Creator<OrderItem> CREATOR = new Creator<OrderItem>() {
		@Override
		public OrderItem createFromParcel(Parcel in) {
			return new OrderItem(in);
		}

		@Override
		public OrderItem[] newArray(int size) {
			return new OrderItem[size];
		}
	};
}
