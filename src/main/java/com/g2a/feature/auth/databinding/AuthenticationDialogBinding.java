/*
 * Holds typed references to the views of the authentication_dialog layout, rooted at a
 * ConstraintLayout. inflate creates the layout and passes its root to bind, which looks up each
 * required child by id in a fixed order. bind throws an exception naming the first view that is
 * absent; otherwise it builds the instance through the private constructor. Only the inflate form
 * taking a parent and an attach flag exists here, so callers without a container pass null and
 * false.
 */
package com.g2a.feature.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.commons.customView.AuthenticationComponent;
import com.g2a.commons.utils.ProgressOverlayView;
import com.g2a.feature.auth.R;

/**
 * All public fields are final and non-null once constructed, because bind checks every lookup
 * before calling the constructor.
 */
public final class AuthenticationDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to ConstraintLayout, so a different root type
   * fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton authenticationDialogCloseImageButton;

  @NonNull
  public final AuthenticationComponent authenticationDialogComponent;

  @NonNull
  public final AppCompatButton authenticationDialogContinueButton;

  @NonNull
  public final EditText authenticationDialogEmailEditText;

  /**
   * Visibility set on this Group carries over to each view it references in the layout, letting
   * one call show or hide that whole set.
   */
  @NonNull
  public final Group authenticationDialogEmailGroup;

  @NonNull
  public final TextView authenticationDialogLabelText;

  @NonNull
  public final View authenticationDialogLeftDivider;

  @NonNull
  public final AppCompatTextView authenticationDialogLegalAgreementsTextView;

  @NonNull
  public final AppCompatTextView authenticationDialogOrLabel;

  @NonNull
  public final ProgressOverlayView authenticationDialogProgressOverLayView;

  @NonNull
  public final View authenticationDialogRightDivider;

  @NonNull
  public final ConstraintLayout authenticationDialogTopBarConstraintLayout;

  /**
   * Private so that instances come only from bind after all of its null checks.
   */
  private AuthenticationDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton authenticationDialogCloseImageButton,
      @NonNull AuthenticationComponent authenticationDialogComponent,
      @NonNull AppCompatButton authenticationDialogContinueButton,
      @NonNull EditText authenticationDialogEmailEditText,
      @NonNull Group authenticationDialogEmailGroup, @NonNull TextView authenticationDialogLabelText,
      @NonNull View authenticationDialogLeftDivider,
      @NonNull AppCompatTextView authenticationDialogLegalAgreementsTextView,
      @NonNull AppCompatTextView authenticationDialogOrLabel,
      @NonNull ProgressOverlayView authenticationDialogProgressOverLayView,
      @NonNull View authenticationDialogRightDivider,
      @NonNull ConstraintLayout authenticationDialogTopBarConstraintLayout) {
    this.rootView = rootView;
    this.authenticationDialogCloseImageButton = authenticationDialogCloseImageButton;
    this.authenticationDialogComponent = authenticationDialogComponent;
    this.authenticationDialogContinueButton = authenticationDialogContinueButton;
    this.authenticationDialogEmailEditText = authenticationDialogEmailEditText;
    this.authenticationDialogEmailGroup = authenticationDialogEmailGroup;
    this.authenticationDialogLabelText = authenticationDialogLabelText;
    this.authenticationDialogLeftDivider = authenticationDialogLeftDivider;
    this.authenticationDialogLegalAgreementsTextView = authenticationDialogLegalAgreementsTextView;
    this.authenticationDialogOrLabel = authenticationDialogOrLabel;
    this.authenticationDialogProgressOverLayView = authenticationDialogProgressOverLayView;
    this.authenticationDialogRightDivider = authenticationDialogRightDivider;
    this.authenticationDialogTopBarConstraintLayout = authenticationDialogTopBarConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthenticationDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation passes false for attach so it returns the dialog layout's root rather than parent,
    // while parent still supplies layout parameters; when attachToParent is true the root is added
    // afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.authentication_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds the inflated root, never the parent, so getRoot yields the dialog layout's own
    // ConstraintLayout.
    return bind(root);
  }

  /**
   * Wraps an existing view tree without inflating; throws if any of the twelve ids below is
   * absent.
   */
  @NonNull
  public static AuthenticationDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // The checks run in a fixed order, and the first null breaks out with id still set to that
    // view's id. For example, if the close button is missing, the break happens at the first check
    // and no later view is looked up.
    missingId: {
      id = R.id.authenticationDialogCloseImageButton;
      // Each result is cast to its local's declared type, so an id that holds a view of some other
      // class throws ClassCastException instead of being reported as missing.
      ImageButton authenticationDialogCloseImageButton = ViewBindings.findChildViewById(rootView, id);
      if (authenticationDialogCloseImageButton == null) {
        break missingId;
      }

      id = R.id.authenticationDialogComponent;
      AuthenticationComponent authenticationDialogComponent = ViewBindings.findChildViewById(rootView, id);
      if (authenticationDialogComponent == null) {
        break missingId;
      }

      id = R.id.authenticationDialogContinueButton;
      AppCompatButton authenticationDialogContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (authenticationDialogContinueButton == null) {
        break missingId;
      }

      id = R.id.authenticationDialogEmailEditText;
      EditText authenticationDialogEmailEditText = ViewBindings.findChildViewById(rootView, id);
      if (authenticationDialogEmailEditText == null) {
        break missingId;
      }

      id = R.id.authenticationDialogEmailGroup;
      Group authenticationDialogEmailGroup = ViewBindings.findChildViewById(rootView, id);
      if (authenticationDialogEmailGroup == null) {
        break missingId;
      }

      id = R.id.authenticationDialogLabelText;
      TextView authenticationDialogLabelText = ViewBindings.findChildViewById(rootView, id);
      if (authenticationDialogLabelText == null) {
        break missingId;
      }

      id = R.id.authenticationDialogLeftDivider;
      View authenticationDialogLeftDivider = ViewBindings.findChildViewById(rootView, id);
      if (authenticationDialogLeftDivider == null) {
        break missingId;
      }

      id = R.id.authenticationDialogLegalAgreementsTextView;
      AppCompatTextView authenticationDialogLegalAgreementsTextView = ViewBindings.findChildViewById(rootView, id);
      if (authenticationDialogLegalAgreementsTextView == null) {
        break missingId;
      }

      id = R.id.authenticationDialogOrLabel;
      AppCompatTextView authenticationDialogOrLabel = ViewBindings.findChildViewById(rootView, id);
      if (authenticationDialogOrLabel == null) {
        break missingId;
      }

      id = R.id.authenticationDialogProgressOverLayView;
      ProgressOverlayView authenticationDialogProgressOverLayView = ViewBindings.findChildViewById(rootView, id);
      if (authenticationDialogProgressOverLayView == null) {
        break missingId;
      }

      id = R.id.authenticationDialogRightDivider;
      View authenticationDialogRightDivider = ViewBindings.findChildViewById(rootView, id);
      if (authenticationDialogRightDivider == null) {
        break missingId;
      }

      id = R.id.authenticationDialogTopBarConstraintLayout;
      ConstraintLayout authenticationDialogTopBarConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (authenticationDialogTopBarConstraintLayout == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast here is the only check on the
      // root's type.
      return new AuthenticationDialogBinding((ConstraintLayout) rootView,
          authenticationDialogCloseImageButton, authenticationDialogComponent,
          authenticationDialogContinueButton, authenticationDialogEmailEditText,
          authenticationDialogEmailGroup, authenticationDialogLabelText,
          authenticationDialogLeftDivider, authenticationDialogLegalAgreementsTextView,
          authenticationDialogOrLabel, authenticationDialogProgressOverLayView,
          authenticationDialogRightDivider, authenticationDialogTopBarConstraintLayout);
    }
    // Only reached through a break; getResourceName turns the last assigned id into the
    // package:type/entry name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so a layout lacking one of these ids fails at
    // bind time rather than later, when the field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
