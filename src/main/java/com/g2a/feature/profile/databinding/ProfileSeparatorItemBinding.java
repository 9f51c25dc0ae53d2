/*
 * Binds the profile_separator_item layout, whose root view is the only view it holds. The inflate
 * method builds the view tree and then calls bind, which wraps that root.
 */
package com.g2a.feature.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.g2a.feature.profile.R;

public final class ProfileSeparatorItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ProfileSeparatorItemBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ProfileSeparatorItemBinding bind(@NonNull View view) {
        // A null view throws NullPointerException with "rootView". A root that is not a
        // ConstraintLayout fails the cast instead.
        if (view != null) {
            return new ProfileSeparatorItemBinding((ConstraintLayout) view);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static ProfileSeparatorItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Passing false keeps the inflater from attaching, but a non-null root still supplies
        // layout params. The view is added by hand below. If attachToRoot is true, root must not
        // be null.
        View view = inflater.inflate(R.layout.profile_separator_item, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }
}
