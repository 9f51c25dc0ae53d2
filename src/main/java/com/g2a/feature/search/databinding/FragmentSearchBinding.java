/*
 * Gives the search screen typed access to its app bar and input container, title and search text,
 * the segments and recent-searches lists with their label, divider and visibility group, the
 * nested scroll view and two guidelines. inflate builds fragment_search and calls bind. bind
 * resolves thirteen ids under the root in a fixed order and builds the holder only if all are
 * found; otherwise it throws with the name of the first missing one. The holder keeps those
 * references for its lifetime and does no lookups after construction.
 */
package com.g2a.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.search.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * All fields are final and public, set once from bind's results; the class cannot be extended or
 * built outside bind.
 */
public final class FragmentSearchBinding implements ViewBinding {
    /**
     * Private root that callers reach through getRoot, typed as CoordinatorLayout.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final ImageButton actionUpBtn;

    @NonNull
    public final Guideline endGuideline;

    /**
     * A ConstraintLayout Group only refers to other views by id, yet bind still requires it to be
     * present as a child view.
     */
    @NonNull
    public final Group fragmentSearchRecentSearchesGroup;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final AppBarLayout searchAppBar;

    @NonNull
    public final FrameLayout searchInputLayout;

    /**
     * Typed as a plain View, so the lookup accepts any view with this id.
     */
    @NonNull
    public final View searchRecentSearchesDivider;

    @NonNull
    public final RecyclerView searchRecentSearchesRecyclerView;

    @NonNull
    public final TextView searchRecentSearchesText;

    @NonNull
    public final RecyclerView searchSegmentsRecyclerView;

    @NonNull
    public final TextView searchTextView;

    @NonNull
    public final TextView searchTitleText;

    @NonNull
    public final Guideline startGuideline;

    /**
     * Takes the root and thirteen children in the same order in which bind resolves them; only
     * bind calls it.
     */
    private FragmentSearchBinding(@NonNull CoordinatorLayout rootView,
            @NonNull ImageButton actionUpBtn, @NonNull Guideline endGuideline,
            @NonNull Group fragmentSearchRecentSearchesGroup,
            @NonNull NestedScrollView nestedScrollView, @NonNull AppBarLayout searchAppBar,
            @NonNull FrameLayout searchInputLayout, @NonNull View searchRecentSearchesDivider,
            @NonNull RecyclerView searchRecentSearchesRecyclerView,
            @NonNull TextView searchRecentSearchesText,
            @NonNull RecyclerView searchSegmentsRecyclerView, @NonNull TextView searchTextView,
            @NonNull TextView searchTitleText, @NonNull Guideline startGuideline) {
        this.rootView = rootView;
        this.actionUpBtn = actionUpBtn;
        this.endGuideline = endGuideline;
        this.fragmentSearchRecentSearchesGroup = fragmentSearchRecentSearchesGroup;
        this.nestedScrollView = nestedScrollView;
        this.searchAppBar = searchAppBar;
        this.searchInputLayout = searchInputLayout;
        this.searchRecentSearchesDivider = searchRecentSearchesDivider;
        this.searchRecentSearchesRecyclerView = searchRecentSearchesRecyclerView;
        this.searchRecentSearchesText = searchRecentSearchesText;
        this.searchSegmentsRecyclerView = searchSegmentsRecyclerView;
        this.searchTextView = searchTextView;
        this.searchTitleText = searchTitleText;
        this.startGuideline = startGuideline;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Throws ClassCastException if rootView is not a CoordinatorLayout or a found view has another
     * type. Throws NullPointerException naming the id if any of the thirteen views is absent.
     */
    @NonNull
    public static FragmentSearchBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so after a break it identifies the failing view.
        int id;
        // Single failure exit: any break jumps past the return to the code that reports id.
        missingId: {
            id = R.id.actionUpBtn;
            // Searches only the root's descendants; a view matched only by the root itself would
            // not be found.
            ImageButton actionUpBtn = ViewBindings.findChildViewById(rootView, id);
            // Order matters for diagnostics: if actionUpBtn and startGuideline are both missing,
            // only actionUpBtn is reported.
            if (actionUpBtn == null) {
                break missingId;
            }

            id = R.id.endGuideline;
            Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
            if (endGuideline == null) {
                break missingId;
            }

            id = R.id.fragmentSearchRecentSearchesGroup;
            Group fragmentSearchRecentSearchesGroup = ViewBindings.findChildViewById(rootView, id);
            if (fragmentSearchRecentSearchesGroup == null) {
                break missingId;
            }

            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.searchAppBar;
            AppBarLayout searchAppBar = ViewBindings.findChildViewById(rootView, id);
            if (searchAppBar == null) {
                break missingId;
            }

            id = R.id.searchInputLayout;
            FrameLayout searchInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchInputLayout == null) {
                break missingId;
            }

            id = R.id.searchRecentSearchesDivider;
            View searchRecentSearchesDivider = ViewBindings.findChildViewById(rootView, id);
            if (searchRecentSearchesDivider == null) {
                break missingId;
            }

            id = R.id.searchRecentSearchesRecyclerView;
            RecyclerView searchRecentSearchesRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (searchRecentSearchesRecyclerView == null) {
                break missingId;
            }

            id = R.id.searchRecentSearchesText;
            TextView searchRecentSearchesText = ViewBindings.findChildViewById(rootView, id);
            if (searchRecentSearchesText == null) {
                break missingId;
            }

            id = R.id.searchSegmentsRecyclerView;
            RecyclerView searchSegmentsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (searchSegmentsRecyclerView == null) {
                break missingId;
            }

            id = R.id.searchTextView;
            TextView searchTextView = ViewBindings.findChildViewById(rootView, id);
            if (searchTextView == null) {
                break missingId;
            }

            id = R.id.searchTitleText;
            TextView searchTitleText = ViewBindings.findChildViewById(rootView, id);
            if (searchTitleText == null) {
                break missingId;
            }

            id = R.id.startGuideline;
            Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
            if (startGuideline == null) {
                break missingId;
            }

            // Every lookup succeeded; the root is cast here and stored with all thirteen children.
            return new FragmentSearchBinding((CoordinatorLayout) rootView, actionUpBtn, endGuideline,
                    fragmentSearchRecentSearchesGroup, nestedScrollView, searchAppBar,
                    searchInputLayout, searchRecentSearchesDivider, searchRecentSearchesRecyclerView,
                    searchRecentSearchesText, searchSegmentsRecyclerView, searchTextView,
                    searchTitleText, startGuideline);
        }
        // Maps the numeric id of the failed lookup to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Raised at bind time, before any caller can reach the missing field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated detached; when attachToParent is true the root is added to parent below, before
        // bind runs, so a failing bind leaves the root already in parent.
        View root = inflater.inflate(R.layout.fragment_search, parent, false);
        // parent must be non-null on this path; with attachToParent false, parent may be null and
        // the root is returned unattached.
        if (attachToParent) {
            parent.addView(root);
        }
        // Validated by the same bind path as direct callers, with the same exceptions.
        return bind(root);
    }
}
