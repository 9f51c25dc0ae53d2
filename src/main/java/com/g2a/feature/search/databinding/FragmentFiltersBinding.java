/*
 * Wraps the filters screen's view tree and exposes its apply and clear-all buttons, chip
 * containers, filters button, list, guidelines and progress overlay as typed fields. inflate turns
 * the fragment_filters layout into a view tree and passes it to bind. bind can also be called on a
 * tree inflated elsewhere; it looks up every required child by id and either builds the holder or
 * throws, naming the first id it could not find. Once built, the instance only holds references
 * and never looks views up again, so its fields stay tied to the tree they were taken from.
 */
package com.g2a.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.commons.utils.ProgressOverlayView;
import com.g2a.feature.search.R;
import com.google.android.material.chip.ChipGroup;

/**
 * Every field is final and set once in the private constructor, so instances come only from bind
 * or inflate.
 */
public final class FragmentFiltersBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout; getRoot hands it out so a fragment can
     * give it to the framework.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton fragmentFiltersApplyButton;

    @NonNull
    public final ConstraintLayout fragmentFiltersButtonsLinearLayout;

    @NonNull
    public final ConstraintLayout fragmentFiltersChipsContainer;

    @NonNull
    public final AppCompatButton fragmentFiltersClearAllButton;

    @NonNull
    public final Guideline fragmentFiltersEndGuideline;

    @NonNull
    public final ImageView fragmentFiltersFiltersButton;

    @NonNull
    public final ChipGroup fragmentFiltersFiltersChipGroup;

    @NonNull
    public final HorizontalScrollView fragmentFiltersFiltersHorizontalScrollChipGroup;

    @NonNull
    public final RecyclerView fragmentFiltersFiltersRecyclerView;

    @NonNull
    public final ProgressOverlayView fragmentFiltersProgressBar;

    @NonNull
    public final Guideline fragmentFiltersStartGuideline;

    /**
     * Private so that only bind, after its null checks, can create instances; callers therefore
     * get fields that bind has found to be non-null.
     */
    private FragmentFiltersBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton fragmentFiltersApplyButton,
            @NonNull ConstraintLayout fragmentFiltersButtonsLinearLayout,
            @NonNull ConstraintLayout fragmentFiltersChipsContainer,
            @NonNull AppCompatButton fragmentFiltersClearAllButton,
            @NonNull Guideline fragmentFiltersEndGuideline,
            @NonNull ImageView fragmentFiltersFiltersButton,
            @NonNull ChipGroup fragmentFiltersFiltersChipGroup,
            @NonNull HorizontalScrollView fragmentFiltersFiltersHorizontalScrollChipGroup,
            @NonNull RecyclerView fragmentFiltersFiltersRecyclerView,
            @NonNull ProgressOverlayView fragmentFiltersProgressBar,
            @NonNull Guideline fragmentFiltersStartGuideline) {
        this.rootView = rootView;
        this.fragmentFiltersApplyButton = fragmentFiltersApplyButton;
        this.fragmentFiltersButtonsLinearLayout = fragmentFiltersButtonsLinearLayout;
        this.fragmentFiltersChipsContainer = fragmentFiltersChipsContainer;
        this.fragmentFiltersClearAllButton = fragmentFiltersClearAllButton;
        this.fragmentFiltersEndGuideline = fragmentFiltersEndGuideline;
        this.fragmentFiltersFiltersButton = fragmentFiltersFiltersButton;
        this.fragmentFiltersFiltersChipGroup = fragmentFiltersFiltersChipGroup;
        this.fragmentFiltersFiltersHorizontalScrollChipGroup = fragmentFiltersFiltersHorizontalScrollChipGroup;
        this.fragmentFiltersFiltersRecyclerView = fragmentFiltersFiltersRecyclerView;
        this.fragmentFiltersProgressBar = fragmentFiltersProgressBar;
        this.fragmentFiltersStartGuideline = fragmentFiltersStartGuideline;
    }

    /**
     * Returns the same view that was passed to bind, not a new lookup.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Looks views up in a fixed order, and on success every field is non-null. If the root is not
     * a ConstraintLayout, the cast at the return throws ClassCastException. If a view is found but
     * has another type, the assignment at its lookup throws ClassCastException.
     */
    @NonNull
    public static FragmentFiltersBinding bind(@NonNull View rootView) {
        // Set before each lookup; after a break it still holds the id whose lookup failed, which
        // the code after the block turns into the error message.
        int id;
        // Labeled block used as the single exit for every failed lookup: any break skips past the
        // return to the throw, so the constructor runs only when all eleven lookups succeed.
        missingId: {
            id = R.id.fragmentFiltersApplyButton;
            // findChildViewById searches the root's descendants, not the root itself, and returns
            // null when no view has this id.
            AppCompatButton fragmentFiltersApplyButton = ViewBindings.findChildViewById(rootView, id);
            // Checks run in this order, so when several views are missing only the first is
            // reported; for example, the apply button is named before the clear-all button.
            if (fragmentFiltersApplyButton == null) {
                break missingId;
            }

            id = R.id.fragmentFiltersButtonsLinearLayout;
            ConstraintLayout fragmentFiltersButtonsLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (fragmentFiltersButtonsLinearLayout == null) {
                break missingId;
            }

            id = R.id.fragmentFiltersChipsContainer;
            ConstraintLayout fragmentFiltersChipsContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentFiltersChipsContainer == null) {
                break missingId;
            }

            id = R.id.fragmentFiltersClearAllButton;
            AppCompatButton fragmentFiltersClearAllButton = ViewBindings.findChildViewById(rootView, id);
            if (fragmentFiltersClearAllButton == null) {
                break missingId;
            }

            id = R.id.fragmentFiltersEndGuideline;
            Guideline fragmentFiltersEndGuideline = ViewBindings.findChildViewById(rootView, id);
            if (fragmentFiltersEndGuideline == null) {
                break missingId;
            }

            id = R.id.fragmentFiltersFiltersButton;
            ImageView fragmentFiltersFiltersButton = ViewBindings.findChildViewById(rootView, id);
            if (fragmentFiltersFiltersButton == null) {
                break missingId;
            }

            id = R.id.fragmentFiltersFiltersChipGroup;
            ChipGroup fragmentFiltersFiltersChipGroup = ViewBindings.findChildViewById(rootView, id);
            if (fragmentFiltersFiltersChipGroup == null) {
                break missingId;
            }

            id = R.id.fragmentFiltersFiltersHorizontalScrollChipGroup;
            HorizontalScrollView fragmentFiltersFiltersHorizontalScrollChipGroup = ViewBindings.findChildViewById(rootView, id);
            if (fragmentFiltersFiltersHorizontalScrollChipGroup == null) {
                break missingId;
            }

            id = R.id.fragmentFiltersFiltersRecyclerView;
            RecyclerView fragmentFiltersFiltersRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (fragmentFiltersFiltersRecyclerView == null) {
                break missingId;
            }

            id = R.id.fragmentFiltersProgressBar;
            ProgressOverlayView fragmentFiltersProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (fragmentFiltersProgressBar == null) {
                break missingId;
            }

            id = R.id.fragmentFiltersStartGuideline;
            Guideline fragmentFiltersStartGuideline = ViewBindings.findChildViewById(rootView, id);
            if (fragmentFiltersStartGuideline == null) {
                break missingId;
            }

            // Reached only when all lookups succeeded; the root itself must be a ConstraintLayout
            // for this cast to pass.
            return new FragmentFiltersBinding((ConstraintLayout) rootView, fragmentFiltersApplyButton,
                    fragmentFiltersButtonsLinearLayout, fragmentFiltersChipsContainer,
                    fragmentFiltersClearAllButton, fragmentFiltersEndGuideline,
                    fragmentFiltersFiltersButton, fragmentFiltersFiltersChipGroup,
                    fragmentFiltersFiltersHorizontalScrollChipGroup,
                    fragmentFiltersFiltersRecyclerView, fragmentFiltersProgressBar,
                    fragmentFiltersStartGuideline);
        }
        // Converts the failed numeric id back into its resource name, so the message names the
        // view rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing required view fails here at bind time, not later at the first field access.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentFiltersBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching even when attachToParent is true; a non-null parent is still
        // used to build the root's layout params.
        View root = inflater.inflate(R.layout.fragment_filters, parent, false);
        if (attachToParent) {
            // The root is added before bind runs, so if bind throws, the root is already inside
            // parent. A null parent with attachToParent true fails at this call.
            parent.addView(root);
        }
        // The tree goes through the same checks as a direct bind call.
        return bind(root);
    }
}
