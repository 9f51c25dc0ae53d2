/*
 * Holds typed references to the views of the product details screen, so callers reach each one
 * without repeated id lookups. The static inflate creates the layout and hands its root to bind.
 * bind searches the tree for each required id in a fixed order and passes every view it finds to
 * the private constructor, which only stores them. The shimmer loader subtree is not kept as a raw
 * view; it is wrapped in its own loader binding, so its inner views are reached through that
 * object. If any id has no matching view, no object is built and bind throws an exception naming
 * that id.
 */
package com.g2a.feature.product_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.g2a.commons.utils.ProgressOverlayView;
import com.g2a.feature.product_details.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * Every field is final and set once by the private constructor, which only bind calls, so an
 * instance always holds a non-null reference for each declared view.
 */
public final class FragmentProductDetailsBinding implements ViewBinding {
  /**
   * The layout's top view: the same object given to bind, cast to FrameLayout, and exposed through
   * getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView dlcBadge;

  @NonNull
  public final TextView dlcPreOrderTitle;

  @NonNull
  public final TextView dlcPreOrderValue;

  @NonNull
  public final AppBarLayout fragmentProductDetailsAppBarLayout;

  @NonNull
  public final ConstraintLayout fragmentProductDetailsBackgroundFrameLayout;

  @NonNull
  public final ImageView fragmentProductDetailsHeaderBackgroundImageView;

  @NonNull
  public final ImageView fragmentProductDetailsHeaderBackgroundImageViewBlur;

  @NonNull
  public final ProgressOverlayView fragmentProductDetailsProgress;

  @NonNull
  public final ImageView fragmentProductDetailsProhibitedBackArrow;

  @NonNull
  public final ConstraintLayout fragmentProductDetailsProhibitedContainer;

  @NonNull
  public final RecyclerView fragmentProductDetailsRecyclerView;

  /**
   * Holds a nested binding instead of a view, so the loader's container and its placeholder
   * children are reached through that binding's fields. Its root is the view found under the
   * shimmer loader id.
   */
  @NonNull
  public final FragmentProductDetailsLoaderBinding fragmentProductDetailsShimmerLoader;

  @NonNull
  public final Toolbar fragmentProductDetailsToolbar;

  @NonNull
  public final LinearLayout fragmentProductDetailsToolbarBadge;

  @NonNull
  public final TextView fragmentProductDetailsToolbarNameText;

  @NonNull
  public final ImageView fragmentProductDetailsToolbarShareImageView;

  @NonNull
  public final LinearLayout fragmentProductDetailsToolbarWishListContainer;

  @NonNull
  public final LottieAnimationView fragmentProductDetailsToolbarWishListLottieAnimationView;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final Guideline guidelineMiddle;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ExtendedFloatingActionButton offersFAB;

  @NonNull
  public final ConstraintLayout offersFABConstraint;

