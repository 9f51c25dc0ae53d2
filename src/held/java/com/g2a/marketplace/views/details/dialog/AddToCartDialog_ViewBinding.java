/*
 * Wires an AddToCartDialog to its layout: the constructor sets the cartSize field and attaches
 * click listeners to the two buttons that forward to the dialog's handlers, and unbind reverses
 * each step. The button views are kept in fields so unbind can detach their listeners.
 */
package com.g2a.marketplace.views.details.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.g2a.marketplace.R;

public class AddToCartDialog_ViewBinding<T extends AddToCartDialog> implements Unbinder {

    protected T target;

    private View goToCartButton;
    private View continueShoppingButton;

    public AddToCartDialog_ViewBinding(final T target, View source) {
        this.target = target;

        target.cartSize = Utils.findRequiredViewAsType(source, R.id.cart_size, "field 'cartSize'", TextView.class);

        goToCartButton = Utils.findRequiredView(source, R.id.go_to_cart, "method 'onGoToCartClicked'");
        // DebouncingOnClickListener ignores clicks arriving in quick succession, so a double click
        // runs onGoToCartClicked once.
        goToCartButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onGoToCartClicked();
            }
        });

        continueShoppingButton = Utils.findRequiredView(source, R.id.continue_shopping, "method 'onContinueClicked'");
        continueShoppingButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onContinueClicked();
            }
        });
    }

    @Override
    public final void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.cartSize = null;

        // Removing the listeners drops the anonymous classes that capture target, so the buttons
        // no longer keep the dialog reachable.
        goToCartButton.setOnClickListener(null);
        goToCartButton = null;
        continueShoppingButton.setOnClickListener(null);
        continueShoppingButton = null;

        this.target = null;
    }
}
