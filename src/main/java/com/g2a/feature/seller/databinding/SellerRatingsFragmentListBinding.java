/*
 * Binds the seller_ratings_fragment_list layout, whose FrameLayout root holds six required views:
 * a RecyclerView, a ProgressBar, a LinearLayout held as errorView, two TextViews and an
 * AppCompatButton. inflate builds the tree and delegates to bind. bind checks the six IDs in a
 * fixed order and builds the holder only when all are present.
 */
package com.g2a.feature.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.seller.R;

public final class SellerRatingsFragmentListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final LinearLayout errorView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, after checking every view, so no field holds null.
   */
  private SellerRatingsFragmentListBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton button, @NonNull LinearLayout errorView,
      @NonNull ProgressBar progress, @NonNull RecyclerView recyclerView,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.errorView = errorView;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SellerRatingsFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and then added when attachToParent is true; passing true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.seller_ratings_fragment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellerRatingsFragmentListBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Order matters only for the error: with both progress and title missing, the block exits at
    // progress and the message names it.
    missingId: {
      id = R.id.button;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.errorView;
      LinearLayout errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast needs a FrameLayout root element; any other root type throws ClassCastException
      // before the holder exists.
      return new SellerRatingsFragmentListBinding((FrameLayout) rootView, button, errorView,
          progress, recyclerView, subtitle, title);
    }
    // The message joins the fixed prefix with the full resource name, for example ending in
    // id/recyclerView when that list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
