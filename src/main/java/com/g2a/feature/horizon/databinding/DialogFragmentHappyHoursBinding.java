/*
 * Binds a happy hours dialog layout made of a card, a close icon and a container whose own views
 * are wrapped in a nested HorizonHappyHoursNotStartedItemBinding. inflate creates the layout and
 * calls bind, which finds the three children in order and throws a NullPointerException naming the
 * first missing one; getRoot returns the ConstraintLayout root.
 */
package com.g2a.feature.horizon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.horizon.R;

public final class DialogFragmentHappyHoursBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView dialogFragmentHappyHoursCardView;

  @NonNull
  public final ImageView dialogFragmentHappyHoursCloseIconImageView;

  /**
   * Exposes the included layout through its own binding rather than as a raw View.
   */
  @NonNull
  public final HorizonHappyHoursNotStartedItemBinding dialogFragmentHappyHoursContainer;

  private DialogFragmentHappyHoursBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView dialogFragmentHappyHoursCardView,
      @NonNull ImageView dialogFragmentHappyHoursCloseIconImageView,
      @NonNull HorizonHappyHoursNotStartedItemBinding dialogFragmentHappyHoursContainer) {
    this.rootView = rootView;
    this.dialogFragmentHappyHoursCardView = dialogFragmentHappyHoursCardView;
    this.dialogFragmentHappyHoursCloseIconImageView = dialogFragmentHappyHoursCloseIconImageView;
    this.dialogFragmentHappyHoursContainer = dialogFragmentHappyHoursContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentHappyHoursBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialogFragmentHappyHoursCardView;
      CardView dialogFragmentHappyHoursCardView = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentHappyHoursCardView == null) {
        break missingId;
      }

      id = R.id.dialogFragmentHappyHoursCloseIconImageView;
      ImageView dialogFragmentHappyHoursCloseIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentHappyHoursCloseIconImageView == null) {
        break missingId;
      }

      // Only the container itself is null-checked here; its inner views are resolved by the nested
      // binding's bind on the next step, which runs only after this check passes.
      id = R.id.dialogFragmentHappyHoursContainer;
      View dialogFragmentHappyHoursContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentHappyHoursContainer == null) {
        break missingId;
      }
      HorizonHappyHoursNotStartedItemBinding binding_dialogFragmentHappyHoursContainer = HorizonHappyHoursNotStartedItemBinding.bind(dialogFragmentHappyHoursContainer);

      // Constructed only after all three lookups and the nested bind succeed; rootView must be a
      // ConstraintLayout, or the cast throws ClassCastException.
      return new DialogFragmentHappyHoursBinding((ConstraintLayout) rootView,
          dialogFragmentHappyHoursCardView, dialogFragmentHappyHoursCloseIconImageView,
          binding_dialogFragmentHappyHoursContainer);
    }
    // id still holds the id of whichever of the three lookups failed, for example the close icon's
    // id if the card was found but the icon was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogFragmentHappyHoursBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_happy_hours, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
