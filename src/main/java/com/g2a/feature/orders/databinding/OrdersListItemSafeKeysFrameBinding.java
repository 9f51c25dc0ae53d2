/*
 * Binds the safe-keys frame layout of the orders list. bind finds a text view and a logo image
 * under the given root and throws a NullPointerException naming the first missing ID. inflate
 * creates the layout before passing its root to bind.
 */
package com.g2a.feature.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.orders.R;

/**
 * Encapsulates the possible bindings for the
 * `orders_list_item_safe_keys_frame.xml` of the `orders` module.
 */
public final class OrdersListItemSafeKeysFrameBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView appCompatTextView;

    @NonNull
    public final AppCompatImageView safeKeyLogo;

    @NonNull
    @Override
    public final ConstraintLayout getRoot() {
        return this.rootView;
    }

    private OrdersListItemSafeKeysFrameBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView appCompatTextView,
            @NonNull AppCompatImageView safeKeyLogo) {
        this.rootView = rootView;
        this.appCompatTextView = appCompatTextView;
        this.safeKeyLogo = safeKeyLogo;
    }

    @NonNull
    public static OrdersListItemSafeKeysFrameBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that the error below names the absent view; when both
        // views are present the method returns inside the block.
        int id;
        missingId:
        {
            id = R.id.appCompatTextView;
            AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextView != null) {
                id = R.id.safeKeyLogo;
                AppCompatImageView safeKeyLogo = ViewBindings.findChildViewById(rootView, id);
                // The root is cast to ConstraintLayout only once both children are found; a root
                // of another type throws ClassCastException.
                if (safeKeyLogo != null)
                    return new OrdersListItemSafeKeysFrameBinding(
                            (ConstraintLayout) rootView,
                            appCompatTextView,
                            safeKeyLogo);
            }
        }
        // Reached only when a lookup returned null; for example, a layout with appCompatTextView
        // but no safeKeyLogo leaves id at R.id.safeKeyLogo.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static OrdersListItemSafeKeysFrameBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // As in the other bindings, the parent supplies layout params, but the view is added to it
        // only when attachToParent is true.
        View view = inflater.inflate(R.layout.orders_list_item_safe_keys_frame, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }
}
