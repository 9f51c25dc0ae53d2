/*
 * Typed view binding for the filter_attributes_container_item layout. inflate creates the layout,
 * and bind looks up the nested header, the collapse button and the inner RecyclerView by id,
 * failing at once if any of them is absent. The header is itself wrapped in a FilterHeaderBinding,
 * so its own child views are checked too.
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

public final class FilterAttributesContainerItemBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FilterHeaderBinding filterAttributesRecyclerItemHeader;

    @NonNull
    public final ImageButton filterAttributesRecyclerItemHeaderCollapseImageButton;

    @NonNull
    public final RecyclerView filterAttributesRecyclerItemRecyclerView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private FilterAttributesContainerItemBinding(@NonNull ConstraintLayout rootView, @NonNull FilterHeaderBinding filterAttributesRecyclerItemHeader, @NonNull ImageButton filterAttributesRecyclerItemHeaderCollapseImageButton, @NonNull RecyclerView filterAttributesRecyclerItemRecyclerView) {
        this.rootView = rootView;
        this.filterAttributesRecyclerItemHeader = filterAttributesRecyclerItemHeader;
        this.filterAttributesRecyclerItemHeaderCollapseImageButton = filterAttributesRecyclerItemHeaderCollapseImageButton;
        this.filterAttributesRecyclerItemRecyclerView = filterAttributesRecyclerItemRecyclerView;
    }

    /**
     * Looks up each required child in turn and stores its id before each lookup, so the failure
     * message names the first missing view. For example, with the header found but the collapse
     * button missing, it reports filterAttributesRecyclerItemHeaderCollapseImageButton. The root
     * must be a ConstraintLayout, or the cast throws ClassCastException.
     */
    @NonNull
    public static FilterAttributesContainerItemBinding bind(@NonNull View rootView) {
        int id = R.id.filterAttributesRecyclerItemHeader;
        View view = ViewBindings.findChildViewById(rootView, id);
        if (view != null) {
            // Binding the header here means that a header missing its own back button or name text
            // throws from FilterHeaderBinding.bind, with that inner id in the message.
            FilterHeaderBinding bind = FilterHeaderBinding.bind(view);
            id = R.id.filterAttributesRecyclerItemHeaderCollapseImageButton;
            ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (imageButton != null) {
                id = R.id.filterAttributesRecyclerItemRecyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (recyclerView != null) {
                    return new FilterAttributesContainerItemBinding((ConstraintLayout) rootView, bind, imageButton, recyclerView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static FilterAttributesContainerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so that bind runs on the detached root, then adds it
        // to the parent by hand. Passing true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.filter_attributes_container_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
