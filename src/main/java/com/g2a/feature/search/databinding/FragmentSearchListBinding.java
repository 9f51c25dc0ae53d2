/*
 * Holds typed references to the views of the search-list screen layout, so callers can reach them
 * without repeated lookups. A caller gets an instance either from inflate, which inflates the
 * layout and may add it to a parent, or from bind, which takes a root that is already inflated.
 * Both paths end in bind, which is the only caller of the private constructor. bind looks up each
 * required child by id in a fixed order and either builds the binding with every reference filled
 * or throws, naming the first id it could not find. After construction the references never
 * change, and getRoot returns the CoordinatorLayout at the top of the layout.
 */
package com.g2a.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.search.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.ChipGroup;

/**
 * Implements ViewBinding so any code that holds a binding can ask for its root through getRoot;
 * each public field is final and is assigned once in the constructor.
 */
public final class FragmentSearchListBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed only through getRoot; it is the same object as
   * searchListCoordinator.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * One of the two Guideline fields, the other being fragmentSearchListStartGuideline; a guideline
   * draws nothing and only gives other views a line to constrain against.
   */
  @NonNull
  public final Guideline fragmentSearchListEndGuideline;

  @NonNull
  public final TextView fragmentSearchListInstructionText;

  @NonNull
  public final TextView fragmentSearchListNoResultText;

  @NonNull
  public final ProgressBar fragmentSearchListProgressBar;

  @NonNull
  public final TextView fragmentSearchListResetFiltersText;

  @NonNull
  public final ImageButton fragmentSearchListSearchListActionEmptyButton;

  @NonNull
  public final ImageButton fragmentSearchListSearchListActionUpButton;

  @NonNull
  public final AppBarLayout fragmentSearchListSearchListAppBar;

  @NonNull
  public final ChipGroup fragmentSearchListSearchListChipGroup;

  @NonNull
  public final TextView fragmentSearchListSearchListFilterButton;

  @NonNull
  public final HorizontalScrollView fragmentSearchListSearchListHorizontalScrollChipGroup;

  @NonNull
  public final ImageButton fragmentSearchListSearchListIconTopBar;

  @NonNull
  public final TextView fragmentSearchListSearchListLabel;

  @NonNull
  public final View fragmentSearchListSearchListLabelSeparator;

  /**
   * Typed as ConstraintLayout despite the RelativeLayout in its name, and bind assigns the lookup
   * to that type, so the view with this id must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout fragmentSearchListSearchListRelativeLayout;

  /**
   * The type, not the name, tells what this view is: an editable text field rather than a plain
   * TextView.
   */
  @NonNull
  public final EditText fragmentSearchListSearchListTextView;

  @NonNull
  public final Toolbar fragmentSearchListSearchListToolbar;

  @NonNull
  public final RecyclerView fragmentSearchListSearchResultRecyclerView;

  @NonNull
  public final Guideline fragmentSearchListStartGuideline;

  @NonNull
  public final ImageButton fragmentSearchListViewSwitchButton;

  /**
   * Not looked up by id; bind casts the root itself into this field, so it and rootView point to
   * the same CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout searchListCoordinator;

  /**
   * A ConstraintLayout Group, whose visibility setting is applied to every view it references, so
   * callers can show or hide those views together through this one field.
   */
  @NonNull
  public final Group searchListlabelGroup;

  /**
   * Private so that only bind creates instances, which ensures every argument has already passed
   * its null check.
   */
  private FragmentSearchListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Guideline fragmentSearchListEndGuideline,
      @NonNull TextView fragmentSearchListInstructionText,
      @NonNull TextView fragmentSearchListNoResultText,
      @NonNull ProgressBar fragmentSearchListProgressBar,
      @NonNull TextView fragmentSearchListResetFiltersText,
      @NonNull ImageButton fragmentSearchListSearchListActionEmptyButton,
      @NonNull ImageButton fragmentSearchListSearchListActionUpButton,
      @NonNull AppBarLayout fragmentSearchListSearchListAppBar,
      @NonNull ChipGroup fragmentSearchListSearchListChipGroup,
      @NonNull TextView fragmentSearchListSearchListFilterButton,
      @NonNull HorizontalScrollView fragmentSearchListSearchListHorizontalScrollChipGroup,
      @NonNull ImageButton fragmentSearchListSearchListIconTopBar,
      @NonNull TextView fragmentSearchListSearchListLabel,
      @NonNull View fragmentSearchListSearchListLabelSeparator,
      @NonNull ConstraintLayout fragmentSearchListSearchListRelativeLayout,
      @NonNull EditText fragmentSearchListSearchListTextView,
      @NonNull Toolbar fragmentSearchListSearchListToolbar,
      @NonNull RecyclerView fragmentSearchListSearchResultRecyclerView,
      @NonNull Guideline fragmentSearchListStartGuideline,
      @NonNull ImageButton fragmentSearchListViewSwitchButton,
      @NonNull CoordinatorLayout searchListCoordinator, @NonNull Group searchListlabelGroup) {
    // Plain one-to-one assignments; several parameters share a type, so the argument order in bind
    // must match this list exactly, or the code compiles but wires the wrong view to a field.
    this.rootView = rootView;
    this.fragmentSearchListEndGuideline = fragmentSearchListEndGuideline;
    this.fragmentSearchListInstructionText = fragmentSearchListInstructionText;
    this.fragmentSearchListNoResultText = fragmentSearchListNoResultText;
    this.fragmentSearchListProgressBar = fragmentSearchListProgressBar;
    this.fragmentSearchListResetFiltersText = fragmentSearchListResetFiltersText;
    this.fragmentSearchListSearchListActionEmptyButton = fragmentSearchListSearchListActionEmptyButton;
    this.fragmentSearchListSearchListActionUpButton = fragmentSearchListSearchListActionUpButton;
    this.fragmentSearchListSearchListAppBar = fragmentSearchListSearchListAppBar;
    this.fragmentSearchListSearchListChipGroup = fragmentSearchListSearchListChipGroup;
    this.fragmentSearchListSearchListFilterButton = fragmentSearchListSearchListFilterButton;
    this.fragmentSearchListSearchListHorizontalScrollChipGroup = fragmentSearchListSearchListHorizontalScrollChipGroup;
    this.fragmentSearchListSearchListIconTopBar = fragmentSearchListSearchListIconTopBar;
    this.fragmentSearchListSearchListLabel = fragmentSearchListSearchListLabel;
    this.fragmentSearchListSearchListLabelSeparator = fragmentSearchListSearchListLabelSeparator;
    this.fragmentSearchListSearchListRelativeLayout = fragmentSearchListSearchListRelativeLayout;
    this.fragmentSearchListSearchListTextView = fragmentSearchListSearchListTextView;
    this.fragmentSearchListSearchListToolbar = fragmentSearchListSearchListToolbar;
    this.fragmentSearchListSearchResultRecyclerView = fragmentSearchListSearchResultRecyclerView;
    this.fragmentSearchListStartGuideline = fragmentSearchListStartGuideline;
    this.fragmentSearchListViewSwitchButton = fragmentSearchListViewSwitchButton;
    this.searchListCoordinator = searchListCoordinator;
    this.searchListlabelGroup = searchListlabelGroup;
  }

  /**
   * Returns the CoordinatorLayout root and narrows the ViewBinding return type, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * The layout is always inflated with attachToParent false and added by hand only when asked, so
   * bind always receives the layout's own root and not the parent. Passing parent still lets the
   * inflater build layout params for the root. When attachToParent is true, parent must not be
   * null, because addView is called on it.
   */
  @NonNull
  public static FragmentSearchListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required child of a root that is already inflated and returns a binding only
   * when all of them are present; the root must be a CoordinatorLayout, or the casts below throw
   * ClassCastException.
   */
  @NonNull
  public static FragmentSearchListBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that after a break the error path knows which view was
    // missing.
    int id;
    // A labeled block used as the single exit for every failed lookup: each break skips the
    // constructor call and lands on the error path below, so only the first missing id is
    // reported. For example, if the first four lookups succeed and
    // fragmentSearchListResetFiltersText is absent, id still holds that view's id when the break
    // runs, and the exception names it.
    missingId: {
      // id is assigned before each lookup, not after, so it already holds the right value when the
      // null check breaks out.
      id = R.id.fragmentSearchListEndGuideline;
      Guideline fragmentSearchListEndGuideline = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchListEndGuideline == null) {
        break missingId;
      }

      id = R.id.fragmentSearchListInstructionText;
      TextView fragmentSearchListInstructionText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchListInstructionText == null) {
        break missingId;
      }

      id = R.id.fragmentSearchListNoResultText;
      TextView fragmentSearchListNoResultText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchListNoResultText == null) {
        break missingId;
      }

      id = R.id.fragmentSearchListProgressBar;
      ProgressBar fragmentSearchListProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchListProgressBar == null) {
        break missingId;
      }

      id = R.id.fragmentSearchListResetFiltersText;
      TextView fragmentSearchListResetFiltersText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchListResetFiltersText == null) {
        break missingId;
      }

      id = R.id.fragmentSearchListSearchListActionEmptyButton;
      ImageButton fragmentSearchListSearchListActionEmptyButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchListSearchListActionEmptyButton == null) {
        break missingId;
      }

      id = R.id.fragmentSearchListSearchListActionUpButton;
      ImageButton fragmentSearchListSearchListActionUpButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchListSearchListActionUpButton == null) {
        break missingId;
      }

      id = R.id.fragmentSearchListSearchListAppBar;
      AppBarLayout fragmentSearchListSearchListAppBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchListSearchListAppBar == null) {
        break missingId;
      }

      id = R.id.fragmentSearchListSearchListChipGroup;
      ChipGroup fragmentSearchListSearchListChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchListSearchListChipGroup == null) {
        break missingId;
      }

      id = R.id.fragmentSearchListSearchListFilterButton;
      TextView fragmentSearchListSearchListFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchListSearchListFilterButton == null) {
        break missingId;
      }

      id = R.id.fragmentSearchListSearchListHorizontalScrollChipGroup;
      HorizontalScrollView fragmentSearchListSearchListHorizontalScrollChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchListSearchListHorizontalScrollChipGroup == null) {
        break missingId;
      }

      id = R.id.fragmentSearchListSearchListIconTopBar;
      ImageButton fragmentSearchListSearchListIconTopBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchListSearchListIconTopBar == null) {
        break missingId;
      }

      id = R.id.fragmentSearchListSearchListLabel;
      TextView fragmentSearchListSearchListLabel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchListSearchListLabel == null) {
        break missingId;
      }

      id = R.id.fragmentSearchListSearchListLabelSeparator;
      View fragmentSearchListSearchListLabelSeparator = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchListSearchListLabelSeparator == null) {
        break missingId;
      }

      id = R.id.fragmentSearchListSearchListRelativeLayout;
      ConstraintLayout fragmentSearchListSearchListRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchListSearchListRelativeLayout == null) {
        break missingId;
      }

      id = R.id.fragmentSearchListSearchListTextView;
      EditText fragmentSearchListSearchListTextView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchListSearchListTextView == null) {
        break missingId;
      }

      id = R.id.fragmentSearchListSearchListToolbar;
      Toolbar fragmentSearchListSearchListToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchListSearchListToolbar == null) {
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

      id = R.id.fragmentSearchListViewSwitchButton;
      ImageButton fragmentSearchListViewSwitchButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchListViewSwitchButton == null) {
        break missingId;
      }

      // The root itself fills this field. The cast does not touch id, so a root of the wrong type
      // surfaces as a ClassCastException rather than the missing-view message.
      CoordinatorLayout searchListCoordinator = (CoordinatorLayout) rootView;

      // Looked up last, after the root cast, so this is the final check before construction.
      id = R.id.searchListlabelGroup;
      Group searchListlabelGroup = ViewBindings.findChildViewById(rootView, id);
      if (searchListlabelGroup == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; rootView is passed twice, once as the
      // private root and once as searchListCoordinator.
      return new FragmentSearchListBinding((CoordinatorLayout) rootView,
          fragmentSearchListEndGuideline, fragmentSearchListInstructionText,
          fragmentSearchListNoResultText, fragmentSearchListProgressBar,
          fragmentSearchListResetFiltersText, fragmentSearchListSearchListActionEmptyButton,
          fragmentSearchListSearchListActionUpButton, fragmentSearchListSearchListAppBar,
          fragmentSearchListSearchListChipGroup, fragmentSearchListSearchListFilterButton,
          fragmentSearchListSearchListHorizontalScrollChipGroup,
          fragmentSearchListSearchListIconTopBar, fragmentSearchListSearchListLabel,
          fragmentSearchListSearchListLabelSeparator, fragmentSearchListSearchListRelativeLayout,
          fragmentSearchListSearchListTextView, fragmentSearchListSearchListToolbar,
          fragmentSearchListSearchResultRecyclerView, fragmentSearchListStartGuideline,
          fragmentSearchListViewSwitchButton, searchListCoordinator, searchListlabelGroup);
    }
    // Turns the numeric id of the failed lookup into its full resource name for a readable
    // message; getResourceName itself throws Resources.NotFoundException if these resources do not
    // know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals that a required non-null reference could not be filled, and carries the missing
    // resource name in its message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
