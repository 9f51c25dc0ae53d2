/*
 * Product details attached to an NLOrderReadyDetailsTransactionItem, read from JSON through Gson.
 * The fields mirror NLOrderHistoryItemProduct except that productCatalogId is a long rather than a
 * String.
 */
package com.g2a.new_layout.models.orders;

import com.google.gson.annotations.SerializedName;

public final class NLOrderReadyDetailsTransactionItemProduct {
   /**
    * platformId and kindId are boxed Integers that read as null when absent. Unboxing either
    * without a check throws NullPointerException.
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
    * As a primitive long, productCatalogId reads as 0 when absent. Gson fails on a JSON value that
    * cannot be read as a number, such as "abc".
    */
   @SerializedName("productCatalogId")
    public final long productCatalogId;
   /**
    * isPreorder defaults to false when absent, so a missing flag looks the same as an explicit
    * false.
    */
   @SerializedName("isPreorder")
   public final boolean isPreorder;
   /**
    * releaseDate is kept as an unparsed string.
    */
   @SerializedName("releaseDate")
    public final String releaseDate;
   @SerializedName("kindId")
    public final Integer kindId;
   @SerializedName("image")
    public final String image;

    public NLOrderReadyDetailsTransactionItemProduct(Integer platformId, String platformName, String url, String title, String name, long productCatalogId, boolean isPreorder, String releaseDate, Integer kindId, String image) {
      super();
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

    public final long getProductCatalogId() {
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
