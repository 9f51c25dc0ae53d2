/*
 * Gives typed access to the views of the app_push_reminder_dialog layout: two text views, two
 * AppCompat buttons and an icon image. inflate inflates without attaching, adds the root to the
 * parent only on request, then calls bind. bind looks up five children by ID and stops at the
 * first missing one with an exception naming it. consentModeContainer is not looked up as a child:
 * it is the root view itself, so it and getRoot refer to the same layout.
 */
package com.g2a.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.commons.R;

public final class AppPushReminderDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appPushReminderDialogDescText;

  @NonNull
  public final AppCompatButton appPushReminderDialogGoToSettingsButton;

  @NonNull
  public final AppCompatButton appPushReminderDialogSkipForNowButton;

  @NonNull
  public final TextView appPushReminderDialogTitleText;

  @NonNull
  public final ImageView appPushReminderIconImageView;

  /**
   * Same object as rootView; bind sets both from the one cast root.
   */
  @NonNull
  public final ConstraintLayout consentModeContainer;

  private AppPushReminderDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appPushReminderDialogDescText,
      @NonNull AppCompatButton appPushReminderDialogGoToSettingsButton,
      @NonNull AppCompatButton appPushReminderDialogSkipForNowButton,
      @NonNull TextView appPushReminderDialogTitleText,
      @NonNull ImageView appPushReminderIconImageView,
      @NonNull ConstraintLayout consentModeContainer) {
    this.rootView = rootView;
    this.appPushReminderDialogDescText = appPushReminderDialogDescText;
    this.appPushReminderDialogGoToSettingsButton = appPushReminderDialogGoToSettingsButton;
    this.appPushReminderDialogSkipForNowButton = appPushReminderDialogSkipForNowButton;
    this.appPushReminderDialogTitleText = appPushReminderDialogTitleText;
    this.appPushReminderIconImageView = appPushReminderIconImageView;
    this.consentModeContainer = consentModeContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Only this three-argument form is offered here, so callers always pass the parent and the
   * attach flag explicitly.
   */
  @NonNull
  public static AppPushReminderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attaching to the addView below, while a non-null parent still supplies layout
    // parameters for the root.
    View root = inflater.inflate(R.layout.app_push_reminder_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppPushReminderDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so on a break it holds the missing view's ID. Example: if
    // the skip button is absent, the description and settings button were already found, and the
    // title and icon are never searched.
    missingId: {
      id = R.id.appPushReminderDialogDescText;
      TextView appPushReminderDialogDescText = ViewBindings.findChildViewById(rootView, id);
      if (appPushReminderDialogDescText == null) {
        break missingId;
      }

      id = R.id.appPushReminderDialogGoToSettingsButton;
      AppCompatButton appPushReminderDialogGoToSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (appPushReminderDialogGoToSettingsButton == null) {
        break missingId;
      }

      id = R.id.appPushReminderDialogSkipForNowButton;
      AppCompatButton appPushReminderDialogSkipForNowButton = ViewBindings.findChildViewById(rootView, id);
      if (appPushReminderDialogSkipForNowButton == null) {
        break missingId;
      }

      id = R.id.appPushReminderDialogTitleText;
      TextView appPushReminderDialogTitleText = ViewBindings.findChildViewById(rootView, id);
      if (appPushReminderDialogTitleText == null) {
        break missingId;
      }

      id = R.id.appPushReminderIconImageView;
      ImageView appPushReminderIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (appPushReminderIconImageView == null) {
        break missingId;
      }

      // No lookup is done for this field, so it can never be the ID reported as missing. The cast
      // throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout consentModeContainer = (ConstraintLayout) rootView;

      return new AppPushReminderDialogBinding((ConstraintLayout) rootView,
          appPushReminderDialogDescText, appPushReminderDialogGoToSettingsButton,
          appPushReminderDialogSkipForNowButton, appPushReminderDialogTitleText,
          appPushReminderIconImageView, consentModeContainer);
    }
    // Resolves the int ID to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
