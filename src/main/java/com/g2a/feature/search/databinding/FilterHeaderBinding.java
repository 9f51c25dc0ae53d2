/*
 * View binding for a filter header: a back button and a name text under a ConstraintLayout root.
 * bind is the only way to create one. The container bindings call it on header views they have
 * already located, so a header missing either child fails while the enclosing item is being bound.
 */
package com.g2a.feature.search.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.search.R;

public final class FilterHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageButton filterHeaderBackImageButton;
    @NonNull
    public final TextView filterHeaderNameText;

    private FilterHeaderBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageButton imageButton, @NonNull TextView textView) {
        this.rootView = constraintLayout;
        this.filterHeaderBackImageButton = imageButton;
        this.filterHeaderNameText = textView;
    }

    /**
     * The back button is looked up before the name text. If neither is present, the message names
     * filterHeaderBackImageButton, because the search stops at the first miss.
     */
    @NonNull
    public static FilterHeaderBinding bind(@NonNull View view) {
        int id = R.id.filterHeaderBackImageButton;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, id);
        if (imageButton != null) {
            id = R.id.filterHeaderNameText;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                // The view passed in must be a ConstraintLayout, or the cast throws
                // ClassCastException.
                return new FilterHeaderBinding((ConstraintLayout) view, imageButton, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
