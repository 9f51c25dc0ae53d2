/*
 * Binds a carousel section of the cart, rooted in a ConstraintLayout, to typed fields for a header
 * text, a header arrow, a horizontal list container and one plain view. inflate inflates
 * cart_item_carousel and hands the root to bind, which looks up four required children in order
 * and throws on the first one absent. The binding only locates the RecyclerView; it sets no
 * adapter or layout manager, so the caller must attach both before any items appear.
 */
package com.g2a.feature.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.cart.R;

public final class CartItemCarouselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView headerArrow;

  @NonNull
  public final TextView headerNameText;

  /**
   * Returned without configuration; the binding never sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView homeProductsContainerItemRecyclerView;

  /**
   * Typed as a plain View, so callers get only base View methods on it, such as visibility,
   * without a cast.
   */
  @NonNull
  public final View view5;

  private CartItemCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView headerArrow, @NonNull TextView headerNameText,
      @NonNull RecyclerView homeProductsContainerItemRecyclerView, @NonNull View view5) {
    this.rootView = rootView;
    this.headerArrow = headerArrow;
    this.headerNameText = headerNameText;
    this.homeProductsContainerItemRecyclerView = homeProductsContainerItemRecyclerView;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartItemCarouselBinding bind(@NonNull View rootView) {
    // Carries the id of the current lookup so a failed one can be reported by name after the
    // block.
    int id;
    missingId: {
      // Declared as AppCompatImageView, so the lookup casts to that class; a view of another class
      // under this id throws ClassCastException.
      id = R.id.headerArrow;
      AppCompatImageView headerArrow = ViewBindings.findChildViewById(rootView, id);
      if (headerArrow == null) {
        break missingId;
      }

      id = R.id.headerNameText;
      TextView headerNameText = ViewBindings.findChildViewById(rootView, id);
      if (headerNameText == null) {
        break missingId;
      }

      id = R.id.homeProductsContainerItemRecyclerView;
      RecyclerView homeProductsContainerItemRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (homeProductsContainerItemRecyclerView == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // Runs only when all four lookups succeeded; the root must be a ConstraintLayout or the cast
      // throws.
      return new CartItemCarouselBinding((ConstraintLayout) rootView, headerArrow, headerNameText,
          homeProductsContainerItemRecyclerView, view5);
    }
    // Reached after a break; the message carries the resource name of the first missing view in
    // lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CartItemCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the manual addView below needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.cart_item_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
