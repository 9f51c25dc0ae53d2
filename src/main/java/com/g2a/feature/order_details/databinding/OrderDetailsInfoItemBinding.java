/*
 * Holds typed references to the five views of the order_details_info_item layout, whose root is a
 * CardView. inflate builds the layout and passes its root to bind. bind looks up each required
 * child by id and only then calls the private constructor, so every field is set once, is never
 * null and never changes afterwards.
 */
package com.g2a.feature.order_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.order_details.R;

public final class OrderDetailsInfoItemBinding implements ViewBinding {
  /**
   * Private, so it is reached only through getRoot, whose return type narrows ViewBinding's View
   * to CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView orderDetailsInfoCardView;

  @NonNull
  public final View orderDetailsInfoCoverGradientView;

  @NonNull
  public final ImageView orderDetailsInfoCoverImageView;

  @NonNull
  public final TextView orderDetailsInfoDescText;

  @NonNull
  public final TextView orderDetailsInfoTitleText;

  private OrderDetailsInfoItemBinding(@NonNull CardView rootView,
      @NonNull CardView orderDetailsInfoCardView, @NonNull View orderDetailsInfoCoverGradientView,
      @NonNull ImageView orderDetailsInfoCoverImageView, @NonNull TextView orderDetailsInfoDescText,
      @NonNull TextView orderDetailsInfoTitleText) {
    this.rootView = rootView;
    this.orderDetailsInfoCardView = orderDetailsInfoCardView;
    this.orderDetailsInfoCoverGradientView = orderDetailsInfoCoverGradientView;
    this.orderDetailsInfoCoverImageView = orderDetailsInfoCoverImageView;
    this.orderDetailsInfoDescText = orderDetailsInfoDescText;
    this.orderDetailsInfoTitleText = orderDetailsInfoTitleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailsInfoItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before the lookup, so a null result breaks out with id naming
    // exactly the absent view. Lookups go in field order: if the gradient view and the title are
    // both absent, the gradient view is the one reported.
    missingId:
    {
      id = R.id.orderDetailsInfoCardView;
      CardView orderDetailsInfoCardView = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsInfoCardView == null) {
        break missingId;
      }

      id = R.id.orderDetailsInfoCoverGradientView;
      View orderDetailsInfoCoverGradientView = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsInfoCoverGradientView == null) {
        break missingId;
      }

      id = R.id.orderDetailsInfoCoverImageView;
      ImageView orderDetailsInfoCoverImageView = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsInfoCoverImageView == null) {
        break missingId;
      }

      id = R.id.orderDetailsInfoDescText;
      TextView orderDetailsInfoDescText = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsInfoDescText == null) {
        break missingId;
      }

      id = R.id.orderDetailsInfoTitleText;
      TextView orderDetailsInfoTitleText = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsInfoTitleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a CardView, even if all five
      // children were found.
      return new OrderDetailsInfoItemBinding((CardView) rootView, orderDetailsInfoCardView,
          orderDetailsInfoCoverGradientView, orderDetailsInfoCoverImageView,
          orderDetailsInfoDescText, orderDetailsInfoTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static OrderDetailsInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root instead of parent, which bind
    // needs. A true attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.order_details_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
