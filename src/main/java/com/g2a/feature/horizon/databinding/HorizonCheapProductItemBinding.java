/*
 * Exposes the label and value TextViews of the horizon_cheap_product_item layout. inflate builds
 * the tree and passes the root to bind. bind checks the label id first, then the value id, and
 * creates the instance only when both are present; otherwise it throws NullPointerException with
 * the resource name of the first id it could not find.
 */
package com.g2a.feature.horizon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.horizon.R;

/**
 * Binding for horizon_cheap_product_item. Both TextViews are found anywhere below the CardView root.
 */
public final class HorizonCheapProductItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView horizonCheapProductsItemLabelText;

  @NonNull
  public final TextView horizonCheapProductsItemValueText;

  private HorizonCheapProductItemBinding(@NonNull CardView rootView,
      @NonNull TextView horizonCheapProductsItemLabelText,
      @NonNull TextView horizonCheapProductsItemValueText) {
    this.rootView = rootView;
    this.horizonCheapProductsItemLabelText = horizonCheapProductsItemLabelText;
    this.horizonCheapProductsItemValueText = horizonCheapProductsItemValueText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizonCheapProductItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.horizon_cheap_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizonCheapProductItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order decides the message: if both TextViews are missing, only
      // horizonCheapProductsItemLabelText is named, and the value view is never searched.
      id = R.id.horizonCheapProductsItemLabelText;
      TextView horizonCheapProductsItemLabelText = ViewBindings.findChildViewById(rootView, id);
      if (horizonCheapProductsItemLabelText == null) {
        break missingId;
      }

      // Reached only after the label was found, so a failure here always names
      // horizonCheapProductsItemValueText.
      id = R.id.horizonCheapProductsItemValueText;
      TextView horizonCheapProductsItemValueText = ViewBindings.findChildViewById(rootView, id);
      if (horizonCheapProductsItemValueText == null) {
        break missingId;
      }

      // The root is cast to CardView only here, after both views are found, and any other root
      // type throws ClassCastException.
      return new HorizonCheapProductItemBinding((CardView) rootView, horizonCheapProductsItemLabelText,
          horizonCheapProductsItemValueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
