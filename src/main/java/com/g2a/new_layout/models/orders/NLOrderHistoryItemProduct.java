/*
 * Product details attached to an NLOrderHistoryItem, read from JSON through Gson. Platform, title,
 * name, catalog id, release date, kind and image are all kept exactly as received. Only isPreorder
 * is a primitive, so it is the only field that defaults to a value instead of null.
 */
package com.g2a.new_layout.models.orders;

import com.google.gson.annotations.SerializedName;

public final class NLOrderHistoryItemProduct {
   /**
    * platformId and kindId are boxed Integers, so they read as null when the JSON omits them.
    * Unboxing either without a null check throws NullPointerException.
    */
   @SerializedName("platformId")
    public final Integer platformId;
   @SerializedName("platformName")
    public final String platformName;
   @SerializedName("url")
    public final String url;
   @SerializedName("title")
    public final String title;
   @SerializedName("name")
    public final String name;
   /**
    * productCatalogId is a String here but a long in NLOrderReadyDetailsTransactionItemProduct, so
    * comparing ids across the two types needs a conversion.
    */
   @SerializedName("productCatalogId")
    public final String productCatalogId;
   @SerializedName("isPreorder")
   public final boolean isPreorder;
   /**
    * releaseDate stays an unparsed string.
    */
   @SerializedName("releaseDate")
    public final String releaseDate;
   @SerializedName("kindId")
    public final Integer kindId;
   @SerializedName("image")
    public final String image;

    /**
     * This constructor has no explicit super() call, unlike the other models. Java still runs
     * Object's constructor first, so the behaviour is the same.
     */
    public NLOrderHistoryItemProduct(Integer platformId, String platformName, String url, String title, String name, String productCatalogId, boolean isPreorder, String releaseDate, Integer kindId, String image) {
      this.platformId = platformId;
      this.platformName = platformName;
      this.url = url;
      this.title = title;
      this.name = name;
      this.productCatalogId = productCatalogId;
      this.isPreorder = isPreorder;
      this.releaseDate = releaseDate;
      this.kindId = kindId;
      this.image = image;
   }

    public final String getImage() {
      return this.image;
   }

    public final Integer getKindId() {
      return this.kindId;
   }

    public final String getName() {
      return this.name;
   }

    public final Integer getPlatformId() {
      return this.platformId;
   }

    public final String getPlatformName() {
      return this.platformName;
   }

    public final String getProductCatalogId() {
      return this.productCatalogId;
   }

    public final String getReleaseDate() {
      return this.releaseDate;
   }

    public final String getTitle() {
      return this.title;
   }

    public final String getUrl() {
      return this.url;
   }

    public final boolean isPreorder() {
      return this.isPreorder;
   }
}
