/*
 * Binds the info layout's image and text views to final fields, either after inflating the layout
 * with inflate or on an existing root through bind. bind checks the image view first and then the
 * text. It throws NullPointerException with the resource name of the first one missing, and the
 * root must be a ConstraintLayout for the final cast.
 */
package com.g2a.commons.databinding;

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

import com.g2a.commons.R;

public final class InfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView infoImageView;

  @NonNull
  public final TextView infoText;

  private InfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView infoImageView,
      @NonNull TextView infoText) {
    this.rootView = rootView;
    this.infoImageView = infoImageView;
    this.infoText = infoText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching and adds the root to the parent afterwards, only when
   * attachToParent is true. In that case the parent must be non-null, or addView throws
   * NullPointerException.
   */
  @NonNull
  public static InfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.infoImageView;
      ImageView infoImageView = ViewBindings.findChildViewById(rootView, id);
      if (infoImageView == null) {
        break missingId;
      }

      id = R.id.infoText;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      // Reached only when both lookups succeed, so neither stored view is null.
      return new InfoBinding((ConstraintLayout) rootView, infoImageView, infoText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
