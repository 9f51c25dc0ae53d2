/*
 * Captures a List and, as a Kotlin Function1, applies it to each value it is given. Type 0
 * combines the list with a Response into sorted product details, type 1 builds wishlist product
 * ids from the list and a wishlist id string, and any other type tests whether a WishlistProductId
 * is in the list.
 */
package com.g2a.data.repository;

import com.g2a.commons.model.wishlist.WishlistProductId;
import com.g2a.commons.utils.Response;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListArgFunction implements Function1 {
    // selects which call this instance forwards to
    public final int type;
    /**
     * The reference given at construction; this same reference reaches whichever helper the type
     * selects.
     */
    public final List list;

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                return ProductLastSearchRepository.toSortedProductDetails(this.list, (Response) obj);
            case 1:
                String wishlistId = (String) obj;
                return WishlistRepository.toWishlistProductIds(this.list, wishlistId);
            default:
                WishlistProductId productId = (WishlistProductId) obj;
                return WishlistRepository.containsProductId(this.list, productId);
        }
    }

    public ListArgFunction(List list, int i) {
        this.type = i;
        this.list = list;
    }
}
