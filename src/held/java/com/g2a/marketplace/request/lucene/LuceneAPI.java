/*
 * Retrofit interface for the home, product details, search and currency-rate endpoints; each
 * method returns d_2 typed with the model the response body is parsed into, and the annotated
 * arguments become query parameters.
 */
package com.g2a.marketplace.request.lucene;

import com.g2a.marketplace.models.Details;
import com.g2a.marketplace.models.Doc;
import com.g2a.marketplace.models.DocQuick;
import com.g2a.marketplace.models.Home;
import com.g2a.marketplace.models.Search;
import com.g2a.marketplace.models.auction_filter.AuctionDoc;

import d.d_2;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface LuceneAPI {

	@GET("/lucene/home")
	d_2<Home> getHome();

	/**
	 * Both getDetails overloads hit the same path; this one selects the product by numeric id, the
	 * next by slug.
	 */
	@GET("/api/v1/product/")
	d_2<Details> getDetails(@Query("id") long id);

	@GET("/api/v1/product/")
	d_2<Details> getDetails(@Query("slug") String slug);

	@GET("/lucene/search/auctions")
	d_2<Search<AuctionDoc>> getAuctionFilter(@QueryMap Map<String, String> bundle);

	@GET("/lucene/search/filter")
	d_2<Search<Doc>> getSearchFilter(@Query("minPrice") Double minPrice, @Query("maxPrice") Double maxPrice, @Query("sortOrder") String sortOrder, @Query("stock") String stock, @Query("start") int start, @Query("rows") int rows,
																@Query("skip") String skip, @Query("event") String event, @Query("platform") Integer platform, @Query("genre")
																		Integer genre);

	@GET("/lucene/search/quick")
	d_2<Search<DocQuick>> getSearchQuick(@Query("phrase") String query, @Query("start") int start, @Query("rows") int rows);

	/**
	 * An absolute URL replaces the base URL for this call only; its fixed query string is sent as
	 * written.
	 */
	@GET("https://www.shop.example/currency-rates.json?_=f02jfh2f8h221")
	d_2<Map<String, Double>> getCurrencies();
}
