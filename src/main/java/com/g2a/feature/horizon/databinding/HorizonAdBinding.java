/*
 * Binds the ad layout, a root ConstraintLayout holding an inner container and a sponsored label.
 * inflate creates R.layout.horizon_ad and calls bind on the new root. bind requires both child
 * views and throws a NullPointerException naming the first absent id; otherwise it builds a
 * binding whose fields are never null.
 */
package com.g2a.feature.horizon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.horizon.R;

public final class HorizonAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout horizonAdContainer;

  @NonNull
  public final TextView horizonAdSponsoredTextView;

  private HorizonAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout horizonAdContainer,
      @NonNull TextView horizonAdSponsoredTextView) {
    this.rootView = rootView;
    this.horizonAdContainer = horizonAdContainer;
    this.horizonAdSponsoredTextView = horizonAdSponsoredTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizonAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for layout params but never attached by the inflater. Only an explicit
    // attachToParent adds it, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.horizon_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizonAdBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // Each check sets id before searching, so a break reaches the throw with id naming the missing
    // view; if both views are absent, horizonAdContainer is the one reported.
    missingId: {
      id = R.id.horizonAdContainer;
      ConstraintLayout horizonAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (horizonAdContainer == null) {
        break missingId;
      }

      id = R.id.horizonAdSponsoredTextView;
      TextView horizonAdSponsoredTextView = ViewBindings.findChildViewById(rootView, id);
      if (horizonAdSponsoredTextView == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, as the cast throws otherwise.
      return new HorizonAdBinding((ConstraintLayout) rootView, horizonAdContainer,
          horizonAdSponsoredTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
