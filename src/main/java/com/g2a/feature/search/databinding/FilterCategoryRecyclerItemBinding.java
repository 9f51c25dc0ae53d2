/*
 * Typed view binding for one category row in the filter list: a count text, a line LinearLayout, a
 * name text and a radio button, all found by id under a ConstraintLayout root. inflate builds the
 * row from filter_category_recycler_item and passes it to bind. bind either yields the binding or
 * throws if any of the four views is absent.
 */
package com.g2a.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.search.R;

public final class FilterCategoryRecyclerItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView filterCategoryRecyclerItemCountText;
    @NonNull
    public final LinearLayout filterCategoryRecyclerItemLineLinearLayout;
    @NonNull
    public final TextView filterCategoryRecyclerItemNameText;
    @NonNull
    public final RadioButton filterCategoryRecyclerItemRadioButton;

    /**
     * The fields are final and set only here, so a binding keeps referring to the views of the
     * root it was built from.
     */
    private FilterCategoryRecyclerItemBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull LinearLayout linearLayout, @NonNull TextView textView2, @NonNull RadioButton radioButton) {
        this.rootView = constraintLayout;
        this.filterCategoryRecyclerItemCountText = textView;
        this.filterCategoryRecyclerItemLineLinearLayout = linearLayout;
        this.filterCategoryRecyclerItemNameText = textView2;
        this.filterCategoryRecyclerItemRadioButton = radioButton;
    }

    /**
     * Looks up the four children in a fixed order: count, line, name, radio button. id is
     * reassigned before each lookup, so when a lookup fails, id still holds the view that was
     * missing. For example, if count and line exist but the name text does not, the message names
     * filterCategoryRecyclerItemNameText.
     */
    @NonNull
    public static FilterCategoryRecyclerItemBinding bind(@NonNull View view) {
        int id = R.id.filterCategoryRecyclerItemCountText;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.filterCategoryRecyclerItemLineLinearLayout;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (linearLayout != null) {
                id = R.id.filterCategoryRecyclerItemNameText;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView2 != null) {
                    id = R.id.filterCategoryRecyclerItemRadioButton;
                    RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(view, id);
                    if (radioButton != null) {
                        // Reached only when all four lookups succeed. The root must be a
                        // ConstraintLayout, or the cast throws ClassCastException.
                        return new FilterCategoryRecyclerItemBinding((ConstraintLayout) view, textView, linearLayout, textView2, radioButton);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates detached and attaches by hand only when z is true, which then requires a non-null
     * viewGroup. bind runs on the inflated root either way.
     */
    @NonNull
    public static FilterCategoryRecyclerItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.filter_category_recycler_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Returns the ConstraintLayout that bind received.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
