/*
 * Binds the fragment_rate_app_choose_path layout and exposes nine child views: texts, icons, two
 * ConstraintLayout rows and two plain View separators. inflate builds the tree from the layout and
 * passes it to bind, which checks each ID in field order and only then calls the private
 * constructor. Callers get either a binding whose fields are all non-null or a
 * NullPointerException that names the first absent view.
 */
package com.g2a.feature.rate_app_feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.rate_app_feature.R;

public final class FragmentRateAppChoosePathBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView rateAppComponentTitle;

  @NonNull
  public final ConstraintLayout rateAppContactSupportConstraint;

  @NonNull
  public final ImageView rateAppDialogClose;

  @NonNull
  public final ImageView rateAppRedirectIcon;

  @NonNull
  public final ImageView rateAppRightIcon;

  @NonNull
  public final ConstraintLayout rateAppTellUsConstraint;

  /**
   * Typed as plain View, so the lookup accepts whatever widget class the layout uses at this ID.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final View separator2;

  @NonNull
  public final TextView textView;

  /**
   * Private; within this class bind is its only caller, and it passes the arguments in the same
   * order as the fields are declared.
   */
  private FragmentRateAppChoosePathBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView rateAppComponentTitle,
      @NonNull ConstraintLayout rateAppContactSupportConstraint,
      @NonNull ImageView rateAppDialogClose, @NonNull ImageView rateAppRedirectIcon,
      @NonNull ImageView rateAppRightIcon, @NonNull ConstraintLayout rateAppTellUsConstraint,
      @NonNull View separator, @NonNull View separator2, @NonNull TextView textView) {
    this.rootView = rootView;
    this.rateAppComponentTitle = rateAppComponentTitle;
    this.rateAppContactSupportConstraint = rateAppContactSupportConstraint;
    this.rateAppDialogClose = rateAppDialogClose;
    this.rateAppRedirectIcon = rateAppRedirectIcon;
    this.rateAppRightIcon = rateAppRightIcon;
    this.rateAppTellUsConstraint = rateAppTellUsConstraint;
    this.separator = separator;
    this.separator2 = separator2;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRateAppChoosePathBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent, if given, only provides layout params; when
    // attachToParent is true, parent must be non-null and the view is added before bind checks it.
    View root = inflater.inflate(R.layout.fragment_rate_app_choose_path, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRateAppChoosePathBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing ID is reported.
    int id;
    // A break anywhere below skips the return and lands on the throw with id holding the failed
    // lookup; there are nine lookups, so up to eight may succeed before one fails.
    missingId: {
      id = R.id.rateAppComponentTitle;
      TextView rateAppComponentTitle = ViewBindings.findChildViewById(rootView, id);
      if (rateAppComponentTitle == null) {
        break missingId;
      }

      id = R.id.rateAppContactSupportConstraint;
      // findChildViewById is generic and takes its type from the assignment, so a view of a
      // different class at this ID fails here with ClassCastException instead of the missing-view
      // exception.
      ConstraintLayout rateAppContactSupportConstraint = ViewBindings.findChildViewById(rootView, id);
      if (rateAppContactSupportConstraint == null) {
        break missingId;
      }

      id = R.id.rateAppDialogClose;
      ImageView rateAppDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (rateAppDialogClose == null) {
        break missingId;
      }

      id = R.id.rateAppRedirectIcon;
      ImageView rateAppRedirectIcon = ViewBindings.findChildViewById(rootView, id);
      if (rateAppRedirectIcon == null) {
        break missingId;
      }

      id = R.id.rateAppRightIcon;
      ImageView rateAppRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rateAppRightIcon == null) {
        break missingId;
      }

      id = R.id.rateAppTellUsConstraint;
      ConstraintLayout rateAppTellUsConstraint = ViewBindings.findChildViewById(rootView, id);
      if (rateAppTellUsConstraint == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.separator2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; the root cast requires the layout's
      // top element to be a ConstraintLayout.
      return new FragmentRateAppChoosePathBinding((ConstraintLayout) rootView,
          rateAppComponentTitle, rateAppContactSupportConstraint, rateAppDialogClose,
          rateAppRedirectIcon, rateAppRightIcon, rateAppTellUsConstraint, separator, separator2,
          textView);
    }
    // For example, with separator2 absent, the first seven lookups succeed, id equals
    // R.id.separator2, and the exception message names separator2's resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
