/*
 * Holds typed references to the views of the requirements_item layout, whose CardView root holds a
 * label TextView and a RecyclerView. inflate builds that layout and passes its root to bind. bind
 * finds each child by ID in a fixed order and returns a binding only when both children exist.
 */
package com.g2a.feature.product_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.product_details.R;

public final class RequirementsItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView languagesContainerItemLabelText;

  @NonNull
  public final RecyclerView requirementsRecyclerView;

  private RequirementsItemBinding(@NonNull CardView rootView,
      @NonNull TextView languagesContainerItemLabelText,
      @NonNull RecyclerView requirementsRecyclerView) {
    this.rootView = rootView;
    this.languagesContainerItemLabelText = languagesContainerItemLabelText;
    this.requirementsRecyclerView = requirementsRecyclerView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RequirementsItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so inflation can use its layout params, and the view is attached
    // by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.requirements_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequirementsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.languagesContainerItemLabelText;
      TextView languagesContainerItemLabelText = ViewBindings.findChildViewById(rootView, id);
      if (languagesContainerItemLabelText == null) {
        break missingId;
      }

      // Reached only after the label was found, so a layout missing both views reports the label's
      // ID.
      id = R.id.requirementsRecyclerView;
      RecyclerView requirementsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (requirementsRecyclerView == null) {
        break missingId;
      }

      // The root must be a CardView, and any other root type fails this cast with
      // ClassCastException.
      return new RequirementsItemBinding((CardView) rootView, languagesContainerItemLabelText,
          requirementsRecyclerView);
    }
    // Turns the failing numeric ID into its resource name, of the form package:id/entry, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
