/*
 * Gives typed access to the dialog_fragment_type_info layout: a ConstraintLayout root holding a
 * CardView, two ImageViews and two TextViews whose ids carry the dialogFragmentPlatformInfo
 * prefix. inflate creates the view tree and hands the root to bind, which looks up all five
 * children and returns one immutable holder. Callers that already own an inflated root can call
 * bind directly. The holder keeps no other state, so getRoot and the public fields simply expose
 * the views bound at construction.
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

public final class DialogFragmentTypeInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView dialogFragmentPlatformInfoCardView;

    @NonNull
    public final ImageView dialogFragmentPlatformInfoCloseIconImageView;

    @NonNull
    public final TextView dialogFragmentPlatformInfoDescText;

    @NonNull
    public final ImageView dialogFragmentPlatformInfoIconImageView;

    @NonNull
    public final TextView dialogFragmentPlatformInfoTitleText;

    /**
     * Private so that every instance is built by bind, which has already checked that none of the
     * five views is null.
     */
    private DialogFragmentTypeInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView dialogFragmentPlatformInfoCardView,
            @NonNull ImageView dialogFragmentPlatformInfoCloseIconImageView,
            @NonNull TextView dialogFragmentPlatformInfoDescText,
            @NonNull ImageView dialogFragmentPlatformInfoIconImageView,
            @NonNull TextView dialogFragmentPlatformInfoTitleText) {
        this.rootView = rootView;
        this.dialogFragmentPlatformInfoCardView = dialogFragmentPlatformInfoCardView;
        this.dialogFragmentPlatformInfoCloseIconImageView = dialogFragmentPlatformInfoCloseIconImageView;
        this.dialogFragmentPlatformInfoDescText = dialogFragmentPlatformInfoDescText;
        this.dialogFragmentPlatformInfoIconImageView = dialogFragmentPlatformInfoIconImageView;
        this.dialogFragmentPlatformInfoTitleText = dialogFragmentPlatformInfoTitleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogFragmentTypeInfoBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order card, close icon, description, icon, title, and each one sets
        // id before searching, so after a break the error reports exactly the child that failed.
        // For example, a layout missing only the title passes four checks and then throws with a
        // message ending in id/dialogFragmentPlatformInfoTitleText.
        missingId: {
            id = R.id.dialogFragmentPlatformInfoCardView;
            CardView dialogFragmentPlatformInfoCardView = ViewBindings.findChildViewById(rootView, id);
            if (dialogFragmentPlatformInfoCardView == null) {
                break missingId;
            }

            id = R.id.dialogFragmentPlatformInfoCloseIconImageView;
            ImageView dialogFragmentPlatformInfoCloseIconImageView = ViewBindings.findChildViewById(rootView, id);
            if (dialogFragmentPlatformInfoCloseIconImageView == null) {
                break missingId;
            }

            id = R.id.dialogFragmentPlatformInfoDescText;
            TextView dialogFragmentPlatformInfoDescText = ViewBindings.findChildViewById(rootView, id);
            if (dialogFragmentPlatformInfoDescText == null) {
                break missingId;
            }

            id = R.id.dialogFragmentPlatformInfoIconImageView;
            ImageView dialogFragmentPlatformInfoIconImageView = ViewBindings.findChildViewById(rootView, id);
            if (dialogFragmentPlatformInfoIconImageView == null) {
                break missingId;
            }

            id = R.id.dialogFragmentPlatformInfoTitleText;
            TextView dialogFragmentPlatformInfoTitleText = ViewBindings.findChildViewById(rootView, id);
            if (dialogFragmentPlatformInfoTitleText == null) {
                break missingId;
            }

            return new DialogFragmentTypeInfoBinding((ConstraintLayout) rootView,
                    dialogFragmentPlatformInfoCardView, dialogFragmentPlatformInfoCloseIconImageView,
                    dialogFragmentPlatformInfoDescText, dialogFragmentPlatformInfoIconImageView,
                    dialogFragmentPlatformInfoTitleText);
        }
        // Reached only through a break; the resource name is looked up here so the success path
        // never builds the message string.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogFragmentTypeInfoBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // parent is used only for the root's layout params during inflation. addView runs
        // afterwards and only when attachToParent is true, which then requires a non-null parent;
        // otherwise the caller must attach the returned root itself.
        View root = inflater.inflate(R.layout.dialog_fragment_type_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
