/*
 * Binds the e_sim_supported_device_item layout: a ConstraintLayout root with one ImageView and
 * three TextViews, for a title and a description split into two parts. bind resolves the four
 * children by id in field order and builds an immutable holder. inflate inflates the layout
 * without attaching it, optionally adds it to parent, then calls bind.
 */
package com.g2a.feature.product_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.product_details.R;

public final class ESimSupportedDeviceItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView infoImageView;

    @NonNull
    public final TextView infoTextDescPart1;

    @NonNull
    public final TextView infoTextDescPart2;

    @NonNull
    public final TextView infoTextTitle;

    private ESimSupportedDeviceItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView infoImageView, @NonNull TextView infoTextDescPart1,
            @NonNull TextView infoTextDescPart2, @NonNull TextView infoTextTitle) {
        this.rootView = rootView;
        this.infoImageView = infoImageView;
        this.infoTextDescPart1 = infoTextDescPart1;
        this.infoTextDescPart2 = infoTextDescPart2;
        this.infoTextTitle = infoTextTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ESimSupportedDeviceItemBinding bind(@NonNull View rootView) {
        int id;
        // Any null lookup breaks out with id still set to that child's id, so the thrown message
        // names the first missing view. For example, if infoTextDescPart2 is absent, the image and
        // part 1 lookups succeed and the title is never searched.
        missingId: {
            id = R.id.infoImageView;
            ImageView infoImageView = ViewBindings.findChildViewById(rootView, id);
            if (infoImageView == null) {
                break missingId;
            }

            id = R.id.infoTextDescPart1;
            TextView infoTextDescPart1 = ViewBindings.findChildViewById(rootView, id);
            if (infoTextDescPart1 == null) {
                break missingId;
            }

            id = R.id.infoTextDescPart2;
            TextView infoTextDescPart2 = ViewBindings.findChildViewById(rootView, id);
            if (infoTextDescPart2 == null) {
                break missingId;
            }

            id = R.id.infoTextTitle;
            TextView infoTextTitle = ViewBindings.findChildViewById(rootView, id);
            if (infoTextTitle == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded, so no field of the holder is null; the
            // cast requires a ConstraintLayout root.
            return new ESimSupportedDeviceItemBinding((ConstraintLayout) rootView, infoImageView,
                    infoTextDescPart1, infoTextDescPart2, infoTextTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ESimSupportedDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // With attachToParent false the root stays detached and the caller must add it; parent is
        // still used for layout params and may be null in that case.
        View root = inflater.inflate(R.layout.e_sim_supported_device_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
