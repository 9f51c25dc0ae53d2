/*
 * Wraps the inflated image-item layout so callers reach its ConstraintLayout root and its one
 * image view through typed fields instead of repeated lookups. inflate builds the view tree and
 * hands it to bind, which finds the child by ID, casts the root and either returns a binding or
 * throws naming the absent ID. getRoot returns that same root.
 */
package com.g2a.feature.horizon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.horizon.R;

public final class HorizonImageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView horizonImageItemImageView;

  private HorizonImageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView horizonImageItemImageView) {
    this.rootView = rootView;
    this.horizonImageItemImageView = horizonImageItemImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizonImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view itself, while parent still supplies
    // the layout params, so the caller's flag alone decides the attachment below.
    View root = inflater.inflate(R.layout.horizon_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizonImageItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.horizonImageItemImageView;
      AppCompatImageView horizonImageItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (horizonImageItemImageView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, so bind expects
      // this layout's own root.
      return new HorizonImageItemBinding((ConstraintLayout) rootView, horizonImageItemImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
