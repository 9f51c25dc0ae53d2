/*
 * Wraps the root of the load-more list item layout, which has no child views to look up, so
 * binding only checks for null and casts the root to FrameLayout.
 */
package com.g2a.feature.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.g2a.feature.orders.R;

/**
 * Encapsulates the possible bindings for the `orders_list_item_load_more.xml` of the `orders`
 * module.
 */
public final class OrdersListItemLoadMoreBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    @Override
    public final FrameLayout getRoot() {
        return this.rootView;
    }

    private OrdersListItemLoadMoreBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static OrdersListItemLoadMoreBinding bind(@NonNull View rootView) {
        // A root that is not a FrameLayout fails the cast with ClassCastException.
        if (rootView != null)
            return new OrdersListItemLoadMoreBinding((FrameLayout) rootView);
        else
            throw new NullPointerException("rootView");
    }

    @NonNull
    public static OrdersListItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
                                                        ViewGroup parent,
                                                        boolean attachToParent) {
        // Inflating with attachToParent false still lets the parent supply layout params but
        // returns the new root itself, which bind needs. The view is added afterwards only if
        // asked, and a null parent with attachToParent true throws.
        View view = inflater.inflate(R.layout.orders_list_item_load_more, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }
}
