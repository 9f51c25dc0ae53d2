/*
 * Binds the four required children of the informer layout, two ImageViews and two TextViews, to
 * final fields under a ConstraintLayout root. Only bind is offered, with no inflate, so the caller
 * must supply an already inflated view tree with this layout's root as rootView. bind checks each
 * child by ID and throws a NullPointerException naming the first one missing.
 */
package com.g2a.feature.order_details.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.order_details.R;

public final class QuateVelInformerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView quateVelInformerImageView;

  @NonNull
  public final ImageView quateVelInformerRemindIcon;

  @NonNull
  public final TextView quateVelInformerRemindMeText;

  @NonNull
  public final TextView quateVelInformerTextView;

  private QuateVelInformerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView quateVelInformerImageView,
      @NonNull ImageView quateVelInformerRemindIcon,
      @NonNull TextView quateVelInformerRemindMeText, @NonNull TextView quateVelInformerTextView) {
    this.rootView = rootView;
    this.quateVelInformerImageView = quateVelInformerImageView;
    this.quateVelInformerRemindIcon = quateVelInformerRemindIcon;
    this.quateVelInformerRemindMeText = quateVelInformerRemindMeText;
    this.quateVelInformerTextView = quateVelInformerTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The lookups go image, remind icon, remind text, then text view. If the last two are both
   * missing, the error names quateVelInformerRemindMeText, because checking stops at the first
   * gap.
   */
  @NonNull
  public static QuateVelInformerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.quateVelInformerImageView;
      ImageView quateVelInformerImageView = ViewBindings.findChildViewById(rootView, id);
      if (quateVelInformerImageView == null) {
        break missingId;
      }

      id = R.id.quateVelInformerRemindIcon;
      ImageView quateVelInformerRemindIcon = ViewBindings.findChildViewById(rootView, id);
      if (quateVelInformerRemindIcon == null) {
        break missingId;
      }

      id = R.id.quateVelInformerRemindMeText;
      TextView quateVelInformerRemindMeText = ViewBindings.findChildViewById(rootView, id);
      if (quateVelInformerRemindMeText == null) {
        break missingId;
      }

      id = R.id.quateVelInformerTextView;
      TextView quateVelInformerTextView = ViewBindings.findChildViewById(rootView, id);
      if (quateVelInformerTextView == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new QuateVelInformerBinding((ConstraintLayout) rootView, quateVelInformerImageView,
          quateVelInformerRemindIcon, quateVelInformerRemindMeText, quateVelInformerTextView);
    }
    // id is the ID of the failed lookup, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
