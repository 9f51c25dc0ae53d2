/*
 * Binds the category list screen layout to its views, with a FrameLayout as the root. inflate
 * builds R.layout.fragment_category_list and hands the root to bind. bind finds six child views by
 * ID in a fixed order. It either returns a binding whose fields are all non-null or throws with
 * the name of the first ID it could not find.
 */
package com.g2a.feature.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.commons.utils.ProgressOverlayView;
import com.g2a.feature.home.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentCategoryListBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to FrameLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The fields below are final and non-null after bind. Each is found under rootView by the
   * matching resource ID.
   */
  @NonNull
  public final ProgressOverlayView categoryListProgress;

  @NonNull
  public final RecyclerView categoryListRecyclerView;

  @NonNull
  public final AppCompatButton categoryListShowButton;

  @NonNull
  public final AppBarLayout fragmentCategoryListAppBarLayout;

  @NonNull
  public final Toolbar fragmentCategoryListToolbar;

  @NonNull
  public final TextView fragmentCategoryListToolbarNameText;

  /**
   * Private, so every instance comes from bind, after all six lookups have succeeded.
   */
  private FragmentCategoryListBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressOverlayView categoryListProgress,
      @NonNull RecyclerView categoryListRecyclerView,
      @NonNull AppCompatButton categoryListShowButton,
      @NonNull AppBarLayout fragmentCategoryListAppBarLayout,
      @NonNull Toolbar fragmentCategoryListToolbar,
      @NonNull TextView fragmentCategoryListToolbarNameText) {
    this.rootView = rootView;
    this.categoryListProgress = categoryListProgress;
    this.categoryListRecyclerView = categoryListRecyclerView;
    this.categoryListShowButton = categoryListShowButton;
    this.fragmentCategoryListAppBarLayout = fragmentCategoryListAppBarLayout;
    this.fragmentCategoryListToolbar = fragmentCategoryListToolbar;
    this.fragmentCategoryListToolbarNameText = fragmentCategoryListToolbarNameText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Checks run in field order, so when several views are absent, the error names the earliest. For
   * example, a layout lacking both the show button and the toolbar reports the show button ID.
   */
  @NonNull
  public static FragmentCategoryListBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID that could not be found.
    int id;
    // A null lookup leaves this labeled block by break, which skips the return and goes to the
    // throw.
    missingId: {
      id = R.id.categoryListProgress;
      ProgressOverlayView categoryListProgress = ViewBindings.findChildViewById(rootView, id);
      if (categoryListProgress == null) {
        break missingId;
      }

      id = R.id.categoryListRecyclerView;
      RecyclerView categoryListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoryListRecyclerView == null) {
        break missingId;
      }

      id = R.id.categoryListShowButton;
      AppCompatButton categoryListShowButton = ViewBindings.findChildViewById(rootView, id);
      if (categoryListShowButton == null) {
        break missingId;
      }

      id = R.id.fragmentCategoryListAppBarLayout;
      AppBarLayout fragmentCategoryListAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCategoryListAppBarLayout == null) {
        break missingId;
      }

      id = R.id.fragmentCategoryListToolbar;
      Toolbar fragmentCategoryListToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCategoryListToolbar == null) {
        break missingId;
      }

      id = R.id.fragmentCategoryListToolbarNameText;
      TextView fragmentCategoryListToolbarNameText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCategoryListToolbarNameText == null) {
        break missingId;
      }

      // Runs only when all six views were found. The cast fails with ClassCastException if the
      // root is not a FrameLayout.
      return new FragmentCategoryListBinding((FrameLayout) rootView, categoryListProgress,
          categoryListRecyclerView, categoryListShowButton, fragmentCategoryListAppBarLayout,
          fragmentCategoryListToolbar, fragmentCategoryListToolbarNameText);
    }
    // Converts the numeric ID into its full resource name, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing at bind time means a binding never exists with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes attach as false, because inflating with attach set to true would return the parent
    // instead of the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_category_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; attachToParent true with a null parent throws at addView.
      parent.addView(root);
    }
    // Binding right after inflation makes a layout with a missing required ID fail immediately.
    return bind(root);
  }
}
