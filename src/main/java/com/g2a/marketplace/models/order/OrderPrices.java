/*
 * Immutable breakdown of an order's money amounts (discount, VAT, total, shield, additional cost
 * and payment fee), mapped from JSON and carried inside the Order parcel.
 */
package com.g2a.marketplace.models.order;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class OrderPrices implements Parcelable {
	
	private final double discount;
	private final double vat;
	private final double total;
	private final double shield;
	@SerializedName("additional_cost")
	private final double additionalCost;
	@SerializedName("payment_fee")
	private final double paymentFee;

	/**
	 * The parcel order is discount, vat, paymentFee, total, shield, additionalCost, which differs
	 * from the declaration order. writeToParcel uses the same sequence. Reordering only one side
	 * would shift amounts into the wrong fields, for example putting paymentFee into total.
	 */
	protected OrderPrices(Parcel in) {
		discount = in.readDouble();
		vat = in.readDouble();
		paymentFee = in.readDouble();
		total = in.readDouble();
		shield = in.readDouble();
		additionalCost = in.readDouble();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeDouble(discount);
		dest.writeDouble(vat);
		dest.writeDouble(paymentFee);
		dest.writeDouble(total);
		dest.writeDouble(shield);
		dest.writeDouble(additionalCost);
	}

	public static final Creator<OrderPrices> CREATOR = new Creator<OrderPrices>() {
		@Override
		public OrderPrices createFromParcel(Parcel in) {
			return new OrderPrices(in);
		}

		@Override
		public OrderPrices[] newArray(int size) {
			return new OrderPrices[size];
		}
	};
}
