/*
 * Binds the three views of the order_details_get_key_item layout, whose root is a CardView, to
 * final fields. inflate creates the layout and passes it to bind, which looks up each id under the
 * root and throws if any is absent, so a binding is returned only when all three exist.
 */
package com.g2a.feature.order_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.order_details.R;

public final class OrderDetailsGetKeyItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View orderDetailsGetKeyCoverGradientView;

  @NonNull
  public final ImageView orderDetailsGetKeyCoverImageView;

  @NonNull
  public final AppCompatButton orderDetailsGetKeyGetProductButton;

  private OrderDetailsGetKeyItemBinding(@NonNull CardView rootView,
      @NonNull View orderDetailsGetKeyCoverGradientView,
      @NonNull ImageView orderDetailsGetKeyCoverImageView,
      @NonNull AppCompatButton orderDetailsGetKeyGetProductButton) {
    this.rootView = rootView;
    this.orderDetailsGetKeyCoverGradientView = orderDetailsGetKeyCoverGradientView;
    this.orderDetailsGetKeyCoverImageView = orderDetailsGetKeyCoverImageView;
    this.orderDetailsGetKeyGetProductButton = orderDetailsGetKeyGetProductButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * This is the only overload here, so callers must supply a parent argument. With attachToParent
   * true, a null parent makes addView throw NullPointerException; inflating with false keeps root
   * pointing at the CardView rather than at parent.
   */
  @NonNull
  public static OrderDetailsGetKeyItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_details_get_key_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailsGetKeyItemBinding bind(@NonNull View rootView) {
    // On the first missing view, id keeps its resource id for the exception below.
    int id;
    // Ids are checked in declaration order, and a break leaves the unfound id in place for the
    // message. For example, a missing orderDetailsGetKeyGetProductButton is reported only after
    // both cover views were found.
    missingId: {
      id = R.id.orderDetailsGetKeyCoverGradientView;
      View orderDetailsGetKeyCoverGradientView = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsGetKeyCoverGradientView == null) {
        break missingId;
      }

      id = R.id.orderDetailsGetKeyCoverImageView;
      ImageView orderDetailsGetKeyCoverImageView = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsGetKeyCoverImageView == null) {
        break missingId;
      }

      id = R.id.orderDetailsGetKeyGetProductButton;
      AppCompatButton orderDetailsGetKeyGetProductButton = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsGetKeyGetProductButton == null) {
        break missingId;
      }

      // The CardView cast comes after all lookups, so a root of another class fails with
      // ClassCastException rather than with the missing-view message.
      return new OrderDetailsGetKeyItemBinding((CardView) rootView,
          orderDetailsGetKeyCoverGradientView, orderDetailsGetKeyCoverImageView,
          orderDetailsGetKeyGetProductButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
