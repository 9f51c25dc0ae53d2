/*
 * Binds the label line, label text and nested RecyclerView of the cart_product_container_item
 * layout. bind checks the three ids in order and returns a holder only when each child exists;
 * otherwise it throws NullPointerException naming the first missing id. Both inflate overloads end
 * in bind.
 */
package com.g2a.feature.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.g2a.feature.cart.R;

/**
 * Holds the label and the list of the cart row that groups the cart products.
 */
public final class CartProductContainerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so whatever view class carries this id is accepted.
   */
  @NonNull
  public final View cartProductItemLabelLineView;

  @NonNull
  public final TextView cartProductItemLabelText;

  /**
   * Only the RecyclerView reference is held; its adapter and layout manager are not set here.
   */
  @NonNull
  public final RecyclerView cartProductItemRecyclerView;

  /**
   * Private: instances exist only after bind has found all three views.
   */
  private CartProductContainerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View cartProductItemLabelLineView,
      @NonNull TextView cartProductItemLabelText,
      @NonNull RecyclerView cartProductItemRecyclerView) {
    this.rootView = rootView;
    this.cartProductItemLabelLineView = cartProductItemLabelLineView;
    this.cartProductItemLabelText = cartProductItemLabelText;
    this.cartProductItemRecyclerView = cartProductItemRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartProductContainerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartProductContainerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. When attachToParent is true, the root is added afterwards, which
    // throws on a null parent.
    View root = inflater.inflate(R.layout.cart_product_container_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartProductContainerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cartProductItemLabelLineView;
      View cartProductItemLabelLineView = ViewBindings.findChildViewById(rootView, id);
      if (cartProductItemLabelLineView == null) {
        break missingId;
      }

      id = R.id.cartProductItemLabelText;
      TextView cartProductItemLabelText = ViewBindings.findChildViewById(rootView, id);
      if (cartProductItemLabelText == null) {
        break missingId;
      }

      id = R.id.cartProductItemRecyclerView;
      // Last lookup. If it fails, id still holds R.id.cartProductItemRecyclerView, since the two
      // earlier views were found.
      RecyclerView cartProductItemRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cartProductItemRecyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout.
      return new CartProductContainerItemBinding((ConstraintLayout) rootView, cartProductItemLabelLineView, cartProductItemLabelText, cartProductItemRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
