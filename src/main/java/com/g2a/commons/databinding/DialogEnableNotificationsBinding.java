/*
 * Binds a notification-prompt layout and exposes its two buttons, its title text and three
 * icon-and-label pairs as typed fields. An instance comes from inflate or bind, because the
 * constructor is private. bind looks up nine views under the root in a fixed order and stops at
 * the first one it cannot find. All fields are set once in the constructor and refer into the tree
 * returned by getRoot, so that tree owns every handle.
 */
package com.g2a.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.commons.R;

public final class DialogEnableNotificationsBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind requires the view it gets to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The two action buttons are the first two ids checked in bind, so a layout without them fails
   * before any text or image is looked up.
   */
  @NonNull
  public final AppCompatButton dialogEnableNotificationsButtonCancel;

  @NonNull
  public final AppCompatButton dialogEnableNotificationsButtonTurnOn;

  @NonNull
  public final TextView dialogEnableNotificationsTitleText;

  /**
   * Each of the three icon fields is paired with the label field that follows it. bind looks up
   * the icon before its label, so when both are missing the error names the icon.
   */
  @NonNull
  public final ImageView dialogEnabledNotificationDropPriceIconImageView;

  @NonNull
  public final TextView dialogEnabledNotificationDropPriceLabelText;

  @NonNull
  public final ImageView dialogEnabledNotificationExclusiveOffersIconImageView;

  @NonNull
  public final TextView dialogEnabledNotificationExclusiveOffersLabelText;

  @NonNull
  public final ImageView dialogEnabledNotificationSpecialDiscountIconImageView;

  @NonNull
  public final TextView dialogEnabledNotificationSpecialDiscountLabelText;

  /**
   * Private, so every instance has passed bind's checks and none of these arguments is null.
   */
  private DialogEnableNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton dialogEnableNotificationsButtonCancel,
      @NonNull AppCompatButton dialogEnableNotificationsButtonTurnOn,
      @NonNull TextView dialogEnableNotificationsTitleText,
      @NonNull ImageView dialogEnabledNotificationDropPriceIconImageView,
      @NonNull TextView dialogEnabledNotificationDropPriceLabelText,
      @NonNull ImageView dialogEnabledNotificationExclusiveOffersIconImageView,
      @NonNull TextView dialogEnabledNotificationExclusiveOffersLabelText,
      @NonNull ImageView dialogEnabledNotificationSpecialDiscountIconImageView,
      @NonNull TextView dialogEnabledNotificationSpecialDiscountLabelText) {
    this.rootView = rootView;
    this.dialogEnableNotificationsButtonCancel = dialogEnableNotificationsButtonCancel;
    this.dialogEnableNotificationsButtonTurnOn = dialogEnableNotificationsButtonTurnOn;
    this.dialogEnableNotificationsTitleText = dialogEnableNotificationsTitleText;
    this.dialogEnabledNotificationDropPriceIconImageView = dialogEnabledNotificationDropPriceIconImageView;
    this.dialogEnabledNotificationDropPriceLabelText = dialogEnabledNotificationDropPriceLabelText;
    this.dialogEnabledNotificationExclusiveOffersIconImageView = dialogEnabledNotificationExclusiveOffersIconImageView;
    this.dialogEnabledNotificationExclusiveOffersLabelText = dialogEnabledNotificationExclusiveOffersLabelText;
    this.dialogEnabledNotificationSpecialDiscountIconImageView = dialogEnabledNotificationSpecialDiscountIconImageView;
    this.dialogEnabledNotificationSpecialDiscountLabelText = dialogEnabledNotificationSpecialDiscountLabelText;
  }

  /**
   * Returns the same ConstraintLayout that bind received, not a copy or the inflater's parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnableNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent but not attached by the inflater. It is added by the
    // following addView only when attachToParent is true, so a false value leaves parent
    // unchanged.
    View root = inflater.inflate(R.layout.dialog_enable_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnableNotificationsBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id before searching, so any break leaves id naming the view that
    // failed. With the two buttons present and the title missing, for example, the third check
    // breaks, the six later lookups never run, and the message names
    // dialogEnableNotificationsTitleText.
    missingId: {
      id = R.id.dialogEnableNotificationsButtonCancel;
      // findChildViewById searches the descendants of rootView. The result is cast to the
      // variable's type on assignment, so a view with this id but another class throws
      // ClassCastException instead of the missing-view error.
      AppCompatButton dialogEnableNotificationsButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogEnableNotificationsButtonCancel == null) {
        break missingId;
      }

      id = R.id.dialogEnableNotificationsButtonTurnOn;
      AppCompatButton dialogEnableNotificationsButtonTurnOn = ViewBindings.findChildViewById(rootView, id);
      if (dialogEnableNotificationsButtonTurnOn == null) {
        break missingId;
      }

      id = R.id.dialogEnableNotificationsTitleText;
      TextView dialogEnableNotificationsTitleText = ViewBindings.findChildViewById(rootView, id);
      if (dialogEnableNotificationsTitleText == null) {
        break missingId;
      }

      id = R.id.dialogEnabledNotificationDropPriceIconImageView;
      ImageView dialogEnabledNotificationDropPriceIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (dialogEnabledNotificationDropPriceIconImageView == null) {
        break missingId;
      }

      id = R.id.dialogEnabledNotificationDropPriceLabelText;
      TextView dialogEnabledNotificationDropPriceLabelText = ViewBindings.findChildViewById(rootView, id);
      if (dialogEnabledNotificationDropPriceLabelText == null) {
        break missingId;
      }

      id = R.id.dialogEnabledNotificationExclusiveOffersIconImageView;
      ImageView dialogEnabledNotificationExclusiveOffersIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (dialogEnabledNotificationExclusiveOffersIconImageView == null) {
        break missingId;
      }

      id = R.id.dialogEnabledNotificationExclusiveOffersLabelText;
      TextView dialogEnabledNotificationExclusiveOffersLabelText = ViewBindings.findChildViewById(rootView, id);
      if (dialogEnabledNotificationExclusiveOffersLabelText == null) {
        break missingId;
      }

      id = R.id.dialogEnabledNotificationSpecialDiscountIconImageView;
      ImageView dialogEnabledNotificationSpecialDiscountIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (dialogEnabledNotificationSpecialDiscountIconImageView == null) {
        break missingId;
      }

      id = R.id.dialogEnabledNotificationSpecialDiscountLabelText;
      TextView dialogEnabledNotificationSpecialDiscountLabelText = ViewBindings.findChildViewById(rootView, id);
      if (dialogEnabledNotificationSpecialDiscountLabelText == null) {
        break missingId;
      }

      // This point is reached only after all nine lookups return non-null views, which keeps the
      // @NonNull promises on the fields.
      return new DialogEnableNotificationsBinding((ConstraintLayout) rootView,
          dialogEnableNotificationsButtonCancel, dialogEnableNotificationsButtonTurnOn,
          dialogEnableNotificationsTitleText, dialogEnabledNotificationDropPriceIconImageView,
          dialogEnabledNotificationDropPriceLabelText,
          dialogEnabledNotificationExclusiveOffersIconImageView,
          dialogEnabledNotificationExclusiveOffersLabelText,
          dialogEnabledNotificationSpecialDiscountIconImageView,
          dialogEnabledNotificationSpecialDiscountLabelText);
    }
    // The id's resource name, not its integer value, goes into the message. The error is thrown as
    // a NullPointerException, which callers of bind must expect for an incomplete layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
