/*
 * Binds the waiting for payment item layout, a CardView root with a cover image, a title text and
 * a warning icon, subtitle and title, to typed fields. inflate builds the tree and calls bind.
 * bind finds the five children in declaration order and either constructs the binding or throws
 * naming the first absent one. The three warning fields use the same id names as the refund item
 * binding but without its button and button text.
 */
package com.g2a.feature.order_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.order_details.R;

public final class OrderDetailsWaitingForPaymentItemBinding implements ViewBinding {
  /**
   * Exposed through getRoot and typed CardView to match the cast in bind.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView orderDetailsWaitingForPaymentCover;

  @NonNull
  public final TextView orderDetailsWaitingForPaymentTitleText;

  /**
   * Shares this id name with the refund item binding. Each bind searches only beneath its own
   * rootView, so the lookup stays within this layout.
   */
  @NonNull
  public final AppCompatImageView orderDetailsWarningInfoIcon;

  @NonNull
  public final TextView orderDetailsWarningInfoSubtitle;

  @NonNull
  public final TextView orderDetailsWarningInfoTitle;

  /**
   * Private, so a binding exists only after bind has resolved all five children.
   */
  private OrderDetailsWaitingForPaymentItemBinding(@NonNull CardView rootView,
      @NonNull ImageView orderDetailsWaitingForPaymentCover,
      @NonNull TextView orderDetailsWaitingForPaymentTitleText,
      @NonNull AppCompatImageView orderDetailsWarningInfoIcon,
      @NonNull TextView orderDetailsWarningInfoSubtitle,
      @NonNull TextView orderDetailsWarningInfoTitle) {
    this.rootView = rootView;
    this.orderDetailsWaitingForPaymentCover = orderDetailsWaitingForPaymentCover;
    this.orderDetailsWaitingForPaymentTitleText = orderDetailsWaitingForPaymentTitleText;
    this.orderDetailsWarningInfoIcon = orderDetailsWarningInfoIcon;
    this.orderDetailsWarningInfoSubtitle = orderDetailsWarningInfoSubtitle;
    this.orderDetailsWarningInfoTitle = orderDetailsWarningInfoTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * attachToParent true with a null parent throws in addView. Otherwise parent only supplies
   * layout params to the inflated root.
   */
  @NonNull
  public static OrderDetailsWaitingForPaymentItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_details_waiting_for_payment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailsWaitingForPaymentItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: with the cover and title text present but the warning icon absent, id stops at
    // R.id.orderDetailsWarningInfoIcon and the subtitle and title lookups are skipped.
    missingId: {
      id = R.id.orderDetailsWaitingForPaymentCover;
      ImageView orderDetailsWaitingForPaymentCover = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsWaitingForPaymentCover == null) {
        break missingId;
      }

      id = R.id.orderDetailsWaitingForPaymentTitleText;
      TextView orderDetailsWaitingForPaymentTitleText = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsWaitingForPaymentTitleText == null) {
        break missingId;
      }

      id = R.id.orderDetailsWarningInfoIcon;
      // The found view must be an AppCompatImageView, or the assignment throws ClassCastException.
      AppCompatImageView orderDetailsWarningInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsWarningInfoIcon == null) {
        break missingId;
      }

      id = R.id.orderDetailsWarningInfoSubtitle;
      TextView orderDetailsWarningInfoSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsWarningInfoSubtitle == null) {
        break missingId;
      }

      id = R.id.orderDetailsWarningInfoTitle;
      TextView orderDetailsWarningInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsWarningInfoTitle == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The cast requires the root passed to bind to be
      // a CardView.
      return new OrderDetailsWaitingForPaymentItemBinding((CardView) rootView,
          orderDetailsWaitingForPaymentCover, orderDetailsWaitingForPaymentTitleText,
          orderDetailsWarningInfoIcon, orderDetailsWarningInfoSubtitle,
          orderDetailsWarningInfoTitle);
    }
    // id holds the id of the failed step, so the exception message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
