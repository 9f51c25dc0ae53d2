/*
 * Puts a repository call behind RxJava's Func0, so the call runs each time call() is invoked
 * rather than when the object is built. Types 0 and 1 fetch the last searched products from a
 * ProductLastSearchRepository, and any other type builds the wishlist observable from a
 * WishlistRepository target.
 */
package com.g2a.data.repository;

import rx.functions.Func0;

public final class LazyRepositoryCall implements Func0 {
    // selects which call this instance forwards to
    public final int type;
    public final Object target;

    @Override
    public final Object call() {
        switch (this.type) {
            case 0:
                return ProductLastSearchRepository.fetchLastSearchedProducts((ProductLastSearchRepository) this.target);
            case 1:
                return ProductLastSearchRepository.fetchLastFiveSearchedProducts((ProductLastSearchRepository) this.target);
            default:
                return WishlistRepository.createWishlistObservable((WishlistRepository) this.target);
        }
    }

    public LazyRepositoryCall(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }
}
