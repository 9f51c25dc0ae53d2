/*
 * Binds the horizon_quate_vel_ready_to_open layout, a ConstraintLayout with one Button and one
 * TextView. Either inflate overload hands the new root to bind, which requires both children and
 * otherwise builds an object that keeps them in final fields.
 */
package com.g2a.feature.horizon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.g2a.feature.horizon.R;

public final class HorizonQuateVelReadyToOpenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button horizonQuateVelReadyToOpenOpenButton;

  @NonNull
  public final TextView horizonQuateVelReadyToOpenValidTo;

  private HorizonQuateVelReadyToOpenBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button horizonQuateVelReadyToOpenOpenButton,
      @NonNull TextView horizonQuateVelReadyToOpenValidTo) {
    this.rootView = rootView;
    this.horizonQuateVelReadyToOpenOpenButton = horizonQuateVelReadyToOpenOpenButton;
    this.horizonQuateVelReadyToOpenValidTo = horizonQuateVelReadyToOpenValidTo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizonQuateVelReadyToOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizonQuateVelReadyToOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, using parent only for layout params; addView below attaches on request,
    // so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.horizon_quate_vel_ready_to_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizonQuateVelReadyToOpenBinding bind(@NonNull View rootView) {
    int id;
    // Looks up the button before the text, so with both absent the exception names the button's
    // id.
    missingId: {
      id = R.id.horizonQuateVelReadyToOpenOpenButton;
      Button horizonQuateVelReadyToOpenOpenButton = ViewBindings.findChildViewById(rootView, id);
      if (horizonQuateVelReadyToOpenOpenButton == null) {
        break missingId;
      }

      id = R.id.horizonQuateVelReadyToOpenValidTo;
      TextView horizonQuateVelReadyToOpenValidTo = ViewBindings.findChildViewById(rootView, id);
      if (horizonQuateVelReadyToOpenValidTo == null) {
        break missingId;
      }

      // The ConstraintLayout cast holds only when rootView is this layout's root; a different view
      // type throws ClassCastException.
      return new HorizonQuateVelReadyToOpenBinding((ConstraintLayout) rootView, horizonQuateVelReadyToOpenOpenButton, horizonQuateVelReadyToOpenValidTo);
    }
    // Reached only through a break, with id still set to the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
