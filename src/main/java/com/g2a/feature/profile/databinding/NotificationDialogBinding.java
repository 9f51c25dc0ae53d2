/*
 * Binds the notification_dialog layout to typed references. inflate builds the tree and passes its
 * root to bind. bind looks up six child views by id, in the order of the fields, and either
 * returns a binding holding all of them or throws an exception naming the first id it could not
 * find. Every field is final and set once by the private constructor, which only bind calls.
 */
package com.g2a.feature.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.profile.R;

public final class NotificationDialogBinding implements ViewBinding {
  /**
   * Kept as ConstraintLayout because bind casts the root to that type, and it is returned
   * unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A separate ConstraintLayout found below the root, not the root itself. rootView and this field
   * refer to different views.
   */
  @NonNull
  public final ConstraintLayout constraintNotification;

  @NonNull
  public final ImageView notificationDialogClose;

  @NonNull
  public final TextView notificationDialogTitle;

  @NonNull
  public final TextView notificationItemSubtitle;

  @NonNull
  public final TextView notificationItemTitle;

  @NonNull
  public final Switch notificationSwitch;

  /**
   * Each argument is a view bind has already confirmed as non-null, in the order of the lookups.
   */
  private NotificationDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintNotification,
      @NonNull ImageView notificationDialogClose, @NonNull TextView notificationDialogTitle,
      @NonNull TextView notificationItemSubtitle, @NonNull TextView notificationItemTitle,
      @NonNull Switch notificationSwitch) {
    this.rootView = rootView;
    this.constraintNotification = constraintNotification;
    this.notificationDialogClose = notificationDialogClose;
    this.notificationDialogTitle = notificationDialogTitle;
    this.notificationItemSubtitle = notificationItemSubtitle;
    this.notificationItemTitle = notificationItemTitle;
    this.notificationSwitch = notificationSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationDialogBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out to the lines after this block. The return inside is the only
    // successful exit, so code after the block always ends in an exception.
    missingId: {
      // The lookup order sets which name is reported. If both constraintNotification and
      // notificationSwitch are missing, only constraintNotification is named.
      id = R.id.constraintNotification;
      ConstraintLayout constraintNotification = ViewBindings.findChildViewById(rootView, id);
      if (constraintNotification == null) {
        break missingId;
      }

      id = R.id.notificationDialogClose;
      ImageView notificationDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (notificationDialogClose == null) {
        break missingId;
      }

      id = R.id.notificationDialogTitle;
      TextView notificationDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationDialogTitle == null) {
        break missingId;
      }

      id = R.id.notificationItemSubtitle;
      TextView notificationItemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemSubtitle == null) {
        break missingId;
      }

      id = R.id.notificationItemTitle;
      TextView notificationItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemTitle == null) {
        break missingId;
      }

      id = R.id.notificationSwitch;
      // Typed as android.widget.Switch, so the lookup's cast requires that class, or a subclass,
      // at this id.
      Switch notificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notificationSwitch == null) {
        break missingId;
      }

      // The cast comes only after all six lookups pass. A root of another type fails here with
      // ClassCastException.
      return new NotificationDialogBinding((ConstraintLayout) rootView, constraintNotification,
          notificationDialogClose, notificationDialogTitle, notificationItemSubtitle,
          notificationItemTitle, notificationSwitch);
    }
    // Resolves id, which still holds the failed lookup, to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static NotificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent can supply layout parameters. Attaching happens
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.notification_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
