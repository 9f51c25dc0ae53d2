/*
 * Binds upcoming_subscriptions_fragment, which has a RecyclerView and a Toolbar under a
 * ConstraintLayout root. The inflate method creates the views and then calls bind. bind looks up
 * both children in order and throws if either is missing, so every field of a returned binding is
 * non-null.
 */
package com.g2a.feature.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.profile.R;

public final class UpcomingSubscriptionsFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Toolbar toolbar;

    private UpcomingSubscriptionsFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static UpcomingSubscriptionsFragmentBinding bind(@NonNull View view) {
        // id follows the lookup in progress, so the failure message names the child that was
        // missing.
        int id = R.id.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
        if (recyclerView != null) {
            // Only checked after the RecyclerView was found. If the RecyclerView is missing, the
            // message names recyclerView even if the toolbar is missing too.
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar != null) {
                // Casting the root fails if the layout's top view is not a ConstraintLayout.
                return new UpcomingSubscriptionsFragmentBinding((ConstraintLayout) view, recyclerView, toolbar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static UpcomingSubscriptionsFragmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // With false, the inflater does not attach the view and the view is added below only on
        // request. When attachToRoot is true, a null root throws.
        View view = inflater.inflate(R.layout.upcoming_subscriptions_fragment, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }
}
