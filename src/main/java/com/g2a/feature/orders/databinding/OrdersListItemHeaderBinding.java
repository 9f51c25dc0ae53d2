package com.g2a.feature.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.orders.R;

/**
 * A view binding for <code>orders_list_item_header.xml</code>
 */
public final class OrdersListItemHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textOrderDate;

  @NonNull
  public final TextView textOrderId;

  /**
   * This constructor is used by the view binding code and it is not meant to be invoked directly.
   */
  private OrdersListItemHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TextView textOrderDate,
      @NonNull TextView textOrderId) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.textOrderDate = textOrderDate;
    this.textOrderId = textOrderId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link OrdersListItemHeaderBinding} using the given {@link LayoutInflater}.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @param parent The view group used to inflate the layout's view.
   * @param attachToParent true to add the inflated view to {@code parent}.
   *
   * @return The new {@link OrdersListItemHeaderBinding} binding object.
   */
  @NonNull
  public static OrdersListItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so parent only supplies layout params; bind() then always
    // gets the layout's own root, never parent.
    View root = inflater.inflate(R.layout.orders_list_item_header, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null despite @Nullable; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided view to a new {@link OrdersListItemHeaderBinding} binding object.
   *
   * @param rootView The view hierarchy root, which must contain all expected resourceIds.
   *
   * @return A new {@link OrdersListItemHeaderBinding} binding object having all views initialized.
   * @throws NullPointerException If any of the expected resourceIds are missing.
   */
  @NonNull
  public static OrdersListItemHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and break on the first null, leaving id set to that first missing
    // view for the error message.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text_order_date;
      TextView textOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (textOrderDate == null) {
        break missingId;
      }

      id = R.id.text_order_id;
      TextView textOrderId = ViewBindings.findChildViewById(rootView, id);
      if (textOrderId == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout; any other root type throws ClassCastException
      // here.
      return new OrdersListItemHeaderBinding((LinearLayout) rootView, progressBar, textOrderDate,
          textOrderId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported; views after it are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
