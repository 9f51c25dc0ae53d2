/*
 * Gives typed access to the header and the RecyclerView of the horizon_categories_container
 * layout. inflate creates the view tree and passes its root to bind. bind looks up each required
 * id below that root, in a fixed order, and wraps the header view in its own HorizonHeaderBinding.
 * It builds an instance only when both views are found, and otherwise throws NullPointerException
 * naming the first id it could not find.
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

/**
 * Binding for horizon_categories_container. The header is exposed as a nested HorizonHeaderBinding
 * rather than as a raw view.
 */
public final class HorizonCategoriesContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HorizonHeaderBinding horizonCategoriesContainerItemHeader;

  @NonNull
  public final RecyclerView horizonCategoriesContainerRecyclerView;

  private HorizonCategoriesContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizonHeaderBinding horizonCategoriesContainerItemHeader,
      @NonNull RecyclerView horizonCategoriesContainerRecyclerView) {
    this.rootView = rootView;
    this.horizonCategoriesContainerItemHeader = horizonCategoriesContainerItemHeader;
    this.horizonCategoriesContainerRecyclerView = horizonCategoriesContainerRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizonCategoriesContainerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView makes the returned view the layout root
    // itself, which bind needs. With attachToParent true, parent must be non-null, or addView
    // throws.
    View root = inflater.inflate(R.layout.horizon_categories_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizonCategoriesContainerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.horizonCategoriesContainerItemHeader;
      View horizonCategoriesContainerItemHeader = ViewBindings.findChildViewById(rootView, id);
      if (horizonCategoriesContainerItemHeader == null) {
        break missingId;
      }
      // Bound before the RecyclerView lookup. Any exception from HorizonHeaderBinding.bind propagates
      // first, and the RecyclerView is then never checked.
      HorizonHeaderBinding binding_homeCategoriesContainerItemHeader = HorizonHeaderBinding.bind(horizonCategoriesContainerItemHeader);

      id = R.id.horizonCategoriesContainerRecyclerView;
      RecyclerView horizonCategoriesContainerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (horizonCategoriesContainerRecyclerView == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after both lookups succeed, and a root of any other
      // type throws ClassCastException here.
      return new HorizonCategoriesContainerBinding((ConstraintLayout) rootView,
          binding_homeCategoriesContainerItemHeader, horizonCategoriesContainerRecyclerView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
