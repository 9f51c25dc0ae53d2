/*
 * Gives typed access to the landing-page fragment layout's views: inflate builds the view tree
 * from the layout resource and hands its root to bind, which looks up each required child by id
 * and stores it in a final field. A missing child makes bind throw instead of returning a partial
 * binding, so every field is set once construction succeeds. The error view is wrapped in its own
 * ErrorViewBinding rather than kept as a plain view.
 */
package com.g2a.feature.landing_page.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.commons.databinding.ErrorViewBinding;
import com.g2a.feature.landing_page.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentLandingPageBinding implements ViewBinding {
  /**
   * Kept private and exposed only via getRoot, whose return type is narrowed to FrameLayout from
   * the interface's View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout fragmentLandingPageAppBarLayout;

  /**
   * Nested binding over the included error view, built by ErrorViewBinding.bind from the child
   * found by id.
   */
  @NonNull
  public final ErrorViewBinding fragmentLandingPageErrorView;

  @NonNull
  public final ProgressBar fragmentLandingPageProgressBar;

  @NonNull
  public final RecyclerView fragmentLandingPageRecyclerView;

  @NonNull
  public final ImageView fragmentLandingPageShareImageView;

  @NonNull
  public final SwipeRefreshLayout fragmentLandingPageSwipeRefreshLayout;

  @NonNull
  public final Toolbar fragmentLandingPageToolbar;

  @NonNull
  public final ConstraintLayout fragmentPromoLandingPageEndOfPromotion;

  @NonNull
  public final ImageView fragmentPromoLandingPageEndOfPromotionBackArrow;

  @NonNull
  public final TextView fragmentPromoLandingPageEndOfPromotionTitleText;

  @NonNull
  public final Guideline guideline;

  /**
   * Private so instances come only from bind, which has already checked that every argument is
   * non-null; it stores the references without further checks.
   */
  private FragmentLandingPageBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout fragmentLandingPageAppBarLayout,
      @NonNull ErrorViewBinding fragmentLandingPageErrorView,
      @NonNull ProgressBar fragmentLandingPageProgressBar,
      @NonNull RecyclerView fragmentLandingPageRecyclerView,
      @NonNull ImageView fragmentLandingPageShareImageView,
      @NonNull SwipeRefreshLayout fragmentLandingPageSwipeRefreshLayout,
      @NonNull Toolbar fragmentLandingPageToolbar,
      @NonNull ConstraintLayout fragmentPromoLandingPageEndOfPromotion,
      @NonNull ImageView fragmentPromoLandingPageEndOfPromotionBackArrow,
      @NonNull TextView fragmentPromoLandingPageEndOfPromotionTitleText,
      @NonNull Guideline guideline) {
    this.rootView = rootView;
    this.fragmentLandingPageAppBarLayout = fragmentLandingPageAppBarLayout;
    this.fragmentLandingPageErrorView = fragmentLandingPageErrorView;
    this.fragmentLandingPageProgressBar = fragmentLandingPageProgressBar;
    this.fragmentLandingPageRecyclerView = fragmentLandingPageRecyclerView;
    this.fragmentLandingPageShareImageView = fragmentLandingPageShareImageView;
    this.fragmentLandingPageSwipeRefreshLayout = fragmentLandingPageSwipeRefreshLayout;
    this.fragmentLandingPageToolbar = fragmentLandingPageToolbar;
    this.fragmentPromoLandingPageEndOfPromotion = fragmentPromoLandingPageEndOfPromotion;
    this.fragmentPromoLandingPageEndOfPromotionBackArrow = fragmentPromoLandingPageEndOfPromotionBackArrow;
    this.fragmentPromoLandingPageEndOfPromotionTitleText = fragmentPromoLandingPageEndOfPromotionTitleText;
    this.guideline = guideline;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching and then adds the root by hand if asked, so bind always receives
   * the layout's own root; attachToParent true with a null parent throws NullPointerException at
   * addView.
   */
  @NonNull
  public static FragmentLandingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still lets the inflater use the parent's layout parameters for the
    // root while leaving attachment to the next step.
    View root = inflater.inflate(R.layout.fragment_landing_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a fully populated binding or throws; it never returns null.
   */
  @NonNull
  public static FragmentLandingPageBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the constructor call; success
    // returns from inside, so falling past the block only happens through a break.
    missingId: {
      // id is reassigned before each lookup so that, after a break, it still names the view that
      // was not found; e.g. if the progress bar is absent, id holds
      // R.id.fragmentLandingPageProgressBar when the block exits.
      id = R.id.fragmentLandingPageAppBarLayout;
      AppBarLayout fragmentLandingPageAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLandingPageAppBarLayout == null) {
        break missingId;
      }

      id = R.id.fragmentLandingPageErrorView;
      View fragmentLandingPageErrorView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLandingPageErrorView == null) {
        break missingId;
      }
      // The error view is wrapped at once, so the constructor receives an ErrorViewBinding rather
      // than the raw view found by id.
      ErrorViewBinding binding_fragmentLandingPageErrorView = ErrorViewBinding.bind(fragmentLandingPageErrorView);

      id = R.id.fragmentLandingPageProgressBar;
      ProgressBar fragmentLandingPageProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLandingPageProgressBar == null) {
        break missingId;
      }

      id = R.id.fragmentLandingPageRecyclerView;
      RecyclerView fragmentLandingPageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLandingPageRecyclerView == null) {
        break missingId;
      }

      id = R.id.fragmentLandingPageShareImageView;
      ImageView fragmentLandingPageShareImageView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLandingPageShareImageView == null) {
        break missingId;
      }

      id = R.id.fragmentLandingPageSwipeRefreshLayout;
      SwipeRefreshLayout fragmentLandingPageSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLandingPageSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.fragmentLandingPageToolbar;
      Toolbar fragmentLandingPageToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLandingPageToolbar == null) {
        break missingId;
      }

      id = R.id.fragmentPromoLandingPageEndOfPromotion;
      ConstraintLayout fragmentPromoLandingPageEndOfPromotion = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPromoLandingPageEndOfPromotion == null) {
        break missingId;
      }

      id = R.id.fragmentPromoLandingPageEndOfPromotionBackArrow;
      ImageView fragmentPromoLandingPageEndOfPromotionBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPromoLandingPageEndOfPromotionBackArrow == null) {
        break missingId;
      }

      id = R.id.fragmentPromoLandingPageEndOfPromotionTitleText;
      TextView fragmentPromoLandingPageEndOfPromotionTitleText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPromoLandingPageEndOfPromotionTitleText == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // The cast assumes the root passed in is a FrameLayout; any other root type throws
      // ClassCastException here even when all children were found.
      return new FragmentLandingPageBinding((FrameLayout) rootView, fragmentLandingPageAppBarLayout,
          binding_fragmentLandingPageErrorView, fragmentLandingPageProgressBar,
          fragmentLandingPageRecyclerView, fragmentLandingPageShareImageView,
          fragmentLandingPageSwipeRefreshLayout, fragmentLandingPageToolbar,
          fragmentPromoLandingPageEndOfPromotion, fragmentPromoLandingPageEndOfPromotionBackArrow,
          fragmentPromoLandingPageEndOfPromotionTitleText, guideline);
    }
    // Reached only after a break; the id is turned into its resource name, in the
    // package:type/entry form, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name, and nothing is returned, so no
    // binding with null fields can exist.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
