/*
 * Collects the five child views of the order_details_long_key_received_item layout, rooted at a
 * CardView, into one immutable binding object. The views are two AppCompatButtons, a cover
 * ImageView and two TextViews for the key and the title. bind is the only path to an instance: it
 * searches beneath the given root for each id and calls the private constructor only after all
 * five are found. inflate feeds a freshly inflated root into the same method.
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

public final class OrderDetailsLongKeyReceivedItemBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as CardView; the other fields are descendants found under it.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Both buttons share the AppCompatButton type, so only their ids tell them apart; swapping the
   * ids in the layout would swap these fields without any error.
   */
  @NonNull
  public final AppCompatButton orderDetailsLongKeyReceivedItemActionButton;

  @NonNull
  public final ImageView orderDetailsLongKeyReceivedItemCoverImageView;

  @NonNull
  public final TextView orderDetailsLongKeyReceivedItemKeyText;

  @NonNull
  public final AppCompatButton orderDetailsLongKeyReceivedItemMoreButton;

  @NonNull
  public final TextView orderDetailsLongKeyReceivedItemTitleText;

  private OrderDetailsLongKeyReceivedItemBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton orderDetailsLongKeyReceivedItemActionButton,
      @NonNull ImageView orderDetailsLongKeyReceivedItemCoverImageView,
      @NonNull TextView orderDetailsLongKeyReceivedItemKeyText,
      @NonNull AppCompatButton orderDetailsLongKeyReceivedItemMoreButton,
      @NonNull TextView orderDetailsLongKeyReceivedItemTitleText) {
    this.rootView = rootView;
    this.orderDetailsLongKeyReceivedItemActionButton = orderDetailsLongKeyReceivedItemActionButton;
    this.orderDetailsLongKeyReceivedItemCoverImageView = orderDetailsLongKeyReceivedItemCoverImageView;
    this.orderDetailsLongKeyReceivedItemKeyText = orderDetailsLongKeyReceivedItemKeyText;
    this.orderDetailsLongKeyReceivedItemMoreButton = orderDetailsLongKeyReceivedItemMoreButton;
    this.orderDetailsLongKeyReceivedItemTitleText = orderDetailsLongKeyReceivedItemTitleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailsLongKeyReceivedItemBinding bind(@NonNull View rootView) {
    int id;
    // The block exits in one of two ways: the return inside it once all five lookups succeed, or a
    // break at the first null, which skips the rest. For example, a layout lacking only the key
    // text stops at the third lookup, and the more button and title are never searched.
    missingId:
    {
      id = R.id.orderDetailsLongKeyReceivedItemActionButton;
      AppCompatButton orderDetailsLongKeyReceivedItemActionButton = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsLongKeyReceivedItemActionButton == null) {
        break missingId;
      }

      id = R.id.orderDetailsLongKeyReceivedItemCoverImageView;
      ImageView orderDetailsLongKeyReceivedItemCoverImageView = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsLongKeyReceivedItemCoverImageView == null) {
        break missingId;
      }

      id = R.id.orderDetailsLongKeyReceivedItemKeyText;
      TextView orderDetailsLongKeyReceivedItemKeyText = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsLongKeyReceivedItemKeyText == null) {
        break missingId;
      }

      id = R.id.orderDetailsLongKeyReceivedItemMoreButton;
      AppCompatButton orderDetailsLongKeyReceivedItemMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsLongKeyReceivedItemMoreButton == null) {
        break missingId;
      }

      id = R.id.orderDetailsLongKeyReceivedItemTitleText;
      TextView orderDetailsLongKeyReceivedItemTitleText = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsLongKeyReceivedItemTitleText == null) {
        break missingId;
      }

      // A root of any type other than CardView makes this cast throw ClassCastException.
      return new OrderDetailsLongKeyReceivedItemBinding((CardView) rootView,
          orderDetailsLongKeyReceivedItemActionButton, orderDetailsLongKeyReceivedItemCoverImageView,
          orderDetailsLongKeyReceivedItemKeyText, orderDetailsLongKeyReceivedItemMoreButton,
          orderDetailsLongKeyReceivedItemTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the resource name, so an absent title gives a
    // message ending in the title's package:id/entry name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static OrderDetailsLongKeyReceivedItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_details_long_key_received_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
