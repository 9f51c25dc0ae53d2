/*
 * Binds the my_plus_fragment layout to typed references for its toolbar, header, points and status
 * rows, filters, list, progress bar, empty-list block and error view. inflate builds the tree and
 * passes its root to bind. bind looks up 23 views by id in a fixed order and stops at the first
 * one that is missing, reporting it by resource name. One of those views is wrapped in a nested
 * ErrorViewBinding instead of being stored raw. All fields are final and set once through the
 * private constructor, which only bind calls.
 */
package com.g2a.feature.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.commons.databinding.ErrorViewBinding;
import com.g2a.feature.profile.R;
import com.google.android.material.appbar.AppBarLayout;

public final class MyPlusFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This and the other public fields are the result of a lookup that succeeded in bind, so callers
   * can use them without null checks.
   */
  @NonNull
  public final ConstraintLayout mainContentConstraintLayout;

  @NonNull
  public final AppBarLayout myPlusFragmentAppBarLayout;

  @NonNull
  public final TextView myPlusFragmentEmptyListChangeStatusText;

  @NonNull
  public final ConstraintLayout myPlusFragmentEmptyListContainer;

  @NonNull
  public final TextView myPlusFragmentEmptyListTitleText;

  /**
   * Unlike the other fields, this holds a binding object for the included error layout, not a
   * View. Callers reach that layout's own views through it.
   */
  @NonNull
  public final ErrorViewBinding myPlusFragmentErrorView;

  @NonNull
  public final ConstraintLayout myPlusFragmentFiltersConstraintLayout;

  /**
   * The declared type decides the cast made when bind assigns the lookup result, so the view with
   * this id must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout myPlusFragmentHeaderBackgroundFrameLayout;

  @NonNull
  public final ImageView myPlusFragmentHeaderBackgroundImageView;

  @NonNull
  public final ImageView myPlusFragmentInfoImageView;

  @NonNull
  public final TextView myPlusFragmentPlusPointsValueLabelText;

  @NonNull
  public final AppCompatImageView myPlusFragmentPointsCountAppCompatImageView;

  @NonNull
  public final ConstraintLayout myPlusFragmentPointsCountConstraintLayout;

  @NonNull
  public final TextView myPlusFragmentPointsCountText;

  @NonNull
  public final ProgressBar myPlusFragmentProgressBar;

  @NonNull
  public final RecyclerView myPlusFragmentRecyclerView;

  @NonNull
  public final View myPlusFragmentSeparatorView;

  @NonNull
  public final AppCompatImageView myPlusFragmentStatusAppCompatImageView;

  @NonNull
  public final TextView myPlusFragmentStatusLabelText;

  @NonNull
  public final TextView myPlusFragmentStatusValueText;

  @NonNull
  public final TextView myPlusFragmentTitleText;

  @NonNull
  public final Toolbar myPlusFragmentToolbar;

  @NonNull
  public final View view5;

  /**
   * Takes the root plus one argument per public field, in the same order as the lookups in bind.
   * Adding a view means updating the field, this signature, the assignments and the call in bind
   * together.
   */
  private MyPlusFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainContentConstraintLayout,
      @NonNull AppBarLayout myPlusFragmentAppBarLayout,
      @NonNull TextView myPlusFragmentEmptyListChangeStatusText,
      @NonNull ConstraintLayout myPlusFragmentEmptyListContainer,
      @NonNull TextView myPlusFragmentEmptyListTitleText,
      @NonNull ErrorViewBinding myPlusFragmentErrorView,
      @NonNull ConstraintLayout myPlusFragmentFiltersConstraintLayout,
      @NonNull ConstraintLayout myPlusFragmentHeaderBackgroundFrameLayout,
      @NonNull ImageView myPlusFragmentHeaderBackgroundImageView,
      @NonNull ImageView myPlusFragmentInfoImageView,
      @NonNull TextView myPlusFragmentPlusPointsValueLabelText,
      @NonNull AppCompatImageView myPlusFragmentPointsCountAppCompatImageView,
      @NonNull ConstraintLayout myPlusFragmentPointsCountConstraintLayout,
      @NonNull TextView myPlusFragmentPointsCountText,
      @NonNull ProgressBar myPlusFragmentProgressBar,
      @NonNull RecyclerView myPlusFragmentRecyclerView,
      @NonNull View myPlusFragmentSeparatorView,
      @NonNull AppCompatImageView myPlusFragmentStatusAppCompatImageView,
      @NonNull TextView myPlusFragmentStatusLabelText,
      @NonNull TextView myPlusFragmentStatusValueText, @NonNull TextView myPlusFragmentTitleText,
      @NonNull Toolbar myPlusFragmentToolbar, @NonNull View view5) {
    this.rootView = rootView;
    this.mainContentConstraintLayout = mainContentConstraintLayout;
    this.myPlusFragmentAppBarLayout = myPlusFragmentAppBarLayout;
    this.myPlusFragmentEmptyListChangeStatusText = myPlusFragmentEmptyListChangeStatusText;
    this.myPlusFragmentEmptyListContainer = myPlusFragmentEmptyListContainer;
    this.myPlusFragmentEmptyListTitleText = myPlusFragmentEmptyListTitleText;
    this.myPlusFragmentErrorView = myPlusFragmentErrorView;
    this.myPlusFragmentFiltersConstraintLayout = myPlusFragmentFiltersConstraintLayout;
    this.myPlusFragmentHeaderBackgroundFrameLayout = myPlusFragmentHeaderBackgroundFrameLayout;
    this.myPlusFragmentHeaderBackgroundImageView = myPlusFragmentHeaderBackgroundImageView;
    this.myPlusFragmentInfoImageView = myPlusFragmentInfoImageView;
    this.myPlusFragmentPlusPointsValueLabelText = myPlusFragmentPlusPointsValueLabelText;
    this.myPlusFragmentPointsCountAppCompatImageView = myPlusFragmentPointsCountAppCompatImageView;
    this.myPlusFragmentPointsCountConstraintLayout = myPlusFragmentPointsCountConstraintLayout;
    this.myPlusFragmentPointsCountText = myPlusFragmentPointsCountText;
    this.myPlusFragmentProgressBar = myPlusFragmentProgressBar;
    this.myPlusFragmentRecyclerView = myPlusFragmentRecyclerView;
    this.myPlusFragmentSeparatorView = myPlusFragmentSeparatorView;
    this.myPlusFragmentStatusAppCompatImageView = myPlusFragmentStatusAppCompatImageView;
    this.myPlusFragmentStatusLabelText = myPlusFragmentStatusLabelText;
    this.myPlusFragmentStatusValueText = myPlusFragmentStatusValueText;
    this.myPlusFragmentTitleText = myPlusFragmentTitleText;
    this.myPlusFragmentToolbar = myPlusFragmentToolbar;
    this.view5 = view5;
  }

  /**
   * Returns the exact root given to bind, typed as ConstraintLayout because bind casts it before
   * building the binding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Requires rootView to be the inflated my_plus_fragment root, or one shaped like it. Lookups
   * search the views below rootView, and the first missing id ends the method with an exception.
   */
  @NonNull
  public static MyPlusFragmentBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // A null at any step jumps past the return to the code after this block. Success can only come
    // from the return at the end of the block, once all lookups have passed.
    missingId: {
      id = R.id.mainContentConstraintLayout;
      // findChildViewById is generic, so its result is cast to the type of the variable it is
      // assigned to. If a view with this id exists but is not a ConstraintLayout, this line fails
      // with ClassCastException rather than a missing-view error.
      ConstraintLayout mainContentConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainContentConstraintLayout == null) {
        break missingId;
      }

      id = R.id.myPlusFragmentAppBarLayout;
      AppBarLayout myPlusFragmentAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (myPlusFragmentAppBarLayout == null) {
        break missingId;
      }

      id = R.id.myPlusFragmentEmptyListChangeStatusText;
      TextView myPlusFragmentEmptyListChangeStatusText = ViewBindings.findChildViewById(rootView, id);
      if (myPlusFragmentEmptyListChangeStatusText == null) {
        break missingId;
      }

      id = R.id.myPlusFragmentEmptyListContainer;
      ConstraintLayout myPlusFragmentEmptyListContainer = ViewBindings.findChildViewById(rootView, id);
      if (myPlusFragmentEmptyListContainer == null) {
        break missingId;
      }

      id = R.id.myPlusFragmentEmptyListTitleText;
      TextView myPlusFragmentEmptyListTitleText = ViewBindings.findChildViewById(rootView, id);
      if (myPlusFragmentEmptyListTitleText == null) {
        break missingId;
      }

      // Only a plain View is needed here, because its type is checked inside the nested binding
      // rather than by this lookup.
      id = R.id.myPlusFragmentErrorView;
      View myPlusFragmentErrorView = ViewBindings.findChildViewById(rootView, id);
      if (myPlusFragmentErrorView == null) {
        break missingId;
      }
      // This runs before the remaining lookups. If the error view is present but
      // myPlusFragmentFiltersConstraintLayout is missing, this nested binding has already been
      // built and is then dropped when bind throws for the filters id.
      ErrorViewBinding binding_myPlusFragmentErrorView = ErrorViewBinding.bind(myPlusFragmentErrorView);

      id = R.id.myPlusFragmentFiltersConstraintLayout;
      ConstraintLayout myPlusFragmentFiltersConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (myPlusFragmentFiltersConstraintLayout == null) {
        break missingId;
      }

      id = R.id.myPlusFragmentHeaderBackgroundFrameLayout;
      ConstraintLayout myPlusFragmentHeaderBackgroundFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (myPlusFragmentHeaderBackgroundFrameLayout == null) {
        break missingId;
      }

      id = R.id.myPlusFragmentHeaderBackgroundImageView;
      ImageView myPlusFragmentHeaderBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (myPlusFragmentHeaderBackgroundImageView == null) {
        break missingId;
      }

      id = R.id.myPlusFragmentInfoImageView;
      ImageView myPlusFragmentInfoImageView = ViewBindings.findChildViewById(rootView, id);
      if (myPlusFragmentInfoImageView == null) {
        break missingId;
      }

      id = R.id.myPlusFragmentPlusPointsValueLabelText;
      TextView myPlusFragmentPlusPointsValueLabelText = ViewBindings.findChildViewById(rootView, id);
      if (myPlusFragmentPlusPointsValueLabelText == null) {
        break missingId;
      }

      // Typed as AppCompatImageView rather than ImageView, so the layout must supply that subclass
      // for the cast to succeed.
      id = R.id.myPlusFragmentPointsCountAppCompatImageView;
      AppCompatImageView myPlusFragmentPointsCountAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (myPlusFragmentPointsCountAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.myPlusFragmentPointsCountConstraintLayout;
      ConstraintLayout myPlusFragmentPointsCountConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (myPlusFragmentPointsCountConstraintLayout == null) {
        break missingId;
      }

      id = R.id.myPlusFragmentPointsCountText;
      TextView myPlusFragmentPointsCountText = ViewBindings.findChildViewById(rootView, id);
      if (myPlusFragmentPointsCountText == null) {
        break missingId;
      }

      // The progress bar, list and empty-list container are all required views, so the layout must
      // contain each of them even if only some are shown at a time.
      id = R.id.myPlusFragmentProgressBar;
      ProgressBar myPlusFragmentProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (myPlusFragmentProgressBar == null) {
        break missingId;
      }

      // The RecyclerView is bound bare. Its adapter and layout manager are not set here and must
      // be supplied by whoever uses the binding.
      id = R.id.myPlusFragmentRecyclerView;
      RecyclerView myPlusFragmentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myPlusFragmentRecyclerView == null) {
        break missingId;
      }

      id = R.id.myPlusFragmentSeparatorView;
      View myPlusFragmentSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (myPlusFragmentSeparatorView == null) {
        break missingId;
      }

      id = R.id.myPlusFragmentStatusAppCompatImageView;
      AppCompatImageView myPlusFragmentStatusAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (myPlusFragmentStatusAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.myPlusFragmentStatusLabelText;
      TextView myPlusFragmentStatusLabelText = ViewBindings.findChildViewById(rootView, id);
      if (myPlusFragmentStatusLabelText == null) {
        break missingId;
      }

      id = R.id.myPlusFragmentStatusValueText;
      TextView myPlusFragmentStatusValueText = ViewBindings.findChildViewById(rootView, id);
      if (myPlusFragmentStatusValueText == null) {
        break missingId;
      }

      id = R.id.myPlusFragmentTitleText;
      TextView myPlusFragmentTitleText = ViewBindings.findChildViewById(rootView, id);
      if (myPlusFragmentTitleText == null) {
        break missingId;
      }

      // Typed as the AppCompat Toolbar, so the lookup casts to androidx.appcompat.widget.Toolbar,
      // not android.widget.Toolbar.
      id = R.id.myPlusFragmentToolbar;
      Toolbar myPlusFragmentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myPlusFragmentToolbar == null) {
        break missingId;
      }

      // The last check in the order. If view5 alone is missing, every earlier lookup has already
      // succeeded and the message names view5.
      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // The arguments follow the constructor's order. The nested error binding goes in place of
      // the raw view, and rootView is cast only at this point.
      return new MyPlusFragmentBinding((ConstraintLayout) rootView, mainContentConstraintLayout,
          myPlusFragmentAppBarLayout, myPlusFragmentEmptyListChangeStatusText,
          myPlusFragmentEmptyListContainer, myPlusFragmentEmptyListTitleText,
          binding_myPlusFragmentErrorView, myPlusFragmentFiltersConstraintLayout,
          myPlusFragmentHeaderBackgroundFrameLayout, myPlusFragmentHeaderBackgroundImageView,
          myPlusFragmentInfoImageView, myPlusFragmentPlusPointsValueLabelText,
          myPlusFragmentPointsCountAppCompatImageView, myPlusFragmentPointsCountConstraintLayout,
          myPlusFragmentPointsCountText, myPlusFragmentProgressBar, myPlusFragmentRecyclerView,
          myPlusFragmentSeparatorView, myPlusFragmentStatusAppCompatImageView,
          myPlusFragmentStatusLabelText, myPlusFragmentStatusValueText, myPlusFragmentTitleText,
          myPlusFragmentToolbar, view5);
    }
    // id still holds the failed lookup, so getResourceName gives its full name, for example the
    // one for R.id.myPlusFragmentToolbar when the toolbar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as NullPointerException with the resource name in the message,
    // rather than as null fields on a returned binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * parent may be null only when attachToParent is false. Otherwise parent.addView below throws.
   */
  @NonNull
  public static MyPlusFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout parameters without attaching the view during
    // inflation, so bind sees the new root itself.
    View root = inflater.inflate(R.layout.my_plus_fragment, parent, false);
    // The view is attached before bind runs. If bind then throws, the view stays in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
