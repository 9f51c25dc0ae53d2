/*
 * Binds a platform info dialog to typed fields. The root is a ConstraintLayout holding a card, an
 * icon, a close icon, and title, description and activation-guide texts. inflate loads the
 * dialog_fragment_platform_info layout and hands the root to bind. bind resolves the six children
 * by ID in a fixed order and stops at the first one that is missing. It then either throws a
 * NullPointerException naming that ID or builds a binding where each field is non-null.
 */
package com.g2a.feature.product_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.product_details.R;

public final class DialogFragmentPlatformInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogFragmentPlatformInfoActivationGuideText;

  @NonNull
  public final CardView dialogFragmentPlatformInfoCardView;

  @NonNull
  public final ImageView dialogFragmentPlatformInfoCloseIconImageView;

  @NonNull
  public final TextView dialogFragmentPlatformInfoDescText;

  @NonNull
  public final ImageView dialogFragmentPlatformInfoIconImageView;

  @NonNull
  public final TextView dialogFragmentPlatformInfoTitleText;

  /**
   * Parameters follow the alphabetical order of the view IDs, not their layout position, and bind
   * passes them in that same order. Swapping two views of the same type, such as two TextViews,
   * would still compile but would put the wrong view in the field.
   */
  private DialogFragmentPlatformInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogFragmentPlatformInfoActivationGuideText,
      @NonNull CardView dialogFragmentPlatformInfoCardView,
      @NonNull ImageView dialogFragmentPlatformInfoCloseIconImageView,
      @NonNull TextView dialogFragmentPlatformInfoDescText,
      @NonNull ImageView dialogFragmentPlatformInfoIconImageView,
      @NonNull TextView dialogFragmentPlatformInfoTitleText) {
    this.rootView = rootView;
    this.dialogFragmentPlatformInfoActivationGuideText = dialogFragmentPlatformInfoActivationGuideText;
    this.dialogFragmentPlatformInfoCardView = dialogFragmentPlatformInfoCardView;
    this.dialogFragmentPlatformInfoCloseIconImageView = dialogFragmentPlatformInfoCloseIconImageView;
    this.dialogFragmentPlatformInfoDescText = dialogFragmentPlatformInfoDescText;
    this.dialogFragmentPlatformInfoIconImageView = dialogFragmentPlatformInfoIconImageView;
    this.dialogFragmentPlatformInfoTitleText = dialogFragmentPlatformInfoTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentPlatformInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Six lookups run in order: activation guide, card, close icon, description, icon, title. For
    // example, a layout without the card and without the title reports only
    // dialogFragmentPlatformInfoCardView.
    missingId: {
      id = R.id.dialogFragmentPlatformInfoActivationGuideText;
      TextView dialogFragmentPlatformInfoActivationGuideText = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentPlatformInfoActivationGuideText == null) {
        break missingId;
      }

      id = R.id.dialogFragmentPlatformInfoCardView;
      // The result is assigned to CardView, so a view with this ID of another class throws
      // ClassCastException on this line instead of reaching the null check.
      CardView dialogFragmentPlatformInfoCardView = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentPlatformInfoCardView == null) {
        break missingId;
      }

      id = R.id.dialogFragmentPlatformInfoCloseIconImageView;
      ImageView dialogFragmentPlatformInfoCloseIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentPlatformInfoCloseIconImageView == null) {
        break missingId;
      }

      id = R.id.dialogFragmentPlatformInfoDescText;
      TextView dialogFragmentPlatformInfoDescText = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentPlatformInfoDescText == null) {
        break missingId;
      }

      id = R.id.dialogFragmentPlatformInfoIconImageView;
      ImageView dialogFragmentPlatformInfoIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentPlatformInfoIconImageView == null) {
        break missingId;
      }

      id = R.id.dialogFragmentPlatformInfoTitleText;
      TextView dialogFragmentPlatformInfoTitleText = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentPlatformInfoTitleText == null) {
        // The title is checked last, so this break means the other five views were all found.
        break missingId;
      }

      // Casts rootView to ConstraintLayout and passes the six children in the constructor's
      // parameter order.
      return new DialogFragmentPlatformInfoBinding((ConstraintLayout) rootView,
          dialogFragmentPlatformInfoActivationGuideText, dialogFragmentPlatformInfoCardView,
          dialogFragmentPlatformInfoCloseIconImageView, dialogFragmentPlatformInfoDescText,
          dialogFragmentPlatformInfoIconImageView, dialogFragmentPlatformInfoTitleText);
    }
    // Converts the failing int ID to its "package:id/name" form, for example ending in
    // "id/dialogFragmentPlatformInfoTitleText".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogFragmentPlatformInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false. The attach step below is the only place the root
    // joins parent, so attachToParent being true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_platform_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
