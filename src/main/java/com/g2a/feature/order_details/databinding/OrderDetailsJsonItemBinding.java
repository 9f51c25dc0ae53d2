/*
 * Wraps the order_details_json_item layout, rooted at a ConstraintLayout, in an object whose five
 * public fields point at its child views. bind resolves every child by id beneath the given root
 * and throws a NullPointerException at the first one that is absent. inflate creates the layout
 * under an optional parent and then delegates to bind. Fields are final, so a binding describes
 * one inflated view tree for its whole life.
 */
package com.g2a.feature.order_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.order_details.R;

public final class OrderDetailsJsonItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found beneath the root, distinct from the root itself, which is kept in the
   * private rootView.
   */
  @NonNull
  public final ConstraintLayout orderDetailsJsonKeyContainer;

  @NonNull
  public final ImageView orderDetailsJsonKeyCopyButton;

  @NonNull
  public final ImageView orderDetailsJsonKeyInfoIcon;

  @NonNull
  public final TextView orderDetailsJsonKeyKeyText;

  @NonNull
  public final TextView orderDetailsJsonKeyLabel;

  private OrderDetailsJsonItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout orderDetailsJsonKeyContainer,
      @NonNull ImageView orderDetailsJsonKeyCopyButton,
      @NonNull ImageView orderDetailsJsonKeyInfoIcon, @NonNull TextView orderDetailsJsonKeyKeyText,
      @NonNull TextView orderDetailsJsonKeyLabel) {
    this.rootView = rootView;
    this.orderDetailsJsonKeyContainer = orderDetailsJsonKeyContainer;
    this.orderDetailsJsonKeyCopyButton = orderDetailsJsonKeyCopyButton;
    this.orderDetailsJsonKeyInfoIcon = orderDetailsJsonKeyInfoIcon;
    this.orderDetailsJsonKeyKeyText = orderDetailsJsonKeyKeyText;
    this.orderDetailsJsonKeyLabel = orderDetailsJsonKeyLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailsJsonItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with a single break
    // while the matching id stays in id. When the whole block succeeds, the return inside it means
    // the code after the block never runs.
    missingId:
    {
      id = R.id.orderDetailsJsonKeyContainer;
      ConstraintLayout orderDetailsJsonKeyContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsJsonKeyContainer == null) {
        break missingId;
      }

      id = R.id.orderDetailsJsonKeyCopyButton;
      ImageView orderDetailsJsonKeyCopyButton = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsJsonKeyCopyButton == null) {
        break missingId;
      }

      id = R.id.orderDetailsJsonKeyInfoIcon;
      ImageView orderDetailsJsonKeyInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsJsonKeyInfoIcon == null) {
        break missingId;
      }

      id = R.id.orderDetailsJsonKeyKeyText;
      TextView orderDetailsJsonKeyKeyText = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsJsonKeyKeyText == null) {
        break missingId;
      }

      id = R.id.orderDetailsJsonKeyLabel;
      TextView orderDetailsJsonKeyLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsJsonKeyLabel == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is any other view type than
      // ConstraintLayout.
      return new OrderDetailsJsonItemBinding((ConstraintLayout) rootView,
          orderDetailsJsonKeyContainer, orderDetailsJsonKeyCopyButton, orderDetailsJsonKeyInfoIcon,
          orderDetailsJsonKeyKeyText, orderDetailsJsonKeyLabel);
    }
    // Example: if the layout lacks orderDetailsJsonKeyInfoIcon, id holds that id, getResourceName
    // gives its package:id/entry name, and the exception message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static OrderDetailsJsonItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_details_json_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
