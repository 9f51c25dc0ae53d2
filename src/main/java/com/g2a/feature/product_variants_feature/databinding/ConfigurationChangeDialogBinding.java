/*
 * Gives typed access to six required child views of the configuration_change_dialog layout, whose
 * root is a ConstraintLayout. inflate creates the tree without attaching it, adds it to the parent
 * itself when asked, and then delegates to bind, which can also be used on a tree built elsewhere.
 * bind searches for the children one by one and constructs the instance only when all six are
 * present. Otherwise it throws a NullPointerException naming the first absent id.
 */
package com.g2a.feature.product_variants_feature.databinding;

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

import com.g2a.feature.product_variants_feature.R;

public final class ConfigurationChangeDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView dialogFragmentInfoCardView;

  @NonNull
  public final ImageView dialogFragmentInfoCloseIconImageView;

  @NonNull
  public final TextView dialogFragmentInfoDescText;

  @NonNull
  public final TextView dialogFragmentInfoTitleText;

  /**
   * Declared as TextView, so the view carrying this id must be a TextView or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView dialogFragmetConfirmButton;

  /**
   * Typed as plain View, so any kind of view with this id satisfies the lookup in bind.
   */
  @NonNull
  public final View view;

  private ConfigurationChangeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView dialogFragmentInfoCardView,
      @NonNull ImageView dialogFragmentInfoCloseIconImageView,
      @NonNull TextView dialogFragmentInfoDescText, @NonNull TextView dialogFragmentInfoTitleText,
      @NonNull TextView dialogFragmetConfirmButton, @NonNull View view) {
    this.rootView = rootView;
    this.dialogFragmentInfoCardView = dialogFragmentInfoCardView;
    this.dialogFragmentInfoCloseIconImageView = dialogFragmentInfoCloseIconImageView;
    this.dialogFragmentInfoDescText = dialogFragmentInfoDescText;
    this.dialogFragmentInfoTitleText = dialogFragmentInfoTitleText;
    this.dialogFragmetConfirmButton = dialogFragmetConfirmButton;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfigurationChangeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.configuration_change_dialog, parent, false);
    // Attaching by hand after inflating keeps root pointing at the dialog's own root; parent must
    // be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfigurationChangeDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // The order of these six lookups decides which id is reported when several are absent: if both
    // the card view and the confirm view are missing, the card's id is named, because its break
    // comes first and the later lookups never run.
    missingId: {
      id = R.id.dialogFragmentInfoCardView;
      CardView dialogFragmentInfoCardView = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentInfoCardView == null) {
        break missingId;
      }

      id = R.id.dialogFragmentInfoCloseIconImageView;
      ImageView dialogFragmentInfoCloseIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentInfoCloseIconImageView == null) {
        break missingId;
      }

      id = R.id.dialogFragmentInfoDescText;
      TextView dialogFragmentInfoDescText = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentInfoDescText == null) {
        break missingId;
      }

      id = R.id.dialogFragmentInfoTitleText;
      TextView dialogFragmentInfoTitleText = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentInfoTitleText == null) {
        break missingId;
      }

      id = R.id.dialogFragmetConfirmButton;
      TextView dialogFragmetConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmetConfirmButton == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ConfigurationChangeDialogBinding((ConstraintLayout) rootView,
          dialogFragmentInfoCardView, dialogFragmentInfoCloseIconImageView,
          dialogFragmentInfoDescText, dialogFragmentInfoTitleText, dialogFragmetConfirmButton, view);
    }
    // getResourceName turns the numeric value left in id into its package-qualified name, so the
    // message reads as a resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
