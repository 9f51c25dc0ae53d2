/*
 * Immutable value for one offer: id, price, boost price and selection flag, plus optional seller,
 * rating and type details. Lombok @Data supplies getters, equals, hashCode and toString over all
 * fields.
 */
package com.g2a.marketplace.models.offer;

import android.support.annotation.Nullable;

import com.g2a.marketplace.models.trade.Steam;

import lombok.Data;

@Data
public class OfferItem {

	public static final String TYPE_KEY = "key";
	public static final String TYPE_GIFT = "gift";

	private final int id;
	private final double price;
	private final double boostPrice;
	@Nullable
	private final String country;
	@Nullable
	private final String currency;
	@Nullable
	private final String username;
	private final double rating;
	private final boolean selectedOffer;
	private final int votes;
	@Nullable
	private final String type;
	@Nullable
	private final Steam steam;


	/**
	 * Builds an offer from price data alone. Country, username, currency, type and steam stay null
	 * and rating and votes stay 0, so callers must handle the nullable getters.
	 */
	public OfferItem(int id, double price, double boostPrice, boolean selectedOffer){
		this.id = id;
		this.price = price;
		this.boostPrice = boostPrice;
		this.selectedOffer = selectedOffer;
		this.country = null;
		this.username = null;
		this.currency = null;
		this.rating = 0;
		this.votes = 0;
		this.type = null;
		this.steam = null;

	}
}
