/*
 * Binds a description row, a ConstraintLayout with a details text, a label and a show-more button,
 * to typed fields. inflate loads the description_item layout and sends the root to bind. bind
 * collects the children in a fixed order and builds the binding only when all three exist.
 * Otherwise it throws a NullPointerException naming the first missing ID, which keeps every public
 * field non-null.
 */
package com.g2a.feature.product_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.product_details.R;

public final class DescriptionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionItemDetailsText;

  @NonNull
  public final TextView descriptionItemLabelText;

  @NonNull
  public final AppCompatButton descriptionItemShowMoreButton;

  /**
   * Stores views resolved by bind. The constructor does no checks of its own, because bind has
   * already run them.
   */
  private DescriptionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionItemDetailsText, @NonNull TextView descriptionItemLabelText,
      @NonNull AppCompatButton descriptionItemShowMoreButton) {
    this.rootView = rootView;
    this.descriptionItemDetailsText = descriptionItemDetailsText;
    this.descriptionItemLabelText = descriptionItemLabelText;
    this.descriptionItemShowMoreButton = descriptionItemShowMoreButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DescriptionItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Order is details text, label, then show-more button. Each id assignment comes before its
    // lookup so that the exception names the right view.
    missingId: {
      id = R.id.descriptionItemDetailsText;
      TextView descriptionItemDetailsText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionItemDetailsText == null) {
        break missingId;
      }

      id = R.id.descriptionItemLabelText;
      TextView descriptionItemLabelText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionItemLabelText == null) {
        break missingId;
      }

      id = R.id.descriptionItemShowMoreButton;
      // The result is assigned to AppCompatButton, so a view with this ID of an unrelated class
      // throws ClassCastException on this line rather than a NullPointerException.
      AppCompatButton descriptionItemShowMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (descriptionItemShowMoreButton == null) {
        break missingId;
      }

      // Casts rootView to ConstraintLayout, matching the type that getRoot declares.
      return new DescriptionItemBinding((ConstraintLayout) rootView, descriptionItemDetailsText,
          descriptionItemLabelText, descriptionItemShowMoreButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DescriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards only if asked. Passing attachToParent as true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.description_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
