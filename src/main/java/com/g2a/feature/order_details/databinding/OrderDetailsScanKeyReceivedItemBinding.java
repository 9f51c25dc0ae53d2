/*
 * Binds the scan key received item layout to typed fields: a CardView root holding two
 * AppCompatButtons, a cover ImageView and a title TextView. inflate creates the tree and defers to
 * bind. bind resolves the four children in declaration order and either builds the binding or
 * throws with the resource name of the first child it cannot find. The references are final, so a
 * binding stays tied to the exact views it was built from.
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

public final class OrderDetailsScanKeyReceivedItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is typed CardView because bind casts the root to that class.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton orderDetailsScanKeyReceivedItemActionButton;

  @NonNull
  public final ImageView orderDetailsScanKeyReceivedItemCoverImageView;

  @NonNull
  public final AppCompatButton orderDetailsScanKeyReceivedItemMoreButton;

  @NonNull
  public final TextView orderDetailsScanKeyReceivedItemTitleText;

  /**
   * Private, so instances come only from bind after all four children were found.
   */
  private OrderDetailsScanKeyReceivedItemBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton orderDetailsScanKeyReceivedItemActionButton,
      @NonNull ImageView orderDetailsScanKeyReceivedItemCoverImageView,
      @NonNull AppCompatButton orderDetailsScanKeyReceivedItemMoreButton,
      @NonNull TextView orderDetailsScanKeyReceivedItemTitleText) {
    this.rootView = rootView;
    this.orderDetailsScanKeyReceivedItemActionButton = orderDetailsScanKeyReceivedItemActionButton;
    this.orderDetailsScanKeyReceivedItemCoverImageView = orderDetailsScanKeyReceivedItemCoverImageView;
    this.orderDetailsScanKeyReceivedItemMoreButton = orderDetailsScanKeyReceivedItemMoreButton;
    this.orderDetailsScanKeyReceivedItemTitleText = orderDetailsScanKeyReceivedItemTitleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With attachToParent true, a null parent throws from addView. With false, parent only supplies
   * the layout params of the inflated root.
   */
  @NonNull
  public static OrderDetailsScanKeyReceivedItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_details_scan_key_received_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailsScanKeyReceivedItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: a layout lacking only the more button passes the first two lookups, then breaks
    // with id set to R.id.orderDetailsScanKeyReceivedItemMoreButton, and the title text is never
    // searched.
    missingId: {
      id = R.id.orderDetailsScanKeyReceivedItemActionButton;
      // The assignment casts the found view to AppCompatButton, so a different widget class under
      // this id throws ClassCastException rather than leaving the block.
      AppCompatButton orderDetailsScanKeyReceivedItemActionButton = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsScanKeyReceivedItemActionButton == null) {
        break missingId;
      }

      id = R.id.orderDetailsScanKeyReceivedItemCoverImageView;
      ImageView orderDetailsScanKeyReceivedItemCoverImageView = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsScanKeyReceivedItemCoverImageView == null) {
        break missingId;
      }

      id = R.id.orderDetailsScanKeyReceivedItemMoreButton;
      AppCompatButton orderDetailsScanKeyReceivedItemMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsScanKeyReceivedItemMoreButton == null) {
        break missingId;
      }

      id = R.id.orderDetailsScanKeyReceivedItemTitleText;
      TextView orderDetailsScanKeyReceivedItemTitleText = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsScanKeyReceivedItemTitleText == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. A root that is not a CardView still fails
      // this cast.
      return new OrderDetailsScanKeyReceivedItemBinding((CardView) rootView,
          orderDetailsScanKeyReceivedItemActionButton, orderDetailsScanKeyReceivedItemCoverImageView,
          orderDetailsScanKeyReceivedItemMoreButton, orderDetailsScanKeyReceivedItemTitleText);
    }
    // id still holds the value set just before the failed lookup, so the name matches the view
    // that broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
