/*
 * Immutable paging metadata read from JSON through Gson. It pairs the page position and page size
 * with the total result count and with flags for the neighbouring pages.
 */
package com.g2a.new_layout.models;

import com.google.gson.annotations.SerializedName;

public final class NLPagination {
   @SerializedName("page")
   public final int page;
   @SerializedName("itemsPerPage")
   public final int itemsPerPage;
   @SerializedName("totalResults")
   public final int totalResults;
   /**
    * hasNext and hasPrevious are stored exactly as read. They are not computed from page,
    * itemsPerPage and totalResults, so nothing here keeps the flags and the counts consistent.
    */
   @SerializedName("hasNext")
   public final boolean hasNext;
   @SerializedName("hasPrevious")
   public final boolean hasPrevious;

    public NLPagination(int page, int itemsPerPage, int totalResults, boolean hasNext, boolean hasPrevious) {
      super();
      this.page = page;
      this.itemsPerPage = itemsPerPage;
      this.totalResults = totalResults;
      this.hasNext = hasNext;
      this.hasPrevious = hasPrevious;
   }

    public final boolean getHasNext() {
      return this.hasNext;
   }

    public final boolean getHasPrevious() {
      return this.hasPrevious;
   }

    public final int getItemsPerPage() {
      return this.itemsPerPage;
   }

    public final int getPage() {
      return this.page;
   }

    public final int getTotalResults() {
      return this.totalResults;
   }
}
