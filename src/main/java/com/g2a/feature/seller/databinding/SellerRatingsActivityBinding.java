/*
 * Binds the seller_ratings_activity layout: a CoordinatorLayout root and eleven required children,
 * among them a Toolbar, a TabLayout, a ViewPager and a ProgressBar. Both inflate overloads end in
 * bind. bind looks the children up one by one in field order, then either hands all of them to the
 * private constructor or throws for the first that is absent. Every field is final and set once,
 * so the resulting holder never changes.
 */
package com.g2a.feature.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.g2a.commons.customView.CollapsingToolbarScrimAwareLayout;
import com.g2a.feature.seller.R;
import com.g2a.feature.seller.SellerRatingView;
import com.google.android.material.tabs.TabLayout;

public final class SellerRatingsActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final CollapsingToolbarScrimAwareLayout collapsingToolbar;

  @NonNull
  public final TextView excellentSellerBadge;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SellerRatingView ratingView;

  @NonNull
  public final LinearLayout sellerContainer;

  @NonNull
  public final TextView sellersShopButton;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView usernameView;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private, so every instance comes from bind after all eleven lookups returned non-null views;
   * the argument order matches the lookup order in bind.
   */
  private SellerRatingsActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView avatarView, @NonNull CollapsingToolbarScrimAwareLayout collapsingToolbar,
      @NonNull TextView excellentSellerBadge, @NonNull ProgressBar progressBar,
      @NonNull SellerRatingView ratingView, @NonNull LinearLayout sellerContainer,
      @NonNull TextView sellersShopButton, @NonNull TabLayout tabs, @NonNull Toolbar toolbar,
      @NonNull TextView usernameView, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.collapsingToolbar = collapsingToolbar;
    this.excellentSellerBadge = excellentSellerBadge;
    this.progressBar = progressBar;
    this.ratingView = ratingView;
    this.sellerContainer = sellerContainer;
    this.sellersShopButton = sellersShopButton;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.usernameView = usernameView;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SellerRatingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no container: parent is null and attachToParent is false, so the addView
    // branch is never taken and the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellerRatingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater uses parent only to build the root's layout params
    // and returns the inflated root itself. That root is what bind and the cast below expect.
    View root = inflater.inflate(R.layout.seller_ratings_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellerRatingsActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Each step first stores the ID in id, then looks the view up; a null result jumps out with id
    // still naming that view. Because checks run in field order, a layout missing both tabs and
    // viewpager reports tabs, and no lookup after the first failure runs.
    missingId: {
      id = R.id.avatarView;
      ImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarScrimAwareLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.excellentSellerBadge;
      TextView excellentSellerBadge = ViewBindings.findChildViewById(rootView, id);
      if (excellentSellerBadge == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.ratingView;
      SellerRatingView ratingView = ViewBindings.findChildViewById(rootView, id);
      if (ratingView == null) {
        break missingId;
      }

      id = R.id.sellerContainer;
      LinearLayout sellerContainer = ViewBindings.findChildViewById(rootView, id);
      if (sellerContainer == null) {
        break missingId;
      }

      id = R.id.sellersShopButton;
      TextView sellersShopButton = ViewBindings.findChildViewById(rootView, id);
      if (sellersShopButton == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.usernameView;
      TextView usernameView = ViewBindings.findChildViewById(rootView, id);
      if (usernameView == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all eleven views were found; the root itself must be a CoordinatorLayout
      // or the cast throws ClassCastException.
      return new SellerRatingsActivityBinding((CoordinatorLayout) rootView, avatarView,
          collapsingToolbar, excellentSellerBadge, progressBar, ratingView, sellerContainer,
          sellersShopButton, tabs, toolbar, usernameView, viewpager);
    }
    // getResourceName expands the numeric ID to its package:type/name form, so a missing toolbar
    // yields a message ending in id/toolbar. If the ID has no resource entry, getResourceName
    // itself throws instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
