/*
 * Holds typed references to the seller_details_dialog layout: its ConstraintLayout root and two
 * required LinearLayoutCompat children. inflate creates the view tree and passes it to bind. bind
 * looks each child up by ID in a fixed order, then either builds the holder or throws naming the
 * first child that is absent.
 */
package com.g2a.feature.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.seller.R;

public final class SellerDetailsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat aboutSellerLayout;

  @NonNull
  public final LinearLayoutCompat termsAndConditionsLayout;

  private SellerDetailsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat aboutSellerLayout,
      @NonNull LinearLayoutCompat termsAndConditionsLayout) {
    this.rootView = rootView;
    this.aboutSellerLayout = aboutSellerLayout;
    this.termsAndConditionsLayout = termsAndConditionsLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SellerDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent. Attaching is done by hand afterwards, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.seller_details_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellerDetailsDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.aboutSellerLayout;
      LinearLayoutCompat aboutSellerLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutSellerLayout == null) {
        break missingId;
      }

      id = R.id.termsAndConditionsLayout;
      LinearLayoutCompat termsAndConditionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsLayout == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout, otherwise the cast throws
      // ClassCastException.
      return new SellerDetailsDialogBinding((ConstraintLayout) rootView, aboutSellerLayout,
          termsAndConditionsLayout);
    }
    // Example: if termsAndConditionsLayout is absent, id still holds its value and the message
    // ends with id/termsAndConditionsLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
