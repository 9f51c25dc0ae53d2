/*
 * Binds a WishlistRepository and a string so a wishlist Response can be handled as a Kotlin
 * Function1. Type 0 uses the wishlist-level handler, and any other type uses the item-level
 * handler.
 */
package com.g2a.data.repository;

import com.g2a.commons.utils.Response;

import kotlin.jvm.functions.Function1;

public final class WishlistResponseHandler implements Function1 {
    // selects which call this instance forwards to
    public final int type;
    public final WishlistRepository repository;
    public final String value;

    @Override
    public final Object invoke(Object obj) {
        // The cast comes before the switch, so every type needs a Response argument, and any other
        // value throws before a handler is chosen.
        Response response = (Response) obj;
        switch (this.type) {
            case 0:
                return WishlistRepository.handleWishlistResponse(this.repository, this.value, response);
            default:
                return WishlistRepository.handleWishlistItemResponse(this.repository, this.value, response);
        }
    }

    public WishlistResponseHandler(WishlistRepository wishlistRepository, String str, int i) {
        this.type = i;
        this.repository = wishlistRepository;
        this.value = str;
    }
}
