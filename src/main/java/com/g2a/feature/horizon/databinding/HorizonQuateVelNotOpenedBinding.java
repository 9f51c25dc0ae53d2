/*
 * Binds the horizon_quate_vel_not_opened layout, a ConstraintLayout holding a G2ATimerView, an
 * ImageView and a TextView. Both inflate overloads end in bind, which finds each child by id,
 * stops at the first one missing, and otherwise returns an object whose final fields keep the
 * found views for as long as the caller holds it.
 */
package com.g2a.feature.horizon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.g2a.commons.views.G2ATimerView;
import com.g2a.feature.horizon.R;

public final class HorizonQuateVelNotOpenedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final G2ATimerView horizonQuateVelNotOpenedCounter;

  @NonNull
  public final ImageView horizonQuateVelNotOpenedRemindIcon;

  @NonNull
  public final TextView horizonQuateVelNotOpenedRemindMeText;

  private HorizonQuateVelNotOpenedBinding(@NonNull ConstraintLayout rootView,
      @NonNull G2ATimerView horizonQuateVelNotOpenedCounter,
      @NonNull ImageView horizonQuateVelNotOpenedRemindIcon,
      @NonNull TextView horizonQuateVelNotOpenedRemindMeText) {
    this.rootView = rootView;
    this.horizonQuateVelNotOpenedCounter = horizonQuateVelNotOpenedCounter;
    this.horizonQuateVelNotOpenedRemindIcon = horizonQuateVelNotOpenedRemindIcon;
    this.horizonQuateVelNotOpenedRemindMeText = horizonQuateVelNotOpenedRemindMeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given layout params from a
   * container.
   */
  @NonNull
  public static HorizonQuateVelNotOpenedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizonQuateVelNotOpenedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only to build layout params and never attaches here; the optional addView
    // below does that, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.horizon_quate_vel_not_opened, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizonQuateVelNotOpenedBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so on a miss id names the view that broke out: a
    // found counter but an absent remind icon reports the icon's id.
    missingId: {
      id = R.id.horizonQuateVelNotOpenedCounter;
      G2ATimerView horizonQuateVelNotOpenedCounter = ViewBindings.findChildViewById(rootView, id);
      if (horizonQuateVelNotOpenedCounter == null) {
        break missingId;
      }

      id = R.id.horizonQuateVelNotOpenedRemindIcon;
      ImageView horizonQuateVelNotOpenedRemindIcon = ViewBindings.findChildViewById(rootView, id);
      if (horizonQuateVelNotOpenedRemindIcon == null) {
        break missingId;
      }

      id = R.id.horizonQuateVelNotOpenedRemindMeText;
      TextView horizonQuateVelNotOpenedRemindMeText = ViewBindings.findChildViewById(rootView, id);
      if (horizonQuateVelNotOpenedRemindMeText == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root throws
      // ClassCastException here.
      return new HorizonQuateVelNotOpenedBinding((ConstraintLayout) rootView, horizonQuateVelNotOpenedCounter, horizonQuateVelNotOpenedRemindIcon, horizonQuateVelNotOpenedRemindMeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
