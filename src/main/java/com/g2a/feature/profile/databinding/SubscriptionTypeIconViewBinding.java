/*
 * Binds subscription_type_icon_view, which holds two text views and an icon under a
 * ConstraintLayout root. The inflate method builds the tree and hands it to bind. bind looks up
 * each required child in a fixed order and fails if any is missing, so a returned binding always
 * has all three fields set.
 */
package com.g2a.feature.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.profile.R;

public final class SubscriptionTypeIconViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Set once in the constructor and never reassigned, so callers can read it without a null
     * check.
     */
    @NonNull
    public final AppCompatTextView frequencyNumberView;

    @NonNull
    public final AppCompatTextView frequencyTypeView;

    @NonNull
    public final AppCompatImageView recurringIcon;

    private SubscriptionTypeIconViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView frequencyNumberView, @NonNull AppCompatTextView frequencyTypeView,
            @NonNull AppCompatImageView recurringIcon) {
        this.rootView = rootView;
        this.frequencyNumberView = frequencyNumberView;
        this.frequencyTypeView = frequencyTypeView;
        this.recurringIcon = recurringIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SubscriptionTypeIconViewBinding bind(@NonNull View view) {
        // id always holds the ID being looked up at that moment, so the exception names the first
        // child that could not be found.
        int id = R.id.frequencyNumberView;
        // findChildViewById searches only the descendants of view. It returns null if view is not
        // a ViewGroup, and then the throw below names frequencyNumberView.
        AppCompatTextView frequencyNumberView = ViewBindings.findChildViewById(view, id);
        if (frequencyNumberView != null) {
            id = R.id.frequencyTypeView;
            AppCompatTextView frequencyTypeView = ViewBindings.findChildViewById(view, id);
            if (frequencyTypeView != null) {
                // Reached only when both text views were found.
                id = R.id.recurringIcon;
                AppCompatImageView recurringIcon = ViewBindings.findChildViewById(view, id);
                if (recurringIcon != null) {
                    // The cast requires the root of the layout to be a ConstraintLayout.
                    return new SubscriptionTypeIconViewBinding((ConstraintLayout) view, frequencyNumberView,
                            frequencyTypeView, recurringIcon);
                }
            }
        }
        // For example, if frequencyTypeView is found but recurringIcon is not, id is
        // R.id.recurringIcon here, so the message gives that ID's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static SubscriptionTypeIconViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // The view is inflated without attaching and added manually, so that bind always gets the
        // inflated root itself.
        View view = inflater.inflate(R.layout.subscription_type_icon_view, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }
}
