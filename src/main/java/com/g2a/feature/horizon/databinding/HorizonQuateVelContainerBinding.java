/*
 * Binds a container layout that holds three included sub-layouts, for the not opened, opened and
 * ready to open states, plus an image button. inflate builds R.layout.horizon_bonus_box_container
 * and passes its root to bind. For each included sub-layout, bind first finds the sub-layout's
 * root by id and then hands that view to the matching nested binding's bind. Lookups and nested
 * binds alternate in field order, and the first missing id stops the process with a
 * NullPointerException naming it.
 */
package com.g2a.feature.horizon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.horizon.R;

public final class HorizonQuateVelContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three fields below are bindings for included sub-layouts rather than plain views, so their
   * children are reached through them, for example horizonQuateVelOpened's own fields.
   */
  @NonNull
  public final HorizonQuateVelNotOpenedBinding horizonQuateVelNotOpened;

  @NonNull
  public final HorizonQuateVelOpenedBinding horizonQuateVelOpened;

  @NonNull
  public final HorizonQuateVelReadyToOpenBinding horizonQuateVelReadyToOpen;

  @NonNull
  public final ImageButton horizonHappyHoursStartedItemImageButton;

  private HorizonQuateVelContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizonQuateVelNotOpenedBinding horizonQuateVelNotOpened,
      @NonNull HorizonQuateVelOpenedBinding horizonQuateVelOpened,
      @NonNull HorizonQuateVelReadyToOpenBinding horizonQuateVelReadyToOpen,
      @NonNull ImageButton horizonHappyHoursStartedItemImageButton) {
    this.rootView = rootView;
    this.horizonQuateVelNotOpened = horizonQuateVelNotOpened;
    this.horizonQuateVelOpened = horizonQuateVelOpened;
    this.horizonQuateVelReadyToOpen = horizonQuateVelReadyToOpen;
    this.horizonHappyHoursStartedItemImageButton = horizonHappyHoursStartedItemImageButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizonQuateVelContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent can still supply layout params. Attaching happens below
    // only if asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.horizon_bonus_box_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizonQuateVelContainerBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // Every step records its id before searching, so a break leaves id naming the view that was
    // absent, and the throw after the block reports it.
    missingId: {
      id = R.id.horizonQuateVelNotOpened;
      // The included sub-layout's root is fetched as a plain View, because it is wrapped by its
      // own binding below rather than used directly.
      View horizonQuateVelNotOpened = ViewBindings.findChildViewById(rootView, id);
      if (horizonQuateVelNotOpened == null) {
        break missingId;
      }
      // Runs before the next lookup. Whatever this nested bind does with the sub-layout happens
      // before the opened, ready to open and button views are searched for.
      HorizonQuateVelNotOpenedBinding binding_horizonQuateVelNotOpened = HorizonQuateVelNotOpenedBinding.bind(horizonQuateVelNotOpened);

      id = R.id.horizonQuateVelOpened;
      View horizonQuateVelOpened = ViewBindings.findChildViewById(rootView, id);
      if (horizonQuateVelOpened == null) {
        break missingId;
      }
      HorizonQuateVelOpenedBinding binding_horizonQuateVelOpened = HorizonQuateVelOpenedBinding.bind(horizonQuateVelOpened);

      id = R.id.horizonQuateVelReadyToOpen;
      View horizonQuateVelReadyToOpen = ViewBindings.findChildViewById(rootView, id);
      if (horizonQuateVelReadyToOpen == null) {
        break missingId;
      }
      HorizonQuateVelReadyToOpenBinding binding_horizonQuateVelReadyToOpen = HorizonQuateVelReadyToOpenBinding.bind(horizonQuateVelReadyToOpen);

      id = R.id.horizonHappyHoursStartedItemImageButton;
      ImageButton horizonHappyHoursStartedItemImageButton = ViewBindings.findChildViewById(rootView, id);
      if (horizonHappyHoursStartedItemImageButton == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout, so only this layout's own root should
      // be passed; any other type throws ClassCastException.
      return new HorizonQuateVelContainerBinding((ConstraintLayout) rootView,
          binding_horizonQuateVelNotOpened, binding_horizonQuateVelOpened,
          binding_horizonQuateVelReadyToOpen, horizonHappyHoursStartedItemImageButton);
    }
    // Reached only by a break. getResourceName converts the id left in id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
