/*
 * Binds the products container item layout: a header, itself wrapped in a nested
 * HorizonHeaderBinding, and a RecyclerView, both under a ConstraintLayout root. inflate inflates
 * without attaching, adds the root to the parent if asked, and passes it to bind, which looks up
 * both children in turn and throws naming the first id it cannot find.
 */
package com.g2a.feature.horizon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.horizon.R;

public final class HorizonProductsContainerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding built by passing the view found under R.id.horizonProductsContainerItemHeader
   * to HorizonHeaderBinding.bind.
   */
  @NonNull
  public final HorizonHeaderBinding horizonProductsContainerItemHeader;

  @NonNull
  public final RecyclerView horizonProductsContainerItemRecyclerView;

  private HorizonProductsContainerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizonHeaderBinding horizonProductsContainerItemHeader,
      @NonNull RecyclerView horizonProductsContainerItemRecyclerView) {
    this.rootView = rootView;
    this.horizonProductsContainerItemHeader = horizonProductsContainerItemHeader;
    this.horizonProductsContainerItemRecyclerView = horizonProductsContainerItemRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizonProductsContainerItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.horizon_products_container_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizonProductsContainerItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.horizonProductsContainerItemHeader;
      // Found as a plain View because it is only handed on to the nested bind below.
      View horizonProductsContainerItemHeader = ViewBindings.findChildViewById(rootView, id);
      if (horizonProductsContainerItemHeader == null) {
        break missingId;
      }
      // Runs before the recycler view lookup, so any failure the nested bind raises surfaces
      // first, even when the recycler view is missing too.
      HorizonHeaderBinding binding_horizonProductsContainerItemHeader = HorizonHeaderBinding.bind(horizonProductsContainerItemHeader);

      id = R.id.horizonProductsContainerItemRecyclerView;
      RecyclerView horizonProductsContainerItemRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (horizonProductsContainerItemRecyclerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; this cast is checked only after both lookups have
      // succeeded.
      return new HorizonProductsContainerItemBinding((ConstraintLayout) rootView,
          binding_horizonProductsContainerItemHeader, horizonProductsContainerItemRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
