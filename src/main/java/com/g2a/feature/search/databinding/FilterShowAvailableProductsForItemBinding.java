/*
 * Holds typed references to the views of the filter_show_available_products_for_item layout: a
 * nested header, an icon, a name label and a CheckBox. inflate creates the layout without
 * attaching it, adds it to the parent only when attachToParent is true, then hands it to bind.
 * bind finds each child by ID in order and wraps the header in a FilterHeaderBinding. On the first
 * missing ID it throws NullPointerException with that ID's resource name; otherwise it builds the
 * binding with the root cast to ConstraintLayout.
 */
package com.g2a.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.search.R;

public final class FilterShowAvailableProductsForItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FilterHeaderBinding filterShowAvailableProductsForItemHeader;

  @NonNull
  public final ImageView filterShowAvailableProductsForItemIconImageView;

  @NonNull
  public final TextView filterShowAvailableProductsForItemNameText;

  /**
   * Typed as CheckBox; findChildViewById is generic, so the assignment in bind casts the found
   * view to this type at runtime.
   */
  @NonNull
  public final CheckBox filterShowAvailableProductsForItemRadioButton;

  private FilterShowAvailableProductsForItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FilterHeaderBinding filterShowAvailableProductsForItemHeader,
      @NonNull ImageView filterShowAvailableProductsForItemIconImageView,
      @NonNull TextView filterShowAvailableProductsForItemNameText,
      @NonNull CheckBox filterShowAvailableProductsForItemRadioButton) {
    this.rootView = rootView;
    this.filterShowAvailableProductsForItemHeader = filterShowAvailableProductsForItemHeader;
    this.filterShowAvailableProductsForItemIconImageView = filterShowAvailableProductsForItemIconImageView;
    this.filterShowAvailableProductsForItemNameText = filterShowAvailableProductsForItemNameText;
    this.filterShowAvailableProductsForItemRadioButton = filterShowAvailableProductsForItemRadioButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterShowAvailableProductsForItemBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only for layout params; the explicit addView
    // below attaches the view, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.filter_show_available_products_for_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterShowAvailableProductsForItemBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so when the block is left by break it holds exactly the ID that
    // was not found.
    int id;
    missingId: {
      id = R.id.filterShowAvailableProductsForItemHeader;
      View filterShowAvailableProductsForItemHeader = ViewBindings.findChildViewById(rootView, id);
      if (filterShowAvailableProductsForItemHeader == null) {
        break missingId;
      }
      // Runs only after the null check above, so FilterHeaderBinding.bind never receives a missing
      // header view.
      FilterHeaderBinding binding_filterShowAvailableProductsForItemHeader = FilterHeaderBinding.bind(filterShowAvailableProductsForItemHeader);

      id = R.id.filterShowAvailableProductsForItemIconImageView;
      ImageView filterShowAvailableProductsForItemIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (filterShowAvailableProductsForItemIconImageView == null) {
        break missingId;
      }

      id = R.id.filterShowAvailableProductsForItemNameText;
      TextView filterShowAvailableProductsForItemNameText = ViewBindings.findChildViewById(rootView, id);
      if (filterShowAvailableProductsForItemNameText == null) {
        break missingId;
      }

      id = R.id.filterShowAvailableProductsForItemRadioButton;
      CheckBox filterShowAvailableProductsForItemRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (filterShowAvailableProductsForItemRadioButton == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root cast requires the layout's top
      // element to be a ConstraintLayout.
      return new FilterShowAvailableProductsForItemBinding((ConstraintLayout) rootView,
          binding_filterShowAvailableProductsForItemHeader,
          filterShowAvailableProductsForItemIconImageView, filterShowAvailableProductsForItemNameText,
          filterShowAvailableProductsForItemRadioButton);
    }
    // Converts the failing ID into a readable resource name, so the thrown message shows which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
