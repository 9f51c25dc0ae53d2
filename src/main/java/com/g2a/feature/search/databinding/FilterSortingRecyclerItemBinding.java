/*
 * Binds the filter_sorting_recycler_item layout: a RadioButton, a name label and the root
 * ConstraintLayout. The root is exposed twice, through getRoot and as
 * filterSortingRecyclerItemConstraint. inflate inflates the layout detached, adds it to the parent
 * only on request and then calls bind. bind looks up the two child views by ID and throws
 * NullPointerException naming the first one that is missing.
 */
package com.g2a.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.search.R;

public final class FilterSortingRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton filterSortingRecyclerItemCheckbox;

  /**
   * Refers to the same object as rootView, because bind passes the cast root for both parameters.
   */
  @NonNull
  public final ConstraintLayout filterSortingRecyclerItemConstraint;

  @NonNull
  public final TextView filterSortingRecyclerItemNameText;

  private FilterSortingRecyclerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton filterSortingRecyclerItemCheckbox,
      @NonNull ConstraintLayout filterSortingRecyclerItemConstraint,
      @NonNull TextView filterSortingRecyclerItemNameText) {
    this.rootView = rootView;
    this.filterSortingRecyclerItemCheckbox = filterSortingRecyclerItemCheckbox;
    this.filterSortingRecyclerItemConstraint = filterSortingRecyclerItemConstraint;
    this.filterSortingRecyclerItemNameText = filterSortingRecyclerItemNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterSortingRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only provides layout params; the view is added below only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.filter_sorting_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterSortingRecyclerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only two IDs are searched, because the constraint field needs no lookup; a missing-view
      // error can therefore name only the checkbox or the name text.
      id = R.id.filterSortingRecyclerItemCheckbox;
      RadioButton filterSortingRecyclerItemCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (filterSortingRecyclerItemCheckbox == null) {
        break missingId;
      }

      // The root layout itself is the constraint view.
      ConstraintLayout filterSortingRecyclerItemConstraint = (ConstraintLayout) rootView;

      id = R.id.filterSortingRecyclerItemNameText;
      TextView filterSortingRecyclerItemNameText = ViewBindings.findChildViewById(rootView, id);
      if (filterSortingRecyclerItemNameText == null) {
        break missingId;
      }

      // The same cast root fills both rootView and filterSortingRecyclerItemConstraint; a root
      // that is not a ConstraintLayout would already have failed at the earlier cast.
      return new FilterSortingRecyclerItemBinding((ConstraintLayout) rootView,
          filterSortingRecyclerItemCheckbox, filterSortingRecyclerItemConstraint,
          filterSortingRecyclerItemNameText);
    }
    // id still holds whichever of the two lookups failed, and it is turned into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