  /**
   * Private, so bind is the only way to build an instance. It stores each argument without checks
   * and relies on bind's lookups for the non-null guarantee.
   */
  private FragmentProductDetailsBinding(@NonNull FrameLayout rootView, @NonNull TextView dlcBadge,
      @NonNull TextView dlcPreOrderTitle, @NonNull TextView dlcPreOrderValue,
      @NonNull AppBarLayout fragmentProductDetailsAppBarLayout,
      @NonNull ConstraintLayout fragmentProductDetailsBackgroundFrameLayout,
      @NonNull ImageView fragmentProductDetailsHeaderBackgroundImageView,
      @NonNull ImageView fragmentProductDetailsHeaderBackgroundImageViewBlur,
      @NonNull ProgressOverlayView fragmentProductDetailsProgress,
      @NonNull ImageView fragmentProductDetailsProhibitedBackArrow,
      @NonNull ConstraintLayout fragmentProductDetailsProhibitedContainer,
      @NonNull RecyclerView fragmentProductDetailsRecyclerView,
      @NonNull FragmentProductDetailsLoaderBinding fragmentProductDetailsShimmerLoader,
      @NonNull Toolbar fragmentProductDetailsToolbar,
      @NonNull LinearLayout fragmentProductDetailsToolbarBadge,
      @NonNull TextView fragmentProductDetailsToolbarNameText,
      @NonNull ImageView fragmentProductDetailsToolbarShareImageView,
      @NonNull LinearLayout fragmentProductDetailsToolbarWishListContainer,
      @NonNull LottieAnimationView fragmentProductDetailsToolbarWishListLottieAnimationView,
      @NonNull Guideline guidelineCenter, @NonNull Guideline guidelineMiddle,
      @NonNull ImageView imageView, @NonNull ExtendedFloatingActionButton offersFAB,
      @NonNull ConstraintLayout offersFABConstraint) {
    this.rootView = rootView;
    this.dlcBadge = dlcBadge;
    this.dlcPreOrderTitle = dlcPreOrderTitle;
    this.dlcPreOrderValue = dlcPreOrderValue;
    this.fragmentProductDetailsAppBarLayout = fragmentProductDetailsAppBarLayout;
    this.fragmentProductDetailsBackgroundFrameLayout = fragmentProductDetailsBackgroundFrameLayout;
    this.fragmentProductDetailsHeaderBackgroundImageView = fragmentProductDetailsHeaderBackgroundImageView;
    this.fragmentProductDetailsHeaderBackgroundImageViewBlur = fragmentProductDetailsHeaderBackgroundImageViewBlur;
    this.fragmentProductDetailsProgress = fragmentProductDetailsProgress;
    this.fragmentProductDetailsProhibitedBackArrow = fragmentProductDetailsProhibitedBackArrow;
    this.fragmentProductDetailsProhibitedContainer = fragmentProductDetailsProhibitedContainer;
    this.fragmentProductDetailsRecyclerView = fragmentProductDetailsRecyclerView;
    this.fragmentProductDetailsShimmerLoader = fragmentProductDetailsShimmerLoader;
    this.fragmentProductDetailsToolbar = fragmentProductDetailsToolbar;
    this.fragmentProductDetailsToolbarBadge = fragmentProductDetailsToolbarBadge;
    this.fragmentProductDetailsToolbarNameText = fragmentProductDetailsToolbarNameText;
    this.fragmentProductDetailsToolbarShareImageView = fragmentProductDetailsToolbarShareImageView;
    this.fragmentProductDetailsToolbarWishListContainer = fragmentProductDetailsToolbarWishListContainer;
    this.fragmentProductDetailsToolbarWishListLottieAnimationView = fragmentProductDetailsToolbarWishListLottieAnimationView;
    this.guidelineCenter = guidelineCenter;
    this.guidelineMiddle = guidelineMiddle;
    this.imageView = imageView;
    this.offersFAB = offersFAB;
    this.offersFABConstraint = offersFABConstraint;
  }

  /**
   * Returns the same FrameLayout that was passed to bind or created by inflate, narrowing the
   * return type declared by ViewBinding.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up each required view under rootView by id, in the same order as the fields, and builds
   * the binding only when every lookup succeeds. The first lookup that returns null breaks out of
   * the labelled block and skips the rest. Because id is assigned just before each lookup, it
   * still names the missing view when the exception is built.
   */
  @NonNull
  public static FragmentProductDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the block so that its last value survives the break and can be reported.
    int id;
    // Every break leaves this block and falls through to the throw below; the return inside it is
    // the only way out without an exception.
    missingId: {
      id = R.id.dlc_badge;
      // findChildViewById returns null rather than throwing when no view carries the id, and that
      // null drives each check in this block.
      TextView dlcBadge = ViewBindings.findChildViewById(rootView, id);
      if (dlcBadge == null) {
        break missingId;
      }

      id = R.id.dlc_pre_order_title;
      TextView dlcPreOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (dlcPreOrderTitle == null) {
        break missingId;
      }

      id = R.id.dlc_pre_order_value;
      TextView dlcPreOrderValue = ViewBindings.findChildViewById(rootView, id);
      if (dlcPreOrderValue == null) {
        break missingId;
      }

      id = R.id.fragmentProductDetailsAppBarLayout;
      AppBarLayout fragmentProductDetailsAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProductDetailsAppBarLayout == null) {
        break missingId;
      }

