/*
 * Binds the short key received item layout to typed fields: a CardView root holding an action
 * button, a cover image, a key text, a more button and a title text. inflate produces the tree and
 * delegates to bind. bind searches the five children one by one and stops at the first gap,
 * throwing with that view's resource name, or else passes them all to the private constructor.
 * This binding differs from the scan key item by the extra key TextView, which is checked third.
 */
package com.g2a.feature.order_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.order_details.R;

/**
 * Every public field is non-null and final once bind returns, because the constructor is reachable
 * only after each lookup succeeded.
 */
public final class OrderDetailsShortKeyReceivedItemBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a CardView, matching the cast bind applies to the root.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton orderDetailsShortKeyReceivedItemActionButton;

  @NonNull
  public final ImageView orderDetailsShortKeyReceivedItemCoverImageView;

  @NonNull
  public final TextView orderDetailsShortKeyReceivedItemKeyText;

  @NonNull
  public final AppCompatButton orderDetailsShortKeyReceivedItemMoreButton;

  @NonNull
  public final TextView orderDetailsShortKeyReceivedItemTitleText;

  private OrderDetailsShortKeyReceivedItemBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton orderDetailsShortKeyReceivedItemActionButton,
      @NonNull ImageView orderDetailsShortKeyReceivedItemCoverImageView,
      @NonNull TextView orderDetailsShortKeyReceivedItemKeyText,
      @NonNull AppCompatButton orderDetailsShortKeyReceivedItemMoreButton,
      @NonNull TextView orderDetailsShortKeyReceivedItemTitleText) {
    this.rootView = rootView;
    this.orderDetailsShortKeyReceivedItemActionButton = orderDetailsShortKeyReceivedItemActionButton;
    this.orderDetailsShortKeyReceivedItemCoverImageView = orderDetailsShortKeyReceivedItemCoverImageView;
    this.orderDetailsShortKeyReceivedItemKeyText = orderDetailsShortKeyReceivedItemKeyText;
    this.orderDetailsShortKeyReceivedItemMoreButton = orderDetailsShortKeyReceivedItemMoreButton;
    this.orderDetailsShortKeyReceivedItemTitleText = orderDetailsShortKeyReceivedItemTitleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * parent is used for layout params even when not attaching. Passing true with a null parent
   * fails in addView with a NullPointerException.
   */
  @NonNull
  public static OrderDetailsShortKeyReceivedItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_details_short_key_received_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing child throws while the root is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static OrderDetailsShortKeyReceivedItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Only the first missing view is reported. For example, if both the key text and the title
    // text are absent, id stops at R.id.orderDetailsShortKeyReceivedItemKeyText and the title is
    // never looked up.
    missingId: {
      id = R.id.orderDetailsShortKeyReceivedItemActionButton;
      AppCompatButton orderDetailsShortKeyReceivedItemActionButton = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsShortKeyReceivedItemActionButton == null) {
        break missingId;
      }

      id = R.id.orderDetailsShortKeyReceivedItemCoverImageView;
      ImageView orderDetailsShortKeyReceivedItemCoverImageView = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsShortKeyReceivedItemCoverImageView == null) {
        break missingId;
      }

      // A view found under this id must be a TextView, or the assignment throws
      // ClassCastException.
      id = R.id.orderDetailsShortKeyReceivedItemKeyText;
      TextView orderDetailsShortKeyReceivedItemKeyText = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsShortKeyReceivedItemKeyText == null) {
        break missingId;
      }

      id = R.id.orderDetailsShortKeyReceivedItemMoreButton;
      AppCompatButton orderDetailsShortKeyReceivedItemMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsShortKeyReceivedItemMoreButton == null) {
        break missingId;
      }

      id = R.id.orderDetailsShortKeyReceivedItemTitleText;
      TextView orderDetailsShortKeyReceivedItemTitleText = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsShortKeyReceivedItemTitleText == null) {
        break missingId;
      }

      // Arguments follow the constructor order, with key text between the cover image and the more
      // button. The root must be a CardView for the cast to pass.
      return new OrderDetailsShortKeyReceivedItemBinding((CardView) rootView,
          orderDetailsShortKeyReceivedItemActionButton, orderDetailsShortKeyReceivedItemCoverImageView,
          orderDetailsShortKeyReceivedItemKeyText, orderDetailsShortKeyReceivedItemMoreButton,
          orderDetailsShortKeyReceivedItemTitleText);
    }
    // getResourceName resolves id against the root's resources to build a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
