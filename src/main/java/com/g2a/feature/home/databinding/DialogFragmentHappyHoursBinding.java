/*
 * Binds the dialog_fragment_happy_hours layout: a ConstraintLayout root with a card, a close icon
 * and a container view that is wrapped in its own HomeHappyHoursNotStartedItemBinding. inflate
 * creates the tree detached, optionally adds it to the parent and calls bind, which looks up each
 * child by id in order and throws a NullPointerException naming the first one missing.
 */
package com.g2a.feature.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.home.R;

public final class DialogFragmentHappyHoursBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView dialogFragmentHappyHoursCardView;

  @NonNull
  public final ImageView dialogFragmentHappyHoursCloseIconImageView;

  /**
   * Stored as a nested binding rather than a View, so callers reach the container's child views
   * through this field.
   */
  @NonNull
  public final HomeHappyHoursNotStartedItemBinding dialogFragmentHappyHoursContainer;

  private DialogFragmentHappyHoursBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView dialogFragmentHappyHoursCardView,
      @NonNull ImageView dialogFragmentHappyHoursCloseIconImageView,
      @NonNull HomeHappyHoursNotStartedItemBinding dialogFragmentHappyHoursContainer) {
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
  public static DialogFragmentHappyHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root itself rather than the parent, while a non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_fragment_happy_hours, parent, false);
    // When attachToParent is true, parent must be non-null despite @Nullable, because addView is
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentHappyHoursBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that after a break it names the lookup that failed.
    int id;
    // A null lookup breaks out of this block to the exception below; only when all three children
    // are found does bind return.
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

      id = R.id.dialogFragmentHappyHoursContainer;
      // The container is found as a plain View and then handed to the nested binding's bind.
      View dialogFragmentHappyHoursContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentHappyHoursContainer == null) {
        break missingId;
      }
      // Runs only after the container id is found; any exception thrown inside this call
      // propagates directly and bypasses the missing-id message below.
      HomeHappyHoursNotStartedItemBinding binding__dialogFragmentHappyHoursContainer = HomeHappyHoursNotStartedItemBinding.bind(dialogFragmentHappyHoursContainer);

      // The root must be a ConstraintLayout or this cast throws a ClassCastException.
      return new DialogFragmentHappyHoursBinding((ConstraintLayout) rootView,
          dialogFragmentHappyHoursCardView, dialogFragmentHappyHoursCloseIconImageView,
          binding__dialogFragmentHappyHoursContainer);
    }
    // id still holds the failed lookup's id, which getResourceName turns into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
