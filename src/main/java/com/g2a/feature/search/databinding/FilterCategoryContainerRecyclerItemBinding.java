/*
 * Typed view binding for the filter_category_container_recycler_item layout, which holds a
 * collapse button, a nested filter header and an inner RecyclerView under a ConstraintLayout root.
 * inflate builds the view tree and hands it to bind. bind returns a binding only when all three
 * children are found, and it also binds the header's own children through FilterHeaderBinding.
 */
package com.g2a.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.search.R;

public final class FilterCategoryContainerRecyclerItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageButton filterCategoryContainerRecyclerItemCollapseImageButton;
    @NonNull
    public final FilterHeaderBinding filterCategoryContainerRecyclerItemHeader;
    @NonNull
    public final RecyclerView filterCategoryContainerRecyclerItemRecyclerView;

    private FilterCategoryContainerRecyclerItemBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageButton imageButton, @NonNull FilterHeaderBinding filterHeaderBinding, @NonNull RecyclerView recyclerView) {
        this.rootView = constraintLayout;
        this.filterCategoryContainerRecyclerItemCollapseImageButton = imageButton;
        this.filterCategoryContainerRecyclerItemHeader = filterHeaderBinding;
        this.filterCategoryContainerRecyclerItemRecyclerView = recyclerView;
    }

    /**
     * Checks the collapse button first, then the header, then the RecyclerView, updating id before
     * each lookup. The first lookup that returns null is the one named in the exception. For
     * example, a layout lacking only the RecyclerView reports
     * filterCategoryContainerRecyclerItemRecyclerView.
     */
    @NonNull
    public static FilterCategoryContainerRecyclerItemBinding bind(@NonNull View view) {
        int id = R.id.filterCategoryContainerRecyclerItemCollapseImageButton;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, id);
        if (imageButton != null) {
            id = R.id.filterCategoryContainerRecyclerItemHeader;
            View findChildViewById = ViewBindings.findChildViewById(view, id);
            if (findChildViewById != null) {
                // A header view that exists but lacks its back button or name text fails inside
                // FilterHeaderBinding.bind, not here.
                FilterHeaderBinding bind = FilterHeaderBinding.bind(findChildViewById);
                id = R.id.filterCategoryContainerRecyclerItemRecyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                if (recyclerView != null) {
                    // The cast needs the root to be a ConstraintLayout; any other root type throws
                    // ClassCastException.
                    return new FilterCategoryContainerRecyclerItemBinding((ConstraintLayout) view, imageButton, bind, recyclerView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * z means attach to the parent. The layout is inflated detached and then added manually, so z
     * true requires a non-null viewGroup.
     */
    @NonNull
    public static FilterCategoryContainerRecyclerItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.filter_category_container_recycler_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Returns the same root view that bind received, not a copy.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
