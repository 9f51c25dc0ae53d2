/*
 * Holds typed references to a button, two text views and the LinearLayout that contains them. Only
 * bind is provided, so an instance is made from a view that is already inflated, as
 * OrdersListFragmentBinding does with the view under its errorView ID. bind throws with the
 * resource name of the first child it cannot find.
 */
package com.g2a.feature.orders.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.orders.R;

public final class OrdersListErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton errorBtn;

  @NonNull
  public final LinearLayout errorContainer;

  @NonNull
  public final TextView errorSubtitle;

  @NonNull
  public final TextView errorTitle;

  private OrdersListErrorLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton errorBtn, @NonNull LinearLayout errorContainer,
      @NonNull TextView errorSubtitle, @NonNull TextView errorTitle) {
    this.rootView = rootView;
    this.errorBtn = errorBtn;
    this.errorContainer = errorContainer;
    this.errorSubtitle = errorSubtitle;
    this.errorTitle = errorTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrdersListErrorLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.errorBtn;
      AppCompatButton errorBtn = ViewBindings.findChildViewById(rootView, id);
      if (errorBtn == null) {
        break missingId;
      }

      // The container is the root itself, so it is cast instead of searched for among the
      // children. The root and errorContainer therefore refer to the same LinearLayout, and a root
      // of any other class fails here with ClassCastException.
      LinearLayout errorContainer = (LinearLayout) rootView;

      id = R.id.errorSubtitle;
      TextView errorSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (errorSubtitle == null) {
        break missingId;
      }

      id = R.id.errorTitle;
      TextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      return new OrdersListErrorLayoutBinding((LinearLayout) rootView, errorBtn, errorContainer,
          errorSubtitle, errorTitle);
    }
    // The id left by the failed step is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
