/*
 * Wraps the badge_item layout and gives callers direct, typed references to its three text views.
 * inflate builds the view tree without attaching it, adds it to the parent when asked, and then
 * passes the root to bind. bind finds each child by ID in a fixed order and throws, naming the
 * first absent ID, unless all three are present.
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

public final class BadgeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dlcBadge;

  @NonNull
  public final TextView dlcPreOrderTitle;

  @NonNull
  public final TextView dlcPreOrderValue;

  private BadgeItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dlcBadge,
      @NonNull TextView dlcPreOrderTitle, @NonNull TextView dlcPreOrderValue) {
    this.rootView = rootView;
    this.dlcBadge = dlcBadge;
    this.dlcPreOrderTitle = dlcPreOrderTitle;
    this.dlcPreOrderValue = dlcPreOrderValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BadgeItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, and bind
    // searches from that root; attaching is done by hand below.
    View root = inflater.inflate(R.layout.badge_item, parent, false);
    if (attachToParent) {
      // If attachToParent is true but parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BadgeItemBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first view that was not found.
    int id;
    missingId: {
      id = R.id.dlc_badge;
      TextView dlcBadge = ViewBindings.findChildViewById(rootView, id);
      if (dlcBadge == null) {
        break missingId;
      }

      id = R.id.dlc_pre_order_title;
      TextView dlcPreOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (dlcPreOrderTitle == null) {
        break missingId;
      }

      id = R.id.dlc_pre_order_value;
      TextView dlcPreOrderValue = ViewBindings.findChildViewById(rootView, id);
      if (dlcPreOrderValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new BadgeItemBinding((ConstraintLayout) rootView, dlcBadge, dlcPreOrderTitle,
          dlcPreOrderValue);
    }
    // For example, if dlc_badge is found but dlc_pre_order_title is not, id still holds
    // R.id.dlc_pre_order_title, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
