/*
 * Binds a container item made of a ConstraintLayout root, a header section and a RecyclerView. The
 * header is exposed as its own HomeHeaderBinding rather than as a plain view. bind finds each
 * child by id, delegates the header's inner lookups to HomeHeaderBinding.bind, and throws on the
 * first missing id.
 */
package com.g2a.feature.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.home.R;

public final class HomeProductsContainerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for the included header, so callers reach the header's own child views
   * through this field.
   */
  @NonNull
  public final HomeHeaderBinding homeProductsContainerItemHeader;

  @NonNull
  public final RecyclerView homeProductsContainerItemRecyclerView;

  private HomeProductsContainerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull HomeHeaderBinding homeProductsContainerItemHeader,
      @NonNull RecyclerView homeProductsContainerItemRecyclerView) {
    this.rootView = rootView;
    this.homeProductsContainerItemHeader = homeProductsContainerItemHeader;
    this.homeProductsContainerItemRecyclerView = homeProductsContainerItemRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeProductsContainerItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_products_container_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeProductsContainerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.homeProductsContainerItemHeader;
      // Found as a plain View because only its presence is checked here; its children are typed by
      // HomeHeaderBinding.bind.
      View homeProductsContainerItemHeader = ViewBindings.findChildViewById(rootView, id);
      if (homeProductsContainerItemHeader == null) {
        break missingId;
      }
      // Runs before the RecyclerView is checked, so any failure inside the header's own bind is
      // thrown from there and ends this bind before the RecyclerView is looked up.
      HomeHeaderBinding binding_homeProductsContainerItemHeader = HomeHeaderBinding.bind(homeProductsContainerItemHeader);

      id = R.id.homeProductsContainerItemRecyclerView;
      RecyclerView homeProductsContainerItemRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (homeProductsContainerItemRecyclerView == null) {
        break missingId;
      }

      // Reached only when the header and RecyclerView were both found; the cast requires rootView
      // to be a ConstraintLayout.
      return new HomeProductsContainerItemBinding((ConstraintLayout) rootView,
          binding_homeProductsContainerItemHeader, homeProductsContainerItemRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
