/*
 * Binds the wishlist actions dialog layout, a LinearLayout holding delete, select and share
 * entries of type VectorCompatTextView. inflate creates the hierarchy and passes its root to bind,
 * which finds the three entries by ID and builds the instance through the private constructor.
 * Callers then use the public fields and display getRoot.
 */
package com.g2a.feature.wishlist_feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.commons.customView.VectorCompatTextView;
import com.g2a.feature.wishlist_feature.R;

public final class WishlistActionsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VectorCompatTextView wishlistActionDialogDelete;

  @NonNull
  public final VectorCompatTextView wishlistActionDialogSelect;

  @NonNull
  public final VectorCompatTextView wishlistActionDialogShare;

  private WishlistActionsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull VectorCompatTextView wishlistActionDialogDelete,
      @NonNull VectorCompatTextView wishlistActionDialogSelect,
      @NonNull VectorCompatTextView wishlistActionDialogShare) {
    this.rootView = rootView;
    this.wishlistActionDialogDelete = wishlistActionDialogDelete;
    this.wishlistActionDialogSelect = wishlistActionDialogSelect;
    this.wishlistActionDialogShare = wishlistActionDialogShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WishlistActionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated LinearLayout rather than parent;
    // if attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.wishlist_actions_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WishlistActionsDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go delete, select, then share. The first null breaks out with id still holding that
    // entry's ID, and the remaining lookups are skipped.
    missingId: {
      id = R.id.wishlistActionDialogDelete;
      VectorCompatTextView wishlistActionDialogDelete = ViewBindings.findChildViewById(rootView, id);
      if (wishlistActionDialogDelete == null) {
        break missingId;
      }

      id = R.id.wishlistActionDialogSelect;
      VectorCompatTextView wishlistActionDialogSelect = ViewBindings.findChildViewById(rootView, id);
      if (wishlistActionDialogSelect == null) {
        break missingId;
      }

      id = R.id.wishlistActionDialogShare;
      VectorCompatTextView wishlistActionDialogShare = ViewBindings.findChildViewById(rootView, id);
      if (wishlistActionDialogShare == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or it throws ClassCastException.
      return new WishlistActionsDialogBinding((LinearLayout) rootView, wishlistActionDialogDelete,
          wishlistActionDialogSelect, wishlistActionDialogShare);
    }
    // Example: with only the share entry missing, the message names the resource ending in
    // id/wishlistActionDialogShare.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
