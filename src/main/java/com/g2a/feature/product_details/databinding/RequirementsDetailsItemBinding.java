/*
 * Holds typed references to the views of the requirements_details_item layout, a ConstraintLayout
 * root with two TextViews. A caller either uses inflate, which builds the layout and hands the new
 * root to bind, or calls bind directly on a root inflated elsewhere. bind looks up each child by
 * ID and either returns a binding or throws an exception naming the first absent view.
 */
package com.g2a.feature.product_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.product_details.R;

public final class RequirementsDetailsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView requirementsDetailsItemBulletText;

  @NonNull
  public final TextView requirementsDetailsItemNameText;

  private RequirementsDetailsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView requirementsDetailsItemBulletText,
      @NonNull TextView requirementsDetailsItemNameText) {
    this.rootView = rootView;
    this.requirementsDetailsItemBulletText = requirementsDetailsItemBulletText;
    this.requirementsDetailsItemNameText = requirementsDetailsItemNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RequirementsDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets inflation use the parent's layout params while
    // attaching stays a separate step, so parent must be non-null whenever attachToParent is true
    // or addView throws.
    View root = inflater.inflate(R.layout.requirements_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequirementsDetailsItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a lookup returns null and the block is left, id
    // still holds the ID that failed. For example, if the bullet text is absent, the exception
    // names the bullet text ID, and the name text is never searched.
    missingId: {
      id = R.id.requirementsDetailsItemBulletText;
      TextView requirementsDetailsItemBulletText = ViewBindings.findChildViewById(rootView, id);
      if (requirementsDetailsItemBulletText == null) {
        break missingId;
      }

      id = R.id.requirementsDetailsItemNameText;
      TextView requirementsDetailsItemNameText = ViewBindings.findChildViewById(rootView, id);
      if (requirementsDetailsItemNameText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when both
      // text views were found.
      return new RequirementsDetailsItemBinding((ConstraintLayout) rootView,
          requirementsDetailsItemBulletText, requirementsDetailsItemNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
