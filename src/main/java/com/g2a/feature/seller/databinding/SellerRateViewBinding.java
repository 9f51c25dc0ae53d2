/*
 * Binds the seller_rate_view layout, a LinearLayout root with two required TextViews. inflate
 * builds the tree and delegates to bind. bind resolves positivesPercentage and then sellerSales by
 * ID, and either returns the holder or throws for the first one missing.
 */
package com.g2a.feature.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.seller.R;

public final class SellerRateViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView positivesPercentage;

  @NonNull
  public final TextView sellerSales;

  private SellerRateViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView positivesPercentage, @NonNull TextView sellerSales) {
    this.rootView = rootView;
    this.positivesPercentage = positivesPercentage;
    this.sellerSales = sellerSales;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SellerRateViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only supplies the root's layout params here; the view is added to it separately when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.seller_rate_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellerRateViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.positivesPercentage;
      TextView positivesPercentage = ViewBindings.findChildViewById(rootView, id);
      if (positivesPercentage == null) {
        break missingId;
      }

      id = R.id.sellerSales;
      TextView sellerSales = ViewBindings.findChildViewById(rootView, id);
      if (sellerSales == null) {
        break missingId;
      }

      // The root element must be a LinearLayout for this cast to succeed.
      return new SellerRateViewBinding((LinearLayout) rootView, positivesPercentage, sellerSales);
    }
    // If positivesPercentage is missing, sellerSales is never looked up and the message names
    // positivesPercentage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
