/*
 * Binds the extra_description_item layout, whose root is itself an InfoView. No children are
 * looked up, so bind only casts the root and stores it twice.
 */
package com.g2a.feature.product_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.g2a.commons.views.InfoView;
import com.g2a.feature.product_details.R;

public final class ExtraDescriptionItemBinding implements ViewBinding {
    @NonNull
    private final InfoView rootView;

    @NonNull
    public final InfoView extraDescriptionItemInfoView;

    private ExtraDescriptionItemBinding(@NonNull InfoView rootView,
            @NonNull InfoView extraDescriptionItemInfoView) {
        this.rootView = rootView;
        this.extraDescriptionItemInfoView = extraDescriptionItemInfoView;
    }

    @Override
    @NonNull
    public InfoView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ExtraDescriptionItemBinding bind(@NonNull View rootView) {
        // This binding has no id lookup, so this explicit check and the cast below are its only
        // failure paths. The cast throws ClassCastException if the layout root is not an InfoView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The root view is itself the info view
        InfoView infoView = (InfoView) rootView;
        // getRoot and extraDescriptionItemInfoView therefore return the same object.
        return new ExtraDescriptionItemBinding(infoView, infoView);
    }

    @NonNull
    public static ExtraDescriptionItemBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.extra_description_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
