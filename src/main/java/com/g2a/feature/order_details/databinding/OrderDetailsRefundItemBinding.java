/*
 * Wraps an inflated refund item layout whose root is a CardView and keeps direct references to its
 * seven required child views. inflate builds the view tree and hands it to bind. bind looks up
 * each child by id in a fixed order, then either returns a fully populated binding or throws,
 * naming the first view it could not find. Every field is final and is set once in the private
 * constructor, so callers read the views straight from the binding and never search the tree
 * again.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.order_details.R;

/**
 * Holds nothing but the views resolved by bind, and no field can be null. That is because bind
 * refuses to construct an instance while any lookup is missing.
 */
public final class OrderDetailsRefundItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed as CardView because bind casts the root
   * to that class before construction.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView orderDetailsRefundCover;

  @NonNull
  public final TextView orderDetailsRefundTitleText;

  @NonNull
  public final ConstraintLayout orderDetailsWarningInfoButton;

  @NonNull
  public final TextView orderDetailsWarningInfoButtonText;

  @NonNull
  public final AppCompatImageView orderDetailsWarningInfoIcon;

  @NonNull
  public final TextView orderDetailsWarningInfoSubtitle;

  @NonNull
  public final TextView orderDetailsWarningInfoTitle;

  /**
   * Private, so an instance can only come from bind, which has already checked every argument for
   * null.
   */
  private OrderDetailsRefundItemBinding(@NonNull CardView rootView,
      @NonNull ImageView orderDetailsRefundCover, @NonNull TextView orderDetailsRefundTitleText,
      @NonNull ConstraintLayout orderDetailsWarningInfoButton,
      @NonNull TextView orderDetailsWarningInfoButtonText,
      @NonNull AppCompatImageView orderDetailsWarningInfoIcon,
      @NonNull TextView orderDetailsWarningInfoSubtitle,
      @NonNull TextView orderDetailsWarningInfoTitle) {
    this.rootView = rootView;
    this.orderDetailsRefundCover = orderDetailsRefundCover;
    this.orderDetailsRefundTitleText = orderDetailsRefundTitleText;
    this.orderDetailsWarningInfoButton = orderDetailsWarningInfoButton;
    this.orderDetailsWarningInfoButtonText = orderDetailsWarningInfoButtonText;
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
   * Passes parent to the inflater but never lets the inflater attach, so the root takes its layout
   * params from parent while this method controls attaching. parent may be null only when
   * attachToParent is false; otherwise addView throws a NullPointerException.
   */
  @NonNull
  public static OrderDetailsRefundItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_details_refund_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a lookup fails the inflated root still stays added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static OrderDetailsRefundItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores its id before searching, so on a break id holds exactly the resource that
    // was absent. For example, with the cover present but the title text absent, id ends as
    // R.id.orderDetailsRefundTitleText and the remaining five lookups never run.
    missingId: {
      id = R.id.orderDetailsRefundCover;
      // The found view is cast to the declared field type on assignment, so a view of another
      // class under this id throws ClassCastException here instead of breaking out.
      ImageView orderDetailsRefundCover = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsRefundCover == null) {
        break missingId;
      }

      id = R.id.orderDetailsRefundTitleText;
      TextView orderDetailsRefundTitleText = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsRefundTitleText == null) {
        break missingId;
      }

      id = R.id.orderDetailsWarningInfoButton;
      ConstraintLayout orderDetailsWarningInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsWarningInfoButton == null) {
        break missingId;
      }

      id = R.id.orderDetailsWarningInfoButtonText;
      TextView orderDetailsWarningInfoButtonText = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsWarningInfoButtonText == null) {
        break missingId;
      }

      id = R.id.orderDetailsWarningInfoIcon;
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

      // Reached only when all seven lookups succeeded. The cast still throws ClassCastException if
      // the root handed to bind is not a CardView.
      return new OrderDetailsRefundItemBinding((CardView) rootView, orderDetailsRefundCover,
          orderDetailsRefundTitleText, orderDetailsWarningInfoButton,
          orderDetailsWarningInfoButtonText, orderDetailsWarningInfoIcon,
          orderDetailsWarningInfoSubtitle, orderDetailsWarningInfoTitle);
    }
    // Converts the numeric id into its package-qualified resource name so the message reads as an
    // id name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here makes a layout that lacks a required view surface at bind time, not later as a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
