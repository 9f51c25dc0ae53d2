/*
 * Binds one wishlist item in the vertical layout: a ConstraintLayout root, a CheckBox and a
 * VerticalProductDetailsView. bind requires both child views by ID and exposes the root twice,
 * through getRoot and through the wishlistVerticalItemContainer field. inflate builds the
 * hierarchy and delegates to bind.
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

import com.g2a.commons.views.VerticalProductDetailsView;
import com.g2a.feature.wishlist_feature.R;

public final class WishlistVerticalItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox wishlistVerticalItemCheckbox;

  /**
   * Refers to the same object as rootView, so changes made through either field, such as padding
   * or background, apply to one view.
   */
  @NonNull
  public final ConstraintLayout wishlistVerticalItemContainer;

  @NonNull
  public final VerticalProductDetailsView wishlistVerticalItemProductDetailsView;

  private WishlistVerticalItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox wishlistVerticalItemCheckbox,
      @NonNull ConstraintLayout wishlistVerticalItemContainer,
      @NonNull VerticalProductDetailsView wishlistVerticalItemProductDetailsView) {
    this.rootView = rootView;
    this.wishlistVerticalItemCheckbox = wishlistVerticalItemCheckbox;
    this.wishlistVerticalItemContainer = wishlistVerticalItemContainer;
    this.wishlistVerticalItemProductDetailsView = wishlistVerticalItemProductDetailsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WishlistVerticalItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the item's own root rather than parent; if attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.wishlist_vertical_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WishlistVerticalItemBinding bind(@NonNull View rootView) {
    int id;
    // Order decides which error surfaces. A missing checkbox throws NullPointerException before
    // any cast runs. A root that is not a ConstraintLayout, with the checkbox present, fails with
    // ClassCastException at the container cast.
    missingId: {
      id = R.id.wishlistVerticalItemCheckbox;
      CheckBox wishlistVerticalItemCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (wishlistVerticalItemCheckbox == null) {
        break missingId;
      }

      // The container is the root layout itself
      ConstraintLayout wishlistVerticalItemContainer = (ConstraintLayout) rootView;

      // Looked up after the container assignment; if absent, id holds this view's ID when the
      // break reaches the throw.
      id = R.id.wishlistVerticalItemProductDetailsView;
      VerticalProductDetailsView wishlistVerticalItemProductDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (wishlistVerticalItemProductDetailsView == null) {
        break missingId;
      }

      return new WishlistVerticalItemBinding((ConstraintLayout) rootView,
          wishlistVerticalItemCheckbox, wishlistVerticalItemContainer,
          wishlistVerticalItemProductDetailsView);
    }
    // Example: if only the product details view is missing, the message names the resource ending
    // in id/wishlistVerticalItemProductDetailsView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
