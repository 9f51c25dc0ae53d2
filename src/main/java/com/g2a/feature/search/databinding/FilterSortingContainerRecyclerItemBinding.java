/*
 * Binds the filter_sorting_container_recycler_item layout, which pairs a nested filter header with
 * a RecyclerView, to typed fields. inflate creates the view detached, attaches it only on request
 * and then calls bind. bind looks up the header first and wraps it in FilterHeaderBinding, then
 * looks up the RecyclerView. The first ID not found is reported by resource name in a
 * NullPointerException, so no partly filled binding is ever returned.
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

public final class FilterSortingContainerRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FilterHeaderBinding filterSortingContainerRecyclerItemHeader;

  /**
   * Only looked up here; no adapter or layout manager is set on it in this code, so the caller
   * must supply them.
   */
  @NonNull
  public final RecyclerView filterSortingContainerRecyclerItemRecyclerView;

  private FilterSortingContainerRecyclerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FilterHeaderBinding filterSortingContainerRecyclerItemHeader,
      @NonNull RecyclerView filterSortingContainerRecyclerItemRecyclerView) {
    this.rootView = rootView;
    this.filterSortingContainerRecyclerItemHeader = filterSortingContainerRecyclerItemHeader;
    this.filterSortingContainerRecyclerItemRecyclerView = filterSortingContainerRecyclerItemRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterSortingContainerRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that parent supplies layout params only. addView below
    // attaches the view when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.filter_sorting_container_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterSortingContainerRecyclerItemBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return and lands on the error path with id still set to the failed lookup.
    // For example, a missing list leaves id equal to
    // R.id.filterSortingContainerRecyclerItemRecyclerView.
    missingId: {
      id = R.id.filterSortingContainerRecyclerItemHeader;
      View filterSortingContainerRecyclerItemHeader = ViewBindings.findChildViewById(rootView, id);
      if (filterSortingContainerRecyclerItemHeader == null) {
        break missingId;
      }
      FilterHeaderBinding binding_filterSortingContainerRecyclerItemHeader = FilterHeaderBinding.bind(filterSortingContainerRecyclerItemHeader);

      id = R.id.filterSortingContainerRecyclerItemRecyclerView;
      RecyclerView filterSortingContainerRecyclerItemRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (filterSortingContainerRecyclerItemRecyclerView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a different root type fails here with
      // ClassCastException.
      return new FilterSortingContainerRecyclerItemBinding((ConstraintLayout) rootView,
          binding_filterSortingContainerRecyclerItemHeader,
          filterSortingContainerRecyclerItemRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
