/*
 * Binds a swipeable cart bundle row, rooted in a SwipeView, whose two included sub-layouts are
 * exposed as nested bindings rather than as raw views. bind finds the action sub-layout and passes
 * it to CartBundleActionItemBinding.bind, then finds the details sub-layout and passes it to
 * CartBundleDetailsItemBinding.bind. An exception thrown by either nested bind propagates out of
 * this one. inflate creates the layout and routes it through bind.
 */
package com.g2a.feature.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.commons.customView.SwipeView;
import com.g2a.feature.cart.R;

public final class CartBundleItemBinding implements ViewBinding {
  @NonNull
  private final SwipeView rootView;

  @NonNull
  public final CartBundleActionItemBinding cartBundleItemActionLayout;

  @NonNull
  public final CartBundleDetailsItemBinding cartBundleItemLayout;

  private CartBundleItemBinding(@NonNull SwipeView rootView,
      @NonNull CartBundleActionItemBinding cartBundleItemActionLayout,
      @NonNull CartBundleDetailsItemBinding cartBundleItemLayout) {
    this.rootView = rootView;
    this.cartBundleItemActionLayout = cartBundleItemActionLayout;
    this.cartBundleItemLayout = cartBundleItemLayout;
  }

  @Override
  @NonNull
  public SwipeView getRoot() {
    return rootView;
  }

  @NonNull
  public static CartBundleItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The action sub-layout is found and bound before the details one is looked up, so an
      // exception from its nested bind ends the call before the details view is checked.
      id = R.id.cartBundleItemActionLayout;
      View cartBundleItemActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (cartBundleItemActionLayout == null) {
        break missingId;
      }
      CartBundleActionItemBinding binding_cartBundleItemActionLayout = CartBundleActionItemBinding.bind(cartBundleItemActionLayout);

      id = R.id.cartBundleItemLayout;
      View cartBundleItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (cartBundleItemLayout == null) {
        break missingId;
      }
      // A child missing inside the details sub-layout throws from the nested bind with that inner
      // id, not with cartBundleItemLayout.
      CartBundleDetailsItemBinding binding_cartBundleItemLayout = CartBundleDetailsItemBinding.bind(cartBundleItemLayout);

      return new CartBundleItemBinding((SwipeView) rootView, binding_cartBundleItemActionLayout,
          binding_cartBundleItemLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CartBundleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params, then attaches by
    // hand so the returned root is always the inflated view; when attachToParent is true, parent
    // must not be null or addView throws.
    View root = inflater.inflate(R.layout.cart_bundle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
