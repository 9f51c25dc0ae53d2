/*
 * Binds the profile_rate_app layout, whose only required child is a component bound through
 * RateAppComponentBinding. bind finds that child view, builds the nested binding from it and
 * stores the result, so callers reach the component's views through profileRateApp.
 */
package com.g2a.feature.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.profile.R;
import com.g2a.feature.rate_app_feature.databinding.RateAppComponentBinding;

public final class ProfileRateAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A binding rather than a view; it wraps the child found under the profileRateApp id.
   */
  @NonNull
  public final RateAppComponentBinding profileRateApp;

  private ProfileRateAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull RateAppComponentBinding profileRateApp) {
    this.rootView = rootView;
    this.profileRateApp = profileRateApp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileRateAppBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_rate_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileRateAppBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.profileRateApp;
      // Looked up as a plain View and handed whole to the nested bind.
      View profileRateApp = ViewBindings.findChildViewById(rootView, id);
      if (profileRateApp == null) {
        break missingId;
      }

      // Any exception thrown by the nested bind is not caught here and reaches the caller of this
      // bind.
      RateAppComponentBinding binding_profileRateApp = RateAppComponentBinding.bind(profileRateApp);

      return new ProfileRateAppBinding((ConstraintLayout) rootView, binding_profileRateApp);
    }
    // Reached only when the profileRateApp view itself is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
