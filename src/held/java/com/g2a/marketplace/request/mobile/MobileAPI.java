/*
 * Retrofit interface for cart, checkout, order, key, Steam trade, weekly sale and gift card
 * endpoints. Most bodies are parsed into Response (data plus error), getOffers and getBasket into
 * ResponseWithMeta, which adds a meta block, and applyCashback and redeemGiftCard return
 * d_2<Void>, so only the call's outcome matters. Paths starting with a slash resolve against the
 * host root, and paths without one resolve against the base URL's path.
 */
package com.g2a.marketplace.request.mobile;

import com.g2a.marketplace.models.basket.Basket;
import com.g2a.marketplace.models.basket.BasketMeta;
import com.g2a.marketplace.models.checkout.Checkout;
import com.g2a.marketplace.models.checkout.Country;
import com.g2a.marketplace.models.checkout.Payment;
import com.g2a.marketplace.models.lock.Locks;
import com.g2a.marketplace.models.offer.OfferItem;
import com.g2a.marketplace.models.offer.OfferMeta;
import com.g2a.marketplace.models.order.Order;
import com.g2a.marketplace.models.order.details.Key;
import com.g2a.marketplace.models.steam.SteamDetails;
import com.g2a.marketplace.models.trade.Exchange;
import com.g2a.marketplace.models.trade.TradeStatus;
import com.g2a.marketplace.models.weekly.WeeklySale;
import com.g2a.marketplace.request.Response;
import com.g2a.marketplace.request.ResponseWithMeta;

import d.d_2;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface MobileAPI {

	/**
	 * The Checkout body is sent with the JSON:API media type instead of the converter's default.
	 */
	@Headers("Content-Type: application/vnd.api+json")
	@POST("/api/v1/cart/")
	d_2<Response<Payment>> getCheckoutToken(@Body Checkout body);

	@GET("api/v1/key/")
	d_2<Response<List<Key>>> getKey(@Query("id") long id);

	/**
	 * Same shape as getKey: both return a list of Key for the given id.
	 */
	@GET("api/v1/key/replacement/")
	d_2<Response<List<Key>>> getReplacementKey(@Query("id") long id);

	@GET("/api/v1/weeklysale/")
	d_2<Response<WeeklySale>> getWeeklysale();

	@GET("/api/v1/weeklysale/details/")
	d_2<Response<WeeklySale>> getWeeklysaleDetails();

	@GET("/api/v1/mobile/locks")
	d_2<Response<Locks>> getLocksInfo();

	@GET("api/v1/steam/status")
	d_2<Response<TradeStatus>> getSteamTradeStatus(@Query("id") long id);

	/**
	 * Sent as a form body holding the id and url fields.
	 */
	@FormUrlEncoded
	@POST("api/v1/steam/receive")
	d_2<Response<Exchange>> generateSteamTrade(@Field("id") long id, @Field("url") String url);

	@GET("api/v1/orders/")
	d_2<Response<List<Order>>> getMyOrders(@Query("page") int page, @Query("pageSize") int pageSize);

	/**
	 * Same path as getMyOrders with an extra status filter; paging uses page and pageSize in both.
	 */
	@GET("api/v1/orders/")
	d_2<Response<List<Order>>> getMyOrdersWithStatus(@Query("status") String status, @Query("page") int page, @Query("pageSize") int pageSize);

	@GET("api/v1/order/")
	d_2<Response<Order>> getOrder(@Query("id") String orderId);

	@GET("/api/v1/product/auctions/")
	d_2<ResponseWithMeta<List<OfferItem>, OfferMeta>> getOffers(@Query("id") long id, @Query("page") int page,
																@Query("pageSize") int pageSize, @Query("exterior") String exteriorId);

	@GET("/api/v1/mobile/countries")
	d_2<Response<List<Country>>> getCountries();

	/**
	 * PUT with the region code in the query string and no body.
	 */
	@PUT("/api/v1/cart/vat")
	d_2<Response<Basket>> setVatRegion(@Query("code") String code);

	@GET("/api/v1/product/steam/")
	d_2<Response<SteamDetails>> getSteamDetails(@Query("id") long offerId);


	@GET("/api/v1/cart/")
	d_2<ResponseWithMeta<Basket, BasketMeta>> getBasket();

	@FormUrlEncoded
	@POST("/api/v1/cart/cashback/")
	d_2<Void> applyCashback(@Field("code") String amount);

	@FormUrlEncoded
	@POST("/api/v1/cart/product/")
	d_2<Response<Basket>> addToBasket(@Field("product") long productId, @Field("type") String type, @Field("selected") Integer quantity);

	@DELETE("/api/v1/cart/product/")
	d_2<Response<Basket>> removeProductFromCart(@Query("id") long cartItemId, @Query("all") int quantity);

	@FormUrlEncoded
	@POST("/api/v1/giftcard/")
	d_2<Void> redeemGiftCard(@Field("key") String giftCode);
}
