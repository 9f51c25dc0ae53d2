/*
 * Binds the data-privacy dialog layout. inflate creates it from R.layout.data_privacy_dialog, and
 * bind resolves six views by id, including a nested layout with an image, a link image and a title
 * inside it. Lookups stop at the first absent id and throw; otherwise every view is stored in a
 * final field. Instances come only from bind, because the constructor is private.
 */
package com.g2a.feature.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.profile.R;

public final class DataPrivacyDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found by id inside the root, a separate object from rootView.
   */
  @NonNull
  public final ConstraintLayout constraintManageYourData;

  @NonNull
  public final ImageView dataPrivacyDialogClose;

  @NonNull
  public final TextView dataPrivacyDialogTitle;

  @NonNull
  public final AppCompatImageView imageManageYourData;

  @NonNull
  public final AppCompatImageView linkManageYourData;

  @NonNull
  public final AppCompatTextView titleManageYourData;

  /**
   * Private, so bind is the only way to create an instance, and every field is non-null once it
   * exists.
   */
  private DataPrivacyDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintManageYourData,
      @NonNull ImageView dataPrivacyDialogClose, @NonNull TextView dataPrivacyDialogTitle,
      @NonNull AppCompatImageView imageManageYourData,
      @NonNull AppCompatImageView linkManageYourData,
      @NonNull AppCompatTextView titleManageYourData) {
    this.rootView = rootView;
    this.constraintManageYourData = constraintManageYourData;
    this.dataPrivacyDialogClose = dataPrivacyDialogClose;
    this.dataPrivacyDialogTitle = dataPrivacyDialogTitle;
    this.imageManageYourData = imageManageYourData;
    this.linkManageYourData = linkManageYourData;
    this.titleManageYourData = titleManageYourData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataPrivacyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout params only; attaching happens below if requested, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.data_privacy_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataPrivacyDialogBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when the block is left early id names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.constraintManageYourData;
      // findChildViewById is generic, so the cast to the declared type happens at this assignment.
      // A view with this id but another class throws ClassCastException instead of taking the
      // missing-view path.
      ConstraintLayout constraintManageYourData = ViewBindings.findChildViewById(rootView, id);
      if (constraintManageYourData == null) {
        break missingId;
      }

      id = R.id.dataPrivacyDialogClose;
      ImageView dataPrivacyDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dataPrivacyDialogClose == null) {
        break missingId;
      }

      id = R.id.dataPrivacyDialogTitle;
      TextView dataPrivacyDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dataPrivacyDialogTitle == null) {
        break missingId;
      }

      id = R.id.imageManageYourData;
      // Both this view and linkManageYourData are AppCompatImageView, so each id must resolve to
      // that class or a subclass.
      AppCompatImageView imageManageYourData = ViewBindings.findChildViewById(rootView, id);
      if (imageManageYourData == null) {
        break missingId;
      }

      id = R.id.linkManageYourData;
      AppCompatImageView linkManageYourData = ViewBindings.findChildViewById(rootView, id);
      if (linkManageYourData == null) {
        break missingId;
      }

      id = R.id.titleManageYourData;
      AppCompatTextView titleManageYourData = ViewBindings.findChildViewById(rootView, id);
      if (titleManageYourData == null) {
        break missingId;
      }

      // Reached only if all six lookups succeeded; the root cast fails if the layout's root is not
      // a ConstraintLayout.
      return new DataPrivacyDialogBinding((ConstraintLayout) rootView, constraintManageYourData,
          dataPrivacyDialogClose, dataPrivacyDialogTitle, imageManageYourData, linkManageYourData,
          titleManageYourData);
    }
    // Example: if the first three views resolve but imageManageYourData does not, id equals
    // R.id.imageManageYourData and its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
