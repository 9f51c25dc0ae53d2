/*
 * Binds the filter_tag_recycler_item layout: a nested filter header, a collapse image and a
 * RecyclerView, held beside the root ConstraintLayout. inflate produces the view detached, adds it
 * to the parent when attachToParent is true and passes it to bind. bind resolves the header first
 * and wraps it in FilterHeaderBinding, then finds the image and the list. It throws
 * NullPointerException with the resource name of the first ID it cannot find.
 */
package com.g2a.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.search.R;

public final class FilterTagRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FilterHeaderBinding filterTagRecyclerItemHeader;

  /**
   * Typed as AppCompatImageView; the generic lookup in bind casts the found view to this type.
   */
  @NonNull
  public final AppCompatImageView filterTagRecyclerItemHeaderCollapseImageButton;

  @NonNull
  public final RecyclerView filterTagRecyclerItemRecyclerView;

  private FilterTagRecyclerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FilterHeaderBinding filterTagRecyclerItemHeader,
      @NonNull AppCompatImageView filterTagRecyclerItemHeaderCollapseImageButton,
      @NonNull RecyclerView filterTagRecyclerItemRecyclerView) {
    this.rootView = rootView;
    this.filterTagRecyclerItemHeader = filterTagRecyclerItemHeader;
    this.filterTagRecyclerItemHeaderCollapseImageButton = filterTagRecyclerItemHeaderCollapseImageButton;
    this.filterTagRecyclerItemRecyclerView = filterTagRecyclerItemRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterTagRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps parent for layout params only; the actual attach happens in addView
    // below and requires a non-null parent.
    View root = inflater.inflate(R.layout.filter_tag_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterTagRecyclerItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup. If the header is present but the collapse image is not,
    // id was last set to R.id.filterTagRecyclerItemHeaderCollapseImageButton, and that is the name
    // reported below.
    missingId: {
      id = R.id.filterTagRecyclerItemHeader;
      View filterTagRecyclerItemHeader = ViewBindings.findChildViewById(rootView, id);
      if (filterTagRecyclerItemHeader == null) {
        break missingId;
      }
      // The header is wrapped before the image and list are searched, so any check inside
      // FilterHeaderBinding.bind runs ahead of those lookups.
      FilterHeaderBinding binding_filterTagRecyclerItemHeader = FilterHeaderBinding.bind(filterTagRecyclerItemHeader);

      id = R.id.filterTagRecyclerItemHeaderCollapseImageButton;
      AppCompatImageView filterTagRecyclerItemHeaderCollapseImageButton = ViewBindings.findChildViewById(rootView, id);
      if (filterTagRecyclerItemHeaderCollapseImageButton == null) {
        break missingId;
      }

      id = R.id.filterTagRecyclerItemRecyclerView;
      RecyclerView filterTagRecyclerItemRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (filterTagRecyclerItemRecyclerView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root is cast to ConstraintLayout for the
      // private constructor.
      return new FilterTagRecyclerItemBinding((ConstraintLayout) rootView,
          binding_filterTagRecyclerItemHeader, filterTagRecyclerItemHeaderCollapseImageButton,
          filterTagRecyclerItemRecyclerView);
    }
    // Resolves the failing ID to its resource name so the exception message identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
