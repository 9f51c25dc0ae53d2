/*
 * Binds the disable-notifications dialog layout: a LinearLayout root holding cancel and turn-off
 * buttons and a title. inflate() creates the view tree without attaching it, optionally adds it to
 * parent, and hands it to bind(). bind() resolves the three views in the order buttonCancel,
 * buttonTurnOff, title and builds the binding only when all are found.
 */
package com.g2a.feature.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.profile.R;

/**
 * A view binding for <code>dialog_disable_notifications.xml</code>
 */
public final class DialogDisableNotificationsBinding implements ViewBinding {
  /**
   * getRoot() returns this field typed as LinearLayout, matching the cast in bind().
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton buttonCancel;

  @NonNull
  public final AppCompatButton buttonTurnOff;

  @NonNull
  public final TextView title;

  /**
   * This constructor is used by the view binding code and it is not meant to be invoked directly.
   */
  private DialogDisableNotificationsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton buttonCancel, @NonNull AppCompatButton buttonTurnOff,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonTurnOff = buttonTurnOff;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDisableNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_disable_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDisableNotificationsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id left at that view's ID; for example, a layout lacking
    // title reaches the throw only after both buttons were found, and the message names title.
    missingId: {
      id = R.id.buttonCancel;
      AppCompatButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonTurnOff;
      AppCompatButton buttonTurnOff = ViewBindings.findChildViewById(rootView, id);
      if (buttonTurnOff == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view passed in is not a LinearLayout.
      return new DialogDisableNotificationsBinding((LinearLayout) rootView, buttonCancel,
          buttonTurnOff, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
