/*
 * Gives typed access to the four children of the order_details_json_key_item layout under a
 * CardView root: a cover image, a more button, a RecyclerView and a title text. Every instance
 * comes from bind, whether a caller uses inflate or passes an existing root. bind returns a
 * binding only when all four ids resolve and throws otherwise.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.order_details.R;

public final class OrderDetailsJsonKeyItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView orderDetailsJsonKeyCoverImageView;

  @NonNull
  public final AppCompatButton orderDetailsJsonKeyMoreButton;

  /**
   * Only the RecyclerView itself is held here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView orderDetailsJsonKeyRecycler;

  @NonNull
  public final TextView orderDetailsJsonKeyTitleText;

  private OrderDetailsJsonKeyItemBinding(@NonNull CardView rootView,
      @NonNull ImageView orderDetailsJsonKeyCoverImageView,
      @NonNull AppCompatButton orderDetailsJsonKeyMoreButton,
      @NonNull RecyclerView orderDetailsJsonKeyRecycler,
      @NonNull TextView orderDetailsJsonKeyTitleText) {
    this.rootView = rootView;
    this.orderDetailsJsonKeyCoverImageView = orderDetailsJsonKeyCoverImageView;
    this.orderDetailsJsonKeyMoreButton = orderDetailsJsonKeyMoreButton;
    this.orderDetailsJsonKeyRecycler = orderDetailsJsonKeyRecycler;
    this.orderDetailsJsonKeyTitleText = orderDetailsJsonKeyTitleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailsJsonKeyItemBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run in a fixed order, with id updated before each one. The first absent
    // child decides the reported id, and later children are not searched at all.
    missingId:
    {
      id = R.id.orderDetailsJsonKeyCoverImageView;
      ImageView orderDetailsJsonKeyCoverImageView = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsJsonKeyCoverImageView == null) {
        break missingId;
      }

      id = R.id.orderDetailsJsonKeyMoreButton;
      AppCompatButton orderDetailsJsonKeyMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsJsonKeyMoreButton == null) {
        break missingId;
      }

      id = R.id.orderDetailsJsonKeyRecycler;
      RecyclerView orderDetailsJsonKeyRecycler = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsJsonKeyRecycler == null) {
        break missingId;
      }

      id = R.id.orderDetailsJsonKeyTitleText;
      TextView orderDetailsJsonKeyTitleText = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsJsonKeyTitleText == null) {
        break missingId;
      }

      return new OrderDetailsJsonKeyItemBinding((CardView) rootView,
          orderDetailsJsonKeyCoverImageView, orderDetailsJsonKeyMoreButton,
          orderDetailsJsonKeyRecycler, orderDetailsJsonKeyTitleText);
    }
    // Reached only via break, and every break follows an assignment to id, so id always names the
    // view whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static OrderDetailsJsonKeyItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating detached and attaching by hand afterwards means the View returned here is always
    // the new CardView root that bind casts.
    View root = inflater.inflate(R.layout.order_details_json_key_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
