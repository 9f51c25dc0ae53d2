/*
 * Binds the order_details_item_digital_activate_info layout, a LinearLayout with one
 * activation_info text view, to typed fields. Only the inflate overload that takes a parent
 * exists, so callers must pass a container and choose whether to attach.
 */
package com.g2a.feature.order_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.order_details.R;

public final class OrderDetailsItemDigitalActivateInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activationInfo;

  private OrderDetailsItemDigitalActivateInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activationInfo) {
    this.rootView = rootView;
    this.activationInfo = activationInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailsItemDigitalActivateInfoBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With a non-null parent and attach set to false, the inflater builds the root's layout params
    // from the parent while leaving attaching to the check below.
    View root = inflater.inflate(R.layout.order_details_item_digital_activate_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailsItemDigitalActivateInfoBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // This is the only required child; if it is missing, the exception message carries its
      // resource name.
      id = R.id.activation_info;
      TextView activationInfo = ViewBindings.findChildViewById(rootView, id);
      if (activationInfo == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new OrderDetailsItemDigitalActivateInfoBinding((LinearLayout) rootView, activationInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
