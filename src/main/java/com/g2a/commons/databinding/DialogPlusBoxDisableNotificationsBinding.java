/*
 * Wraps a small dialog layout with a title, an icon and two buttons in typed references. inflate
 * builds the views and delegates to bind, which checks four ids in order and throws on the first
 * missing one. The binding is read-only after construction.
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

/**
 * Created only by bind, so all four view fields and the root are guaranteed non-null.
 */
public final class DialogPlusBoxDisableNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton dialogPlusBoxDisableNotificationsButtonCancel;

  @NonNull
  public final AppCompatButton dialogPlusBoxDisableNotificationsButtonDisable;

  @NonNull
  public final ImageView dialogPlusBoxDisableNotificationsIconImageView;

  @NonNull
  public final TextView dialogPlusBoxDisableNotificationsTitleText;

  private DialogPlusBoxDisableNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton dialogPlusBoxDisableNotificationsButtonCancel,
      @NonNull AppCompatButton dialogPlusBoxDisableNotificationsButtonDisable,
      @NonNull ImageView dialogPlusBoxDisableNotificationsIconImageView,
      @NonNull TextView dialogPlusBoxDisableNotificationsTitleText) {
    this.rootView = rootView;
    this.dialogPlusBoxDisableNotificationsButtonCancel = dialogPlusBoxDisableNotificationsButtonCancel;
    this.dialogPlusBoxDisableNotificationsButtonDisable = dialogPlusBoxDisableNotificationsButtonDisable;
    this.dialogPlusBoxDisableNotificationsIconImageView = dialogPlusBoxDisableNotificationsIconImageView;
    this.dialogPlusBoxDisableNotificationsTitleText = dialogPlusBoxDisableNotificationsTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlusBoxDisableNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand below, not by the inflater, so bind always gets the layout
    // root, not parent.
    View root = inflater.inflate(R.layout.dialog_plus_box_disable_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlusBoxDisableNotificationsBinding bind(@NonNull View rootView) {
    // Stays set to the id last looked up, so on a break the error after the block names that view.
    int id;
    missingId: {
      id = R.id.dialogPlusBoxDisableNotificationsButtonCancel;
      AppCompatButton dialogPlusBoxDisableNotificationsButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogPlusBoxDisableNotificationsButtonCancel == null) {
        break missingId;
      }

      id = R.id.dialogPlusBoxDisableNotificationsButtonDisable;
      AppCompatButton dialogPlusBoxDisableNotificationsButtonDisable = ViewBindings.findChildViewById(rootView, id);
      if (dialogPlusBoxDisableNotificationsButtonDisable == null) {
        break missingId;
      }

      id = R.id.dialogPlusBoxDisableNotificationsIconImageView;
      ImageView dialogPlusBoxDisableNotificationsIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (dialogPlusBoxDisableNotificationsIconImageView == null) {
        break missingId;
      }

      id = R.id.dialogPlusBoxDisableNotificationsTitleText;
      TextView dialogPlusBoxDisableNotificationsTitleText = ViewBindings.findChildViewById(rootView, id);
      if (dialogPlusBoxDisableNotificationsTitleText == null) {
        break missingId;
      }

      // A successful path needs all four lookups to pass and the root to be a ConstraintLayout.
      return new DialogPlusBoxDisableNotificationsBinding((ConstraintLayout) rootView,
          dialogPlusBoxDisableNotificationsButtonCancel,
          dialogPlusBoxDisableNotificationsButtonDisable,
          dialogPlusBoxDisableNotificationsIconImageView, dialogPlusBoxDisableNotificationsTitleText);
    }
    // For example, if both buttons are found but the icon is not, the message names
    // dialogFragmentPlusBoxDisableNotificationsIconImageView's resource, in the form
    // package:id/dialogPlusBoxDisableNotificationsIconImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
