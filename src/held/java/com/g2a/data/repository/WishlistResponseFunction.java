/*
 * Wraps a WishlistRepository as a Kotlin Function1, so one class serves two response mappers.
 * Kind, fixed at construction, chooses which static mapper gets the repository and the Response.
 */
package com.g2a.data.repository;

import com.g2a.commons.utils.Response;

import kotlin.jvm.functions.Function1;

public final class WishlistResponseFunction implements Function1 {
   public final int kind;
   public final WishlistRepository repository;

   public WishlistResponseFunction(WishlistRepository repository, int kind) {
      this.kind = kind;
      this.repository = repository;
   }

   // Dispatches the response to the repository handler selected by kind.
   @Override
   public final Object invoke(Object response) {
      switch (this.kind) {
         case 0:
            return WishlistRepository.mapWishlistResponse(this.repository, (Response)response);
         // Any kind other than 0, not just 1, maps through the update handler. The input is cast
         // to Response, so other types fail with ClassCastException.
         default:
            return WishlistRepository.mapWishlistUpdateResponse(this.repository, (Response)response);
      }
   }
}
