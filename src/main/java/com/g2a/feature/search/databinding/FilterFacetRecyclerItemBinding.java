/*
 * Typed view binding for one facet row in the filter list: a checkbox, a count text and a name
 * text under a ConstraintLayout root. inflate builds the row from filter_facet_recycler_item and
 * passes it to bind. bind returns the binding only when all three views are found by id, and
 * otherwise throws with the name of the missing one.
 */
package com.g2a.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.search.R;

public final class FilterFacetRecyclerItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final CheckBox filterFacetRecyclerItemCheckbox;
    @NonNull
    public final TextView filterFacetRecyclerItemCountText;
    @NonNull
    public final TextView filterFacetRecyclerItemNameText;

    private FilterFacetRecyclerItemBinding(@NonNull ConstraintLayout constraintLayout, @NonNull CheckBox checkBox, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = constraintLayout;
        this.filterFacetRecyclerItemCheckbox = checkBox;
        this.filterFacetRecyclerItemCountText = textView;
        this.filterFacetRecyclerItemNameText = textView2;
    }

    /**
     * Checks the checkbox, then the count text, then the name text, and stops at the first miss.
     * id is set before each lookup, so the message names that view. For example, a row without a
     * count text reports filterFacetRecyclerItemCountText even if the name text is also absent.
     */
    @NonNull
    public static FilterFacetRecyclerItemBinding bind(@NonNull View view) {
        int id = R.id.filterFacetRecyclerItemCheckbox;
        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, id);
        if (checkBox != null) {
            id = R.id.filterFacetRecyclerItemCountText;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                id = R.id.filterFacetRecyclerItemNameText;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView2 != null) {
                    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
                    return new FilterFacetRecyclerItemBinding((ConstraintLayout) view, checkBox, textView, textView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates detached so bind can check the row first, then adds it to viewGroup only when z is
     * true. That case needs a non-null viewGroup.
     */
    @NonNull
    public static FilterFacetRecyclerItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.filter_facet_recycler_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
