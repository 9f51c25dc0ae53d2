/*
 * Exposes the name TextView and the RecyclerView of the horizon_cheap_products_container layout.
 * inflate creates the tree and passes the root to bind. bind looks up the name, then the
 * RecyclerView, below the root, and returns an instance only if both exist; otherwise it throws
 * NullPointerException carrying the resource name of the first missing id.
 */
package com.g2a.feature.horizon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.horizon.R;

/**
 * Binding for horizon_cheap_products_container: a ConstraintLayout root with a name TextView and a
 * RecyclerView among its descendants.
 */
public final class HorizonCheapProductsContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView horizonCheapProductsContainerNameText;

  @NonNull
  public final RecyclerView horizonCheapProductsContainerRecyclerView;

  private HorizonCheapProductsContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView horizonCheapProductsContainerNameText,
      @NonNull RecyclerView horizonCheapProductsContainerRecyclerView) {
    this.rootView = rootView;
    this.horizonCheapProductsContainerNameText = horizonCheapProductsContainerNameText;
    this.horizonCheapProductsContainerRecyclerView = horizonCheapProductsContainerRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizonCheapProductsContainerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent, when non-null, gives the root its layout params. Adding it to parent is a separate
    // step, done only for attachToParent true, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.horizon_cheap_products_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizonCheapProductsContainerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the children of the root, not the root itself. If
      // rootView is not a ViewGroup, nothing is found and this first id is the one reported.
      id = R.id.horizonCheapProductsContainerNameText;
      TextView horizonCheapProductsContainerNameText = ViewBindings.findChildViewById(rootView, id);
      if (horizonCheapProductsContainerNameText == null) {
        break missingId;
      }

      id = R.id.horizonCheapProductsContainerRecyclerView;
      RecyclerView horizonCheapProductsContainerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (horizonCheapProductsContainerRecyclerView == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes last, so a wrong root type surfaces as ClassCastException
      // only when both ids were found.
      return new HorizonCheapProductsContainerBinding((ConstraintLayout) rootView,
          horizonCheapProductsContainerNameText, horizonCheapProductsContainerRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
