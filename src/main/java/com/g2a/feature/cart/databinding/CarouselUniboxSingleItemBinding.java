/*
 * Binds the carousel_unibox_single_item layout, whose root view is itself the
 * VerticalProductDetailsView, so no child lookups are needed.
 */
package com.g2a.feature.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.g2a.commons.views.VerticalProductDetailsView;
import com.g2a.feature.cart.R;

public final class CarouselUniboxSingleItemBinding implements ViewBinding {
    @NonNull
    private final VerticalProductDetailsView rootView;

    /**
     * Refers to the same object as rootView, since the layout consists of that single view.
     */
    @NonNull
    public final VerticalProductDetailsView searchResultVerticalItemProductDetailsView;

    private CarouselUniboxSingleItemBinding(@NonNull VerticalProductDetailsView rootView2,
            @NonNull VerticalProductDetailsView searchResultVerticalItemProductDetailsView2) {
        this.rootView = rootView2;
        this.searchResultVerticalItemProductDetailsView = searchResultVerticalItemProductDetailsView2;
    }

    @Override
    @NonNull
    public VerticalProductDetailsView getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without letting the inflater attach, then adds the root to parent only when asked;
     * parent must be non-null in that case.
     */
    @NonNull
    public static CarouselUniboxSingleItemBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.carousel_unibox_single_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CarouselUniboxSingleItemBinding bind(@NonNull View rootView2) {
        // Only a null root fails here, with the message rootView; a root of any other class
        // instead fails the cast with ClassCastException.
        if (rootView2 != null) {
            VerticalProductDetailsView verticalProductDetailsView = (VerticalProductDetailsView) rootView2;
            return new CarouselUniboxSingleItemBinding((VerticalProductDetailsView) rootView2, verticalProductDetailsView);
        }
        throw new NullPointerException("rootView");
    }
}
