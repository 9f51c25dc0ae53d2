/*
 * Holds typed references to the five child views of the category_list_recycler_item layout, whose
 * root is a ConstraintLayout. inflate builds the layout detached, optionally adds it to the
 * parent, then hands it to bind. bind looks up each required child by id in a fixed order and
 * builds the binding only if all are found; otherwise it throws naming the first missing id.
 */
package com.g2a.feature.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.home.R;

public final class CategoryListRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView categoryListRecyclerItemCountText;

  @NonNull
  public final LinearLayout categoryListRecyclerItemLineLinearLayout;

  @NonNull
  public final TextView categoryListRecyclerItemNameText;

  @NonNull
  public final RadioButton categoryListRecyclerItemRadioButton;

  @NonNull
  public final View lineView;

  private CategoryListRecyclerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView categoryListRecyclerItemCountText,
      @NonNull LinearLayout categoryListRecyclerItemLineLinearLayout,
      @NonNull TextView categoryListRecyclerItemNameText,
      @NonNull RadioButton categoryListRecyclerItemRadioButton, @NonNull View lineView) {
    this.rootView = rootView;
    this.categoryListRecyclerItemCountText = categoryListRecyclerItemCountText;
    this.categoryListRecyclerItemLineLinearLayout = categoryListRecyclerItemLineLinearLayout;
    this.categoryListRecyclerItemNameText = categoryListRecyclerItemNameText;
    this.categoryListRecyclerItemRadioButton = categoryListRecyclerItemRadioButton;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryListRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the item root itself rather than the parent, while a
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.category_list_recycler_item, parent, false);
    // When attachToParent is true, parent must be non-null despite its @Nullable mark, because
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryListRecyclerItemBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed.
    int id;
    // Any null lookup breaks out of this block to the exception below, skipping the remaining
    // lookups; only a full set reaches the return.
    missingId: {
      id = R.id.categoryListRecyclerItemCountText;
      TextView categoryListRecyclerItemCountText = ViewBindings.findChildViewById(rootView, id);
      if (categoryListRecyclerItemCountText == null) {
        break missingId;
      }

      id = R.id.categoryListRecyclerItemLineLinearLayout;
      LinearLayout categoryListRecyclerItemLineLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryListRecyclerItemLineLinearLayout == null) {
        break missingId;
      }

      id = R.id.categoryListRecyclerItemNameText;
      TextView categoryListRecyclerItemNameText = ViewBindings.findChildViewById(rootView, id);
      if (categoryListRecyclerItemNameText == null) {
        break missingId;
      }

      id = R.id.categoryListRecyclerItemRadioButton;
      RadioButton categoryListRecyclerItemRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (categoryListRecyclerItemRadioButton == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws a
      // ClassCastException here.
      return new CategoryListRecyclerItemBinding((ConstraintLayout) rootView,
          categoryListRecyclerItemCountText, categoryListRecyclerItemLineLinearLayout,
          categoryListRecyclerItemNameText, categoryListRecyclerItemRadioButton, lineView);
    }
    // getResourceName turns the int id into its package:type/entry name so the message is
    // readable; it runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
