/*
 * Binds the filter_tag_container_recycler_item layout, whose only required child is a
 * RecyclerView, to a typed field next to the root ConstraintLayout. inflate creates the view
 * detached, attaches it only when asked, then calls bind. bind looks up the RecyclerView and
 * throws NullPointerException with its resource name when it is absent.
 */
package com.g2a.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.search.R;

public final class FilterTagContainerRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView filterTagContainerRecyclerItemRecyclerView;

  private FilterTagContainerRecyclerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView filterTagContainerRecyclerItemRecyclerView) {
    this.rootView = rootView;
    this.filterTagContainerRecyclerItemRecyclerView = filterTagContainerRecyclerItemRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterTagContainerRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; addView below runs only when attachToParent is true and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.filter_tag_container_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterTagContainerRecyclerItemBinding bind(@NonNull View rootView) {
    // With a single required view, a plain if replaces the labeled block used elsewhere; the error
    // message has the same form.
    int id = R.id.filterTagContainerRecyclerItemRecyclerView;
    RecyclerView filterTagContainerRecyclerItemRecyclerView = ViewBindings.findChildViewById(rootView, id);
    if (filterTagContainerRecyclerItemRecyclerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Casting the root requires the layout's top element to be a ConstraintLayout, or this throws
    // ClassCastException.
    return new FilterTagContainerRecyclerItemBinding((ConstraintLayout) rootView,
        filterTagContainerRecyclerItemRecyclerView);
  }
}
