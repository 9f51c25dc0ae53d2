/*
 * Binds the cart bundle action item view, whose ConstraintLayout root must contain one required
 * AppCompatImageButton. Only bind() is offered, so the caller inflates the view tree itself and
 * passes its root in.
 */
package com.g2a.feature.cart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.cart.R;

public final class CartBundleActionItemBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageButton cartProductActionItemRemove;

    @NonNull
    private final ConstraintLayout rootView;

    private CartBundleActionItemBinding(@NonNull ConstraintLayout rootView2,
            @NonNull AppCompatImageButton cartProductActionItemRemove2) {
        this.rootView = rootView2;
        this.cartProductActionItemRemove = cartProductActionItemRemove2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * A missing cartProductActionItemRemove raises a NullPointerException with its full resource
     * name; a root that is not a ConstraintLayout fails the cast with ClassCastException.
     */
    @NonNull
    public static CartBundleActionItemBinding bind(@NonNull View rootView2) {
        int id = R.id.cartProductActionItemRemove;
        AppCompatImageButton cartProductActionItemRemove2 = (AppCompatImageButton) ViewBindings.findChildViewById(rootView2, id);
        if (cartProductActionItemRemove2 != null) {
            return new CartBundleActionItemBinding((ConstraintLayout) rootView2, cartProductActionItemRemove2);
        }
        String missingId = rootView2.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
