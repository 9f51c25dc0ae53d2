/*
 * Binds the terms and conditions details layout to a holder with a ConstraintLayout root and three
 * child views. inflate builds the layout and calls bind, and bind looks up the description, exit
 * image and title in that order, failing on the first one absent.
 */
package com.g2a.feature.horizon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.horizon.R;

public final class DialogFragmentTermsAndConditionsDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView termsAndConditionsDialogDescription;

  @NonNull
  public final ImageView termsAndConditionsDialogExit;

  @NonNull
  public final TextView termsAndConditionsDialogTitle;

  /**
   * Reached only from bind, with arguments that bind has already checked for null.
   */
  private DialogFragmentTermsAndConditionsDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView termsAndConditionsDialogDescription,
      @NonNull ImageView termsAndConditionsDialogExit,
      @NonNull TextView termsAndConditionsDialogTitle) {
    this.rootView = rootView;
    this.termsAndConditionsDialogDescription = termsAndConditionsDialogDescription;
    this.termsAndConditionsDialogExit = termsAndConditionsDialogExit;
    this.termsAndConditionsDialogTitle = termsAndConditionsDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentTermsAndConditionsDetailsBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID that could not be found.
    int id;
    // When a lookup fails, control jumps past this block, and id names the first missing view of
    // the three. If description and title are both missing, only the description is reported.
    missingId: {
      id = R.id.termsAndConditionsDialogDescription;
      TextView termsAndConditionsDialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsDialogDescription == null) {
        break missingId;
      }

      id = R.id.termsAndConditionsDialogExit;
      ImageView termsAndConditionsDialogExit = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsDialogExit == null) {
        break missingId;
      }

      id = R.id.termsAndConditionsDialogTitle;
      TextView termsAndConditionsDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsDialogTitle == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root type throws ClassCastException
      // here.
      return new DialogFragmentTermsAndConditionsDetailsBinding((ConstraintLayout) rootView,
          termsAndConditionsDialogDescription, termsAndConditionsDialogExit,
          termsAndConditionsDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogFragmentTermsAndConditionsDetailsBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // A non-null parent is needed whenever attachToParent is true, since addView is then called on
    // it.
    View root = inflater.inflate(R.layout.dialog_fragment_terms_and_conditions_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing-view exception from bind comes after the optional addView, so the view may
    // already be attached when it is thrown.
    return bind(root);
  }
}
