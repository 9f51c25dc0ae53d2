/*
 * Binds the fragment_rate_app_feedback layout and gives typed access to a title, a subtitle, a
 * close icon, an EditText for input, and a send label inside its own container. inflate builds the
 * tree and passes it to bind. bind looks up the six children in a fixed order and builds the
 * binding only if each one was found.
 */
package com.g2a.feature.rate_app_feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.rate_app_feature.R;

public final class FragmentRateAppFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView rateAppComponentTitle;

  @NonNull
  public final ImageView rateAppDialogClose;

  /**
   * Holds the live EditText, so reading its text gives whatever is typed at that moment, not a
   * value captured when bind ran.
   */
  @NonNull
  public final EditText rateAppEditText;

  @NonNull
  public final TextView rateAppSend;

  /**
   * Container around rateAppSend; the two are bound separately, so each can be reached on its own.
   */
  @NonNull
  public final ConstraintLayout rateAppSendContainer;

  @NonNull
  public final TextView rateAppSubtitle;

  private FragmentRateAppFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView rateAppComponentTitle, @NonNull ImageView rateAppDialogClose,
      @NonNull EditText rateAppEditText, @NonNull TextView rateAppSend,
      @NonNull ConstraintLayout rateAppSendContainer, @NonNull TextView rateAppSubtitle) {
    this.rootView = rootView;
    this.rateAppComponentTitle = rateAppComponentTitle;
    this.rateAppDialogClose = rateAppDialogClose;
    this.rateAppEditText = rateAppEditText;
    this.rateAppSend = rateAppSend;
    this.rateAppSendContainer = rateAppSendContainer;
    this.rateAppSubtitle = rateAppSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRateAppFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, if non-null, only supplies layout params; with attachToParent true, a null
    // parent causes NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_rate_app_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRateAppFeedbackBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing ID is reported.
    int id;
    // Lookups go in field order; a break leaves with id naming the failed view and skips the
    // constructor, so a partly filled binding is never returned.
    missingId: {
      id = R.id.rateAppComponentTitle;
      TextView rateAppComponentTitle = ViewBindings.findChildViewById(rootView, id);
      if (rateAppComponentTitle == null) {
        break missingId;
      }

      id = R.id.rateAppDialogClose;
      ImageView rateAppDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (rateAppDialogClose == null) {
        break missingId;
      }

      id = R.id.rateAppEditText;
      // An EditText is required here; a different widget class at this ID fails the assignment
      // with ClassCastException rather than the missing-view exception.
      EditText rateAppEditText = ViewBindings.findChildViewById(rootView, id);
      if (rateAppEditText == null) {
        break missingId;
      }

      id = R.id.rateAppSend;
      TextView rateAppSend = ViewBindings.findChildViewById(rootView, id);
      if (rateAppSend == null) {
        break missingId;
      }

      id = R.id.rateAppSendContainer;
      ConstraintLayout rateAppSendContainer = ViewBindings.findChildViewById(rootView, id);
      if (rateAppSendContainer == null) {
        break missingId;
      }

      id = R.id.rateAppSubtitle;
      TextView rateAppSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (rateAppSubtitle == null) {
        break missingId;
      }

      return new FragmentRateAppFeedbackBinding((ConstraintLayout) rootView, rateAppComponentTitle,
          rateAppDialogClose, rateAppEditText, rateAppSend, rateAppSendContainer, rateAppSubtitle);
    }
    // For example, if rateAppSend is missing, the first three lookups succeed, id is
    // R.id.rateAppSend, and the message reports that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
