/*
 * Lists three cart item contexts. The constants have no SerializedName, so Gson matches them by
 * their constant names.
 */
package com.g2a.new_layout.models.cart;

public enum CartItemContextEnum {
   STANDARD,
   SELECTED_OFFER,
   PLUS;

    private CartItemContextEnum() {
   }
}
