/*
 * Binds one instance of the orders_list_item_container layout: a ConstraintLayout root with two
 * text views and a nested RecyclerView. inflate creates the tree and passes it to bind. bind
 * requires all three children and throws naming the first one absent, checking the products list,
 * then the date text, then the ID text.
 */
package com.g2a.feature.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.orders.R;

public final class OrdersListItemContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView productsList;

  @NonNull
  public final TextView textOrderDate;

  @NonNull
  public final TextView textOrderId;

  private OrdersListItemContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView productsList, @NonNull TextView textOrderDate,
      @NonNull TextView textOrderId) {
    this.rootView = rootView;
    this.productsList = productsList;
    this.textOrderDate = textOrderDate;
    this.textOrderId = textOrderId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrdersListItemContainerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes inflate return the item's own root rather than the parent, with
    // attachment kept as a separate step. When attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.orders_list_item_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrdersListItemContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.productsList;
      RecyclerView productsList = ViewBindings.findChildViewById(rootView, id);
      if (productsList == null) {
        break missingId;
      }

      id = R.id.textOrderDate;
      TextView textOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (textOrderDate == null) {
        break missingId;
      }

      id = R.id.textOrderId;
      TextView textOrderId = ViewBindings.findChildViewById(rootView, id);
      if (textOrderId == null) {
        break missingId;
      }

      // The root cast comes last, so a root of the wrong class fails with ClassCastException only
      // after all three lookups have succeeded.
      return new OrdersListItemContainerBinding((ConstraintLayout) rootView, productsList,
          textOrderDate, textOrderId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
