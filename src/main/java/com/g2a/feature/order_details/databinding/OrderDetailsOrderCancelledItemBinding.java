/*
 * Binds the order_details_order_cancelled_item layout to five final public fields: a CardView
 * containing a cover image, a title text, and a warning block of icon, title and subtitle.
 * Instances come only from bind, either directly or through inflate. bind throws a
 * NullPointerException naming the first id it cannot find, so a returned binding never has a null
 * field.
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

public final class OrderDetailsOrderCancelledItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView orderDetailsOrderCancelledCover;

  @NonNull
  public final TextView orderDetailsOrderCancelledTitleText;

  /**
   * Typed as AppCompatImageView, so the assignment in bind fails with ClassCastException if the
   * view under this id is a plain ImageView.
   */
  @NonNull
  public final AppCompatImageView orderDetailsWarningInfoIcon;

  @NonNull
  public final TextView orderDetailsWarningInfoSubtitle;

  @NonNull
  public final TextView orderDetailsWarningInfoTitle;

  private OrderDetailsOrderCancelledItemBinding(@NonNull CardView rootView,
      @NonNull ImageView orderDetailsOrderCancelledCover,
      @NonNull TextView orderDetailsOrderCancelledTitleText,
      @NonNull AppCompatImageView orderDetailsWarningInfoIcon,
      @NonNull TextView orderDetailsWarningInfoSubtitle,
      @NonNull TextView orderDetailsWarningInfoTitle) {
    this.rootView = rootView;
    this.orderDetailsOrderCancelledCover = orderDetailsOrderCancelledCover;
    this.orderDetailsOrderCancelledTitleText = orderDetailsOrderCancelledTitleText;
    this.orderDetailsWarningInfoIcon = orderDetailsWarningInfoIcon;
    this.orderDetailsWarningInfoSubtitle = orderDetailsWarningInfoSubtitle;
    this.orderDetailsWarningInfoTitle = orderDetailsWarningInfoTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailsOrderCancelledItemBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each of the five searches, so when a break fires it names the view
    // just looked for, and no later lookup runs.
    missingId:
    {
      id = R.id.orderDetailsOrderCancelledCover;
      ImageView orderDetailsOrderCancelledCover = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsOrderCancelledCover == null) {
        break missingId;
      }

      id = R.id.orderDetailsOrderCancelledTitleText;
      TextView orderDetailsOrderCancelledTitleText = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsOrderCancelledTitleText == null) {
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

      // Only the root needs a cast, because findChildViewById's generic return already types the
      // children. A root that is not a CardView throws ClassCastException.
      return new OrderDetailsOrderCancelledItemBinding((CardView) rootView,
          orderDetailsOrderCancelledCover, orderDetailsOrderCancelledTitleText,
          orderDetailsWarningInfoIcon, orderDetailsWarningInfoSubtitle,
          orderDetailsWarningInfoTitle);
    }
    // If both warning texts are absent, the subtitle is reported, since its lookup comes before
    // the title's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static OrderDetailsOrderCancelledItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the layout params still come from parent when it is non-null, so
    // the root is sized correctly once added.
    View root = inflater.inflate(R.layout.order_details_order_cancelled_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
