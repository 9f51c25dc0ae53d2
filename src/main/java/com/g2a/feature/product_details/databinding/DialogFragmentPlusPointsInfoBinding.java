/*
 * Holds typed references to the root ConstraintLayout of the dialog_fragment_plus_points_info
 * layout and three of its children: a TextView, a CardView and an ImageView. Callers either
 * inflate the layout through inflate, which delegates to bind, or pass an already inflated root
 * straight to bind. bind resolves each child by id and builds an immutable holder. If any child is
 * absent it fails at once with that id's resource name, so a holder never carries a null view.
 */
package com.g2a.feature.product_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.product_details.R;

public final class DialogFragmentPlusPointsInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView dialogFragmentPlusPointsInfo;

    @NonNull
    public final CardView dialogFragmentPlusPointsInfoCardView;

    @NonNull
    public final ImageView dialogFragmentPlusPointsInfoCloseIconImageView;

    private DialogFragmentPlusPointsInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView dialogFragmentPlusPointsInfo,
            @NonNull CardView dialogFragmentPlusPointsInfoCardView,
            @NonNull ImageView dialogFragmentPlusPointsInfoCloseIconImageView) {
        this.rootView = rootView;
        this.dialogFragmentPlusPointsInfo = dialogFragmentPlusPointsInfo;
        this.dialogFragmentPlusPointsInfoCardView = dialogFragmentPlusPointsInfoCardView;
        this.dialogFragmentPlusPointsInfoCloseIconImageView = dialogFragmentPlusPointsInfoCloseIconImageView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogFragmentPlusPointsInfoBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup jump straight to the error path. Because id
        // holds the last id tried, the exception names the first child not found, checked in the
        // order text, card, close icon.
        missingId: {
            id = R.id.dialogFragmentPlusPointsInfo;
            TextView dialogFragmentPlusPointsInfo = ViewBindings.findChildViewById(rootView, id);
            if (dialogFragmentPlusPointsInfo == null) {
                break missingId;
            }

            id = R.id.dialogFragmentPlusPointsInfoCardView;
            CardView dialogFragmentPlusPointsInfoCardView = ViewBindings.findChildViewById(rootView, id);
            if (dialogFragmentPlusPointsInfoCardView == null) {
                break missingId;
            }

            id = R.id.dialogFragmentPlusPointsInfoCloseIconImageView;
            ImageView dialogFragmentPlusPointsInfoCloseIconImageView = ViewBindings.findChildViewById(rootView, id);
            if (dialogFragmentPlusPointsInfoCloseIconImageView == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; binding a root of another
            // type throws ClassCastException here rather than the NullPointerException below.
            return new DialogFragmentPlusPointsInfoBinding((ConstraintLayout) rootView, dialogFragmentPlusPointsInfo,
                    dialogFragmentPlusPointsInfoCardView, dialogFragmentPlusPointsInfoCloseIconImageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogFragmentPlusPointsInfoBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with false still lets parent supply layout params for the root. Attaching is
        // done afterwards with addView so that bind always receives the inflated root rather than
        // the parent; with attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.dialog_fragment_plus_points_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
