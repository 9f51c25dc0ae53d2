/*
 * Wraps an existing header view whose root is a ConstraintLayout, exposing that root, its name
 * text and its show-more button. Only bind is offered, so the caller must already hold the view.
 * bind looks up two child IDs and throws a NullPointerException naming the first one that is
 * absent.
 */
package com.g2a.feature.horizon.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.horizon.R;

public final class HorizonHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root itself, cast in bind, so it is the same object that getRoot returns and is
   * never looked up or null-checked.
   */
  @NonNull
  public final ConstraintLayout horizonHeaderConstraintLayout;

  @NonNull
  public final TextView horizonHeaderNameText;

  @NonNull
  public final ImageButton horizonHeaderShowMoreImageButton;

  private HorizonHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout horizonHeaderConstraintLayout, @NonNull TextView horizonHeaderNameText,
      @NonNull ImageButton horizonHeaderShowMoreImageButton) {
    this.rootView = rootView;
    this.horizonHeaderConstraintLayout = horizonHeaderConstraintLayout;
    this.horizonHeaderNameText = horizonHeaderNameText;
    this.horizonHeaderShowMoreImageButton = horizonHeaderShowMoreImageButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizonHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; its ID is reported below.
    int id;
    missingId: {
      // Taken straight from rootView with no ID lookup, so this step cannot report a missing view;
      // a root of another class throws ClassCastException here.
      ConstraintLayout horizonHeaderConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.horizonHeaderNameText;
      TextView horizonHeaderNameText = ViewBindings.findChildViewById(rootView, id);
      if (horizonHeaderNameText == null) {
        break missingId;
      }

      id = R.id.horizonHeaderShowMoreImageButton;
      ImageButton horizonHeaderShowMoreImageButton = ViewBindings.findChildViewById(rootView, id);
      if (horizonHeaderShowMoreImageButton == null) {
        break missingId;
      }

      return new HorizonHeaderBinding((ConstraintLayout) rootView, horizonHeaderConstraintLayout,
          horizonHeaderNameText, horizonHeaderShowMoreImageButton);
    }
    // Only the name text or button ID can reach this line, since the container comes from the
    // root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
