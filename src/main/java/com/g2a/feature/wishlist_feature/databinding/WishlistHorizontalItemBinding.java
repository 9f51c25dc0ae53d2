/*
 * Binds one wishlist row in the horizontal layout: a ConstraintLayout root holding a CheckBox and
 * a HorizontalProductDetailsView. inflate builds the row and hands its root to bind, which
 * requires both children by ID before calling the private constructor, so both fields are always
 * set.
 */
package com.g2a.feature.wishlist_feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.commons.views.HorizontalProductDetailsView;
import com.g2a.feature.wishlist_feature.R;

public final class WishlistHorizontalItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox wishlistHorizontalItemCheckbox;

  @NonNull
  public final HorizontalProductDetailsView wishlistHorizontalItemProductDetailsView;

  private WishlistHorizontalItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox wishlistHorizontalItemCheckbox,
      @NonNull HorizontalProductDetailsView wishlistHorizontalItemProductDetailsView) {
    this.rootView = rootView;
    this.wishlistHorizontalItemCheckbox = wishlistHorizontalItemCheckbox;
    this.wishlistHorizontalItemProductDetailsView = wishlistHorizontalItemProductDetailsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WishlistHorizontalItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the row's own root instead of parent; attaching happens
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.wishlist_horizontal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WishlistHorizontalItemBinding bind(@NonNull View rootView) {
    int id;
    // The checkbox is looked up first; if it is missing, the product details view is never
    // searched and id keeps the checkbox's ID for the error below.
    missingId: {
      id = R.id.wishlistHorizontalItemCheckbox;
      CheckBox wishlistHorizontalItemCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (wishlistHorizontalItemCheckbox == null) {
        break missingId;
      }

      id = R.id.wishlistHorizontalItemProductDetailsView;
      HorizontalProductDetailsView wishlistHorizontalItemProductDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (wishlistHorizontalItemProductDetailsView == null) {
        break missingId;
      }

      // Throws ClassCastException if the row's root view is not a ConstraintLayout.
      return new WishlistHorizontalItemBinding((ConstraintLayout) rootView,
          wishlistHorizontalItemCheckbox, wishlistHorizontalItemProductDetailsView);
    }
    // getResourceName turns the integer ID into a readable name, e.g. one ending in
    // id/wishlistHorizontalItemProductDetailsView when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
