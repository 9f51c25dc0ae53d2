/*
 * Binds the product list layout to typed fields for its app bar, toolbar, label and separator, up
 * and view-switch buttons, guidelines and result list. inflate creates the fragment_product_list
 * tree and hands it to bind. bind looks up ten child views by id and stops at the first absent one
 * with an exception that names it. The coordinator field is not looked up; it is the root itself,
 * so it and getRoot() refer to the same object.
 */
package com.g2a.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.search.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Final class whose final fields are fixed in the private constructor; there are no setters and no
 * re-binding.
 */
public final class FragmentProductListBinding implements ViewBinding {
    /**
     * Root of the bound tree, typed as CoordinatorLayout because bind casts the given view to that
     * type.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final ImageButton fragmentProductListActionUpButton;

    @NonNull
    public final AppBarLayout fragmentProductListAppBar;

    @NonNull
    public final TextView fragmentProductListLabel;

    /**
     * Declared as a plain View, so any view type with this id passes the lookup.
     */
    @NonNull
    public final View fragmentProductListLabelSeparator;

    @NonNull
    public final ConstraintLayout fragmentProductListRelativeLayout;

    @NonNull
    public final Toolbar fragmentProductListToolbar;

    @NonNull
    public final ImageButton fragmentProductListViewSwitchButton;

    @NonNull
    public final Guideline fragmentSearchListEndGuideline;

    @NonNull
    public final RecyclerView fragmentSearchListSearchResultRecyclerView;

    @NonNull
    public final Guideline fragmentSearchListStartGuideline;

    /**
     * Same object as rootView; bind fills it with the cast root instead of a lookup.
     */
    @NonNull
    public final CoordinatorLayout searchListCoordinator;

    /**
     * Called only from bind, which passes the root twice, as rootView and as
     * searchListCoordinator.
     */
    private FragmentProductListBinding(@NonNull CoordinatorLayout rootView,
            @NonNull ImageButton fragmentProductListActionUpButton,
            @NonNull AppBarLayout fragmentProductListAppBar,
            @NonNull TextView fragmentProductListLabel,
            @NonNull View fragmentProductListLabelSeparator,
            @NonNull ConstraintLayout fragmentProductListRelativeLayout,
            @NonNull Toolbar fragmentProductListToolbar,
            @NonNull ImageButton fragmentProductListViewSwitchButton,
            @NonNull Guideline fragmentSearchListEndGuideline,
            @NonNull RecyclerView fragmentSearchListSearchResultRecyclerView,
            @NonNull Guideline fragmentSearchListStartGuideline,
            @NonNull CoordinatorLayout searchListCoordinator) {
        this.rootView = rootView;
        this.fragmentProductListActionUpButton = fragmentProductListActionUpButton;
        this.fragmentProductListAppBar = fragmentProductListAppBar;
        this.fragmentProductListLabel = fragmentProductListLabel;
        this.fragmentProductListLabelSeparator = fragmentProductListLabelSeparator;
        this.fragmentProductListRelativeLayout = fragmentProductListRelativeLayout;
        this.fragmentProductListToolbar = fragmentProductListToolbar;
        this.fragmentProductListViewSwitchButton = fragmentProductListViewSwitchButton;
        this.fragmentSearchListEndGuideline = fragmentSearchListEndGuideline;
        this.fragmentSearchListSearchResultRecyclerView = fragmentSearchListSearchResultRecyclerView;
        this.fragmentSearchListStartGuideline = fragmentSearchListStartGuideline;
        this.searchListCoordinator = searchListCoordinator;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Requires rootView to be a CoordinatorLayout with each listed id among its descendants;
     * otherwise it throws ClassCastException or NullPointerException.
     */
    @NonNull
    public static FragmentProductListBinding bind(@NonNull View rootView) {
        // Tracks the id being resolved so the failure path after the labeled block can report it.
        int id;
        // Every break in this block lands on the code after it, which throws; a successful run
        // leaves only through the return at its end.
        missingId: {
            id = R.id.fragmentProductListActionUpButton;
            // Returns null instead of throwing when the id is absent, and the check below turns
            // that into a break.
            ImageButton fragmentProductListActionUpButton = ViewBindings.findChildViewById(rootView, id);
            // The first missing view in this order is the one reported: if the toolbar and both
            // guidelines are absent, the toolbar id is named.
            if (fragmentProductListActionUpButton == null) {
                break missingId;
            }

            id = R.id.fragmentProductListAppBar;
            AppBarLayout fragmentProductListAppBar = ViewBindings.findChildViewById(rootView, id);
            if (fragmentProductListAppBar == null) {
                break missingId;
            }

            id = R.id.fragmentProductListLabel;
            TextView fragmentProductListLabel = ViewBindings.findChildViewById(rootView, id);
            if (fragmentProductListLabel == null) {
                break missingId;
            }

            id = R.id.fragmentProductListLabelSeparator;
            View fragmentProductListLabelSeparator = ViewBindings.findChildViewById(rootView, id);
            if (fragmentProductListLabelSeparator == null) {
                break missingId;
            }

            id = R.id.fragmentProductListRelativeLayout;
            ConstraintLayout fragmentProductListRelativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (fragmentProductListRelativeLayout == null) {
                break missingId;
            }

            id = R.id.fragmentProductListToolbar;
            Toolbar fragmentProductListToolbar = ViewBindings.findChildViewById(rootView, id);
            if (fragmentProductListToolbar == null) {
                break missingId;
            }

            id = R.id.fragmentProductListViewSwitchButton;
            ImageButton fragmentProductListViewSwitchButton = ViewBindings.findChildViewById(rootView, id);
            if (fragmentProductListViewSwitchButton == null) {
                break missingId;
            }

            id = R.id.fragmentSearchListEndGuideline;
            Guideline fragmentSearchListEndGuideline = ViewBindings.findChildViewById(rootView, id);
            if (fragmentSearchListEndGuideline == null) {
                break missingId;
            }

            id = R.id.fragmentSearchListSearchResultRecyclerView;
            RecyclerView fragmentSearchListSearchResultRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (fragmentSearchListSearchResultRecyclerView == null) {
                break missingId;
            }

            id = R.id.fragmentSearchListStartGuideline;
            Guideline fragmentSearchListStartGuideline = ViewBindings.findChildViewById(rootView, id);
            if (fragmentSearchListStartGuideline == null) {
                break missingId;
            }

            // A child lookup cannot find the root, since the search covers only descendants, so
            // the root is cast and reused directly.
            CoordinatorLayout searchListCoordinator = (CoordinatorLayout) rootView;

            // The cast here repeats the one above, and both fail the same way if the root is not a
            // CoordinatorLayout.
            return new FragmentProductListBinding((CoordinatorLayout) rootView,
                    fragmentProductListActionUpButton, fragmentProductListAppBar,
                    fragmentProductListLabel, fragmentProductListLabelSeparator,
                    fragmentProductListRelativeLayout, fragmentProductListToolbar,
                    fragmentProductListViewSwitchButton, fragmentSearchListEndGuideline,
                    fragmentSearchListSearchResultRecyclerView, fragmentSearchListStartGuideline,
                    searchListCoordinator);
        }
        // getResourceName returns the package:type/entry form, so the message identifies the
        // layout id, not just its number.
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only through a break, with id still holding the failed lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching; a non-null parent still supplies the
        // root's layout params.
        View root = inflater.inflate(R.layout.fragment_product_list, parent, false);
        // Attaching happens here instead, before bind validates the tree; a null parent with
        // attachToParent true fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // Returns the result of the same checks as a direct bind call.
        return bind(root);
    }
}
