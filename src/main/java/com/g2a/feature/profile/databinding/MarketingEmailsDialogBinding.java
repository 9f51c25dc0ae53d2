/*
 * Binds the marketing emails dialog layout to typed view references. inflate builds the view tree
 * from R.layout.marketing_emails_dialog and passes its root to bind. bind looks up six child views
 * by id and either returns a binding that holds all of them or throws an exception naming the
 * first id it could not find. The private constructor sets every field once, and the only ways to
 * get an instance are bind and inflate, so a binding never holds only some of the views.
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

public final class MarketingEmailsDialogBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, kept with the ConstraintLayout type so getRoot can
   * return it without another cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView marketingDialogClose;

  @NonNull
  public final TextView marketingDialogTitle;

  @NonNull
  public final TextView marketingMainText;

  @NonNull
  public final TextView marketingSubtext;

  @NonNull
  public final Switch marketingSwitch;

  @NonNull
  public final View view;

  private MarketingEmailsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView marketingDialogClose, @NonNull TextView marketingDialogTitle,
      @NonNull TextView marketingMainText, @NonNull TextView marketingSubtext,
      @NonNull Switch marketingSwitch, @NonNull View view) {
    this.rootView = rootView;
    this.marketingDialogClose = marketingDialogClose;
    this.marketingDialogTitle = marketingDialogTitle;
    this.marketingMainText = marketingMainText;
    this.marketingSubtext = marketingSubtext;
    this.marketingSwitch = marketingSwitch;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketingEmailsDialogBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this labeled block. The only normal exit is the return at its
    // end, so the lines after the block run only when a view is missing, with id still set to the
    // lookup that failed. For example, if both marketingSubtext and view are absent, bind stops at
    // marketingSubtext and reports that name.
    missingId: {
      id = R.id.marketingDialogClose;
      ImageView marketingDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (marketingDialogClose == null) {
        break missingId;
      }

      id = R.id.marketingDialogTitle;
      TextView marketingDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (marketingDialogTitle == null) {
        break missingId;
      }

      id = R.id.marketingMainText;
      TextView marketingMainText = ViewBindings.findChildViewById(rootView, id);
      if (marketingMainText == null) {
        break missingId;
      }

      id = R.id.marketingSubtext;
      TextView marketingSubtext = ViewBindings.findChildViewById(rootView, id);
      if (marketingSubtext == null) {
        break missingId;
      }

      id = R.id.marketingSwitch;
      Switch marketingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (marketingSwitch == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast runs only after all six lookups succeed, so a root that is not a ConstraintLayout
      // fails here with ClassCastException rather than with the missing-view message.
      return new MarketingEmailsDialogBinding((ConstraintLayout) rootView, marketingDialogClose,
          marketingDialogTitle, marketingMainText, marketingSubtext, marketingSwitch, view);
    }
    // Turns the numeric id into its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MarketingEmailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout parameters but
    // leaves the view unattached. It is added by hand below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.marketing_emails_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
