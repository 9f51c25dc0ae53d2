/*
 * Lets a CartRepository check an NLCart through a Kotlin Function1. Type 0 runs the invalid-cart
 * check and every other type runs the valid-cart check, and each check receives the repository and
 * the cart.
 */
package com.g2a.data.repository;

import com.g2a.commons.model.nlModels.NLCart;

import kotlin.jvm.functions.Function1;

public final class CartNLCartHandler implements Function1 {
    // selects which call this instance forwards to
    public final int type;
    public final CartRepository repository;

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                return CartRepository.verifyInvalidCart(this.repository, (NLCart) obj);
            // Any non-zero type lands here, not only 1.
            default:
                return CartRepository.verifyValidCart(this.repository, (NLCart) obj);
        }
    }

    public CartNLCartHandler(CartRepository cartRepository, int i) {
        this.type = i;
        this.repository = cartRepository;
    }
}
