/*
 * Binds a CartRepository and a string to one of three cart-status handlers, so they can be passed
 * as a Kotlin Function1. Type 0 handles a Response, type 1 an error, and any other type a retry
 * error, and each handler receives the repository, the string and the argument.
 */
package com.g2a.data.repository;

import com.g2a.commons.utils.Response;

import kotlin.jvm.functions.Function1;

public final class CartResponseHandler implements Function1 {
    // selects which call this instance forwards to
    public final int type;
    public final String value;
    public final CartRepository repository;

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                Response response = (Response) obj;
                return CartRepository.handleCartStatus(this.repository, this.value, response);
            case 1:
                return CartRepository.handleCartStatusError(this.repository, this.value, (Throwable) obj);
            default:
                return CartRepository.handleCartStatusRetryError(this.repository, this.value, (Throwable) obj);
        }
    }

    /**
     * The two-argument form always selects type 1, the error handler.
     */
    public CartResponseHandler(CartRepository cartRepository, String str) {
        this.type = 1;
        this.value = str;
        this.repository = cartRepository;
    }

    public CartResponseHandler(CartRepository cartRepository, String str, int i) {
        this.type = i;
        this.repository = cartRepository;
        this.value = str;
    }
}
