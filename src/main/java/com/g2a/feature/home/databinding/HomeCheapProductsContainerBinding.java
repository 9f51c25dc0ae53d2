/*
 * Binds the cheap-products container layout, a ConstraintLayout holding a name text view and a
 * recycler view. inflate creates R.layout.home_cheap_products_container without attaching it,
 * optionally adds it to parent, and hands the root to bind. bind resolves the name text and then
 * the recycler view by id. It throws with the first absent id's name, so a binding is returned
 * only when both views are present.
 */
package com.g2a.feature.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.home.R;

public final class HomeCheapProductsContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView homeCheapProductsContainerNameText;

  @NonNull
  public final RecyclerView homeCheapProductsContainerRecyclerView;

  private HomeCheapProductsContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView homeCheapProductsContainerNameText,
      @NonNull RecyclerView homeCheapProductsContainerRecyclerView) {
    this.rootView = rootView;
    this.homeCheapProductsContainerNameText = homeCheapProductsContainerNameText;
    this.homeCheapProductsContainerRecyclerView = homeCheapProductsContainerRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCheapProductsContainerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root its layout parameters while
    // returning the root itself; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.home_cheap_products_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCheapProductsContainerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.homeCheapProductsContainerNameText;
      TextView homeCheapProductsContainerNameText = ViewBindings.findChildViewById(rootView, id);
      if (homeCheapProductsContainerNameText == null) {
        break missingId;
      }

      id = R.id.homeCheapProductsContainerRecyclerView;
      RecyclerView homeCheapProductsContainerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (homeCheapProductsContainerRecyclerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new HomeCheapProductsContainerBinding((ConstraintLayout) rootView,
          homeCheapProductsContainerNameText, homeCheapProductsContainerRecyclerView);
    }
    // If both views are missing, only the name text's id is reported, because its lookup runs
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
