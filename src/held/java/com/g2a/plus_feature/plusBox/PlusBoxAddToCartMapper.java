/*
 * Binds a view model and an add-to-cart request into a one-argument function; invoke() casts its
 * argument to Cart and passes all three to the view model's success forwarder, returning its
 * result.
 */
package com.g2a.plus_feature.plusBox;

import com.g2a.commons.model.cart.Cart;
import com.g2a.commons.model.plus_box.PlusBoxAddToCart;

import kotlin.jvm.functions.Function1;

public final class PlusBoxAddToCartMapper implements Function1 {
    public final PlusBoxViewModel viewModel;
    public final PlusBoxAddToCart addToCart;

    public PlusBoxAddToCartMapper(PlusBoxViewModel viewModel, PlusBoxAddToCart addToCart) {
        this.viewModel = viewModel;
        this.addToCart = addToCart;
    }

    @Override
    public final Object invoke(Object obj) {
        return PlusBoxViewModel.forwardAddToCartSuccess(this.viewModel, this.addToCart, (Cart) obj);
    }
}
