/*
 * Binds the fragment_main_rate_app layout: a close icon plus an included component whose own views
 * are wrapped in a nested RateAppComponentBinding. inflate builds the tree and hands it to bind.
 * bind finds the include's root, binds it, and then finds the close icon before it builds the
 * instance.
 */
package com.g2a.feature.rate_app_feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.rate_app_feature.R;

public final class FragmentMainRateAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included component; its inner views are reached through this object.
   */
  @NonNull
  public final RateAppComponentBinding rateAppComponent;

  @NonNull
  public final ImageView rateAppDialogClose;

  private FragmentMainRateAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull RateAppComponentBinding rateAppComponent, @NonNull ImageView rateAppDialogClose) {
    this.rootView = rootView;
    this.rateAppComponent = rateAppComponent;
    this.rateAppDialogClose = rateAppDialogClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainRateAppBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main_rate_app, parent, false);
    // parent must be non-null when attachToParent is true; the view is attached before bind, so a
    // bind failure leaves it in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainRateAppBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.rateAppComponent;
      View rateAppComponent = ViewBindings.findChildViewById(rootView, id);
      if (rateAppComponent == null) {
        break missingId;
      }
      // The nested bind runs before rateAppDialogClose is looked up, so it runs even when the
      // close icon turns out to be missing.
      RateAppComponentBinding binding_rateAppComponent = RateAppComponentBinding.bind(rateAppComponent);

      id = R.id.rateAppDialogClose;
      ImageView rateAppDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (rateAppDialogClose == null) {
        break missingId;
      }

      return new FragmentMainRateAppBinding((ConstraintLayout) rootView, binding_rateAppComponent,
          rateAppDialogClose);
    }
    // id holds whichever of the two IDs failed, so a missing close icon is reported as
    // rateAppDialogClose, not as the component.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
