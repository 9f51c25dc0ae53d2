/*
 * Binds the views of a category list row layout to typed fields, so callers reach them without
 * repeated id lookups. inflate builds the row from its layout resource and passes it to bind,
 * which finds each required child by id and fails with the resource name of the first one absent;
 * getRoot returns the ConstraintLayout root.
 */
package com.g2a.feature.horizon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.horizon.R;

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

  /**
   * Looks up the five children in a fixed order, and the labeled block lets any miss jump straight
   * to the error path with id still holding the id just tried. For example, if the name text is
   * absent, the count text and line layout have already been found, the radio button and line view
   * are never searched, and the message names the name text's resource.
   */
  @NonNull
  public static CategoryListRecyclerItemBinding bind(@NonNull View rootView) {
    int id;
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

      // rootView itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new CategoryListRecyclerItemBinding((ConstraintLayout) rootView,
          categoryListRecyclerItemCountText, categoryListRecyclerItemLineLinearLayout,
          categoryListRecyclerItemNameText, categoryListRecyclerItemRadioButton, lineView);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CategoryListRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets parent supply layout params, and attaching separately
    // afterwards means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.category_list_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
