/*
 * Binds the reason_item layout, whose root is a ConstraintLayout, to typed fields: a RadioButton,
 * a TextView and the root itself. inflate builds the layout and hands it to bind, which looks up
 * the two children by ID and throws NullPointerException naming the first one not found.
 */
package com.g2a.feature.rate_transaction_feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.rate_transaction_feature.R;

public final class ReasonItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton itemCheckbox;

  @NonNull
  public final ConstraintLayout itemConstraint;

  @NonNull
  public final TextView itemNameText;

  private ReasonItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton itemCheckbox, @NonNull ConstraintLayout itemConstraint,
      @NonNull TextView itemNameText) {
    this.rootView = rootView;
    this.itemCheckbox = itemCheckbox;
    this.itemConstraint = itemConstraint;
    this.itemNameText = itemNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReasonItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.itemCheckbox;
      RadioButton itemCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckbox == null) {
        break missingId;
      }

      // Taken from the root by cast instead of a lookup, so itemConstraint and getRoot return the
      // same view. A root that is not a ConstraintLayout throws ClassCastException here, after
      // itemCheckbox has already been found.
      ConstraintLayout itemConstraint = (ConstraintLayout) rootView;

      id = R.id.itemNameText;
      TextView itemNameText = ViewBindings.findChildViewById(rootView, id);
      if (itemNameText == null) {
        break missingId;
      }

      return new ReasonItemBinding((ConstraintLayout) rootView, itemCheckbox, itemConstraint,
          itemNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ReasonItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent, the view is added only when asked, and bind runs after
    // that attachment, so a failing bind leaves the view in parent.
    View root = inflater.inflate(R.layout.reason_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