      id = R.id.fragmentProductDetailsBackgroundFrameLayout;
      ConstraintLayout fragmentProductDetailsBackgroundFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProductDetailsBackgroundFrameLayout == null) {
        break missingId;
      }

      id = R.id.fragmentProductDetailsHeaderBackgroundImageView;
      ImageView fragmentProductDetailsHeaderBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProductDetailsHeaderBackgroundImageView == null) {
        break missingId;
      }

      id = R.id.fragmentProductDetailsHeaderBackgroundImageViewBlur;
      ImageView fragmentProductDetailsHeaderBackgroundImageViewBlur = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProductDetailsHeaderBackgroundImageViewBlur == null) {
        break missingId;
      }

      id = R.id.fragmentProductDetailsProgress;
      ProgressOverlayView fragmentProductDetailsProgress = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProductDetailsProgress == null) {
        break missingId;
      }

      id = R.id.fragmentProductDetailsProhibitedBackArrow;
      ImageView fragmentProductDetailsProhibitedBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProductDetailsProhibitedBackArrow == null) {
        break missingId;
      }

      id = R.id.fragmentProductDetailsProhibitedContainer;
      ConstraintLayout fragmentProductDetailsProhibitedContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProductDetailsProhibitedContainer == null) {
        break missingId;
      }

      id = R.id.fragmentProductDetailsRecyclerView;
      RecyclerView fragmentProductDetailsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProductDetailsRecyclerView == null) {
        break missingId;
      }

      id = R.id.fragmentProductDetailsShimmerLoader;
      // Looked up as a plain View because only its nested binding is kept; the cast to the
      // loader's root type happens inside that binding's bind.
      View fragmentProductDetailsShimmerLoader = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProductDetailsShimmerLoader == null) {
        break missingId;
      }
      // Binds the loader subtree before the toolbar lookups continue. A missing view inside the
      // loader therefore throws from the nested bind with the inner id, even if outer views
      // further down are also missing. Example: with fragmentProductDetailsLoaderImage absent, the
      // message names that id rather than fragmentProductDetailsToolbar.
      FragmentProductDetailsLoaderBinding binding_fragmentProductDetailsShimmerLoader = FragmentProductDetailsLoaderBinding.bind(fragmentProductDetailsShimmerLoader);

      id = R.id.fragmentProductDetailsToolbar;
      Toolbar fragmentProductDetailsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProductDetailsToolbar == null) {
        break missingId;
      }

      id = R.id.fragmentProductDetailsToolbarBadge;
      LinearLayout fragmentProductDetailsToolbarBadge = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProductDetailsToolbarBadge == null) {
        break missingId;
      }

      id = R.id.fragmentProductDetailsToolbarNameText;
      TextView fragmentProductDetailsToolbarNameText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProductDetailsToolbarNameText == null) {
        break missingId;
      }

      id = R.id.fragmentProductDetailsToolbarShareImageView;
      ImageView fragmentProductDetailsToolbarShareImageView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProductDetailsToolbarShareImageView == null) {
        break missingId;
      }

      id = R.id.fragmentProductDetailsToolbarWishListContainer;
      LinearLayout fragmentProductDetailsToolbarWishListContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProductDetailsToolbarWishListContainer == null) {
        break missingId;
      }

      id = R.id.fragmentProductDetailsToolbarWishListLottieAnimationView;
      LottieAnimationView fragmentProductDetailsToolbarWishListLottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProductDetailsToolbarWishListLottieAnimationView == null) {
        break missingId;
      }

      id = R.id.guidelineCenter;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.guidelineMiddle;
      Guideline guidelineMiddle = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMiddle == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.offersFAB;
      ExtendedFloatingActionButton offersFAB = ViewBindings.findChildViewById(rootView, id);
      if (offersFAB == null) {
        break missingId;
      }

      id = R.id.offersFABConstraint;
      ConstraintLayout offersFABConstraint = ViewBindings.findChildViewById(rootView, id);
      if (offersFABConstraint == null) {
        break missingId;
      }

      // The cast to FrameLayout runs only here, after every lookup has passed. A root of another
      // type fails with ClassCastException, not with the missing-view message.
      return new FragmentProductDetailsBinding((FrameLayout) rootView, dlcBadge, dlcPreOrderTitle,
          dlcPreOrderValue, fragmentProductDetailsAppBarLayout,
          fragmentProductDetailsBackgroundFrameLayout,
          fragmentProductDetailsHeaderBackgroundImageView,
          fragmentProductDetailsHeaderBackgroundImageViewBlur, fragmentProductDetailsProgress,
          fragmentProductDetailsProhibitedBackArrow, fragmentProductDetailsProhibitedContainer,
          fragmentProductDetailsRecyclerView, binding_fragmentProductDetailsShimmerLoader,
          fragmentProductDetailsToolbar, fragmentProductDetailsToolbarBadge,
          fragmentProductDetailsToolbarNameText, fragmentProductDetailsToolbarShareImageView,
          fragmentProductDetailsToolbarWishListContainer,
          fragmentProductDetailsToolbarWishListLottieAnimationView, guidelineCenter, guidelineMiddle,
          imageView, offersFAB, offersFABConstraint);
    }
    // getResourceName turns the numeric id into its full package:id/entry name, which makes the
    // message readable. Example: if dlc_badge and dlc_pre_order_title exist but
    // dlc_pre_order_value does not, id still holds R.id.dlc_pre_order_value and the message ends
    // in id/dlc_pre_order_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates fragment_product_details and binds it. The parent is passed with attachToRoot false,
   * so the inflater can build layout params from it without adding the view. The view is added
   * afterwards only when attachToParent is true, and in that case parent must not be null.
   */
  @NonNull
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_product_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id throws only after the root may already have
    // been added to parent.
    return bind(root);
  }
}
