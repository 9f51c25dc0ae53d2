/*
 * Binds the horizon_quate_vel_opened layout, a ConstraintLayout root with three TextViews and an
 * ImageButton. Inflating through either overload and passing an already inflated view both reach
 * bind, which checks the four children in a fixed order and throws on the first one missing. On
 * success the returned object exposes the children as final public fields, and getRoot returns the
 * root.
 */
package com.g2a.feature.horizon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.g2a.feature.horizon.R;

public final class HorizonQuateVelOpenedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView horizonQuateVelOpenedCategoriesText;

  @NonNull
  public final ImageButton horizonQuateVelOpenedCopyImageButton;

  @NonNull
  public final TextView horizonQuateVelOpenedExpiredDate;

  @NonNull
  public final TextView horizonQuateVelOpenedText;

  private HorizonQuateVelOpenedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView horizonQuateVelOpenedCategoriesText,
      @NonNull ImageButton horizonQuateVelOpenedCopyImageButton,
      @NonNull TextView horizonQuateVelOpenedExpiredDate,
      @NonNull TextView horizonQuateVelOpenedText) {
    this.rootView = rootView;
    this.horizonQuateVelOpenedCategoriesText = horizonQuateVelOpenedCategoriesText;
    this.horizonQuateVelOpenedCopyImageButton = horizonQuateVelOpenedCopyImageButton;
    this.horizonQuateVelOpenedExpiredDate = horizonQuateVelOpenedExpiredDate;
    this.horizonQuateVelOpenedText = horizonQuateVelOpenedText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizonQuateVelOpenedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizonQuateVelOpenedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to inflate; the root is added by addView below instead, so a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.horizon_quate_vel_opened, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizonQuateVelOpenedBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups sets which view is reported when several are missing: with both the
    // expired date and the text absent, id still holds the expired date's id when the block is
    // left.
    missingId: {
      id = R.id.horizonQuateVelOpenedCategoriesText;
      TextView horizonQuateVelOpenedCategoriesText = ViewBindings.findChildViewById(rootView, id);
      if (horizonQuateVelOpenedCategoriesText == null) {
        break missingId;
      }

      id = R.id.horizonQuateVelOpenedCopyImageButton;
      // findChildViewById is generic, so if the view with this id is not an ImageButton the
      // assignment throws ClassCastException rather than breaking out.
      ImageButton horizonQuateVelOpenedCopyImageButton = ViewBindings.findChildViewById(rootView, id);
      if (horizonQuateVelOpenedCopyImageButton == null) {
        break missingId;
      }

      id = R.id.horizonQuateVelOpenedExpiredDate;
      TextView horizonQuateVelOpenedExpiredDate = ViewBindings.findChildViewById(rootView, id);
      if (horizonQuateVelOpenedExpiredDate == null) {
        break missingId;
      }

      id = R.id.horizonQuateVelOpenedText;
      TextView horizonQuateVelOpenedText = ViewBindings.findChildViewById(rootView, id);
      if (horizonQuateVelOpenedText == null) {
        break missingId;
      }

      return new HorizonQuateVelOpenedBinding((ConstraintLayout) rootView, horizonQuateVelOpenedCategoriesText, horizonQuateVelOpenedCopyImageButton, horizonQuateVelOpenedExpiredDate, horizonQuateVelOpenedText);
    }
    // getResourceName gives the full package:type/entry name, so the message shows the id's
    // resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
