/*
 * Holds typed references to the views of the dialog_sponsored_details layout: a card view, a close
 * icon, a title text, two title line views and five description text parts. inflate builds the
 * layout detached, adds it to the parent if asked, and then hands it to bind. bind looks up every
 * child by id in a fixed order and either returns a fully populated binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.g2a.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.commons.R;

/**
 * Every public field is final and non-null after construction, so callers can use them without
 * checks; the private constructor means bind is the only way to create an instance.
 */
public final class DialogSponsoredDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView dialogSponsoredDetailsCardView;

  @NonNull
  public final AppCompatImageView dialogSponsoredDetailsCloseIconImageView;

  @NonNull
  public final TextView dialogSponsoredDetailsDescTextPart1;

  @NonNull
  public final TextView dialogSponsoredDetailsDescTextPart2;

  @NonNull
  public final TextView dialogSponsoredDetailsDescTextPart3;

  @NonNull
  public final TextView dialogSponsoredDetailsDescTextPart4;

  @NonNull
  public final TextView dialogSponsoredDetailsDescTextPart5;

  @NonNull
  public final View dialogSponsoredDetailsTitleLineEndView;

  @NonNull
  public final View dialogSponsoredDetailsTitleLineStartView;

  @NonNull
  public final TextView dialogSponsoredDetailsTitleText;

  /**
   * Only reached from bind after all ten lookups succeeded; it stores the arguments without
   * further checks.
   */
  private DialogSponsoredDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView dialogSponsoredDetailsCardView,
      @NonNull AppCompatImageView dialogSponsoredDetailsCloseIconImageView,
      @NonNull TextView dialogSponsoredDetailsDescTextPart1,
      @NonNull TextView dialogSponsoredDetailsDescTextPart2,
      @NonNull TextView dialogSponsoredDetailsDescTextPart3,
      @NonNull TextView dialogSponsoredDetailsDescTextPart4,
      @NonNull TextView dialogSponsoredDetailsDescTextPart5,
      @NonNull View dialogSponsoredDetailsTitleLineEndView,
      @NonNull View dialogSponsoredDetailsTitleLineStartView,
      @NonNull TextView dialogSponsoredDetailsTitleText) {
    this.rootView = rootView;
    this.dialogSponsoredDetailsCardView = dialogSponsoredDetailsCardView;
    this.dialogSponsoredDetailsCloseIconImageView = dialogSponsoredDetailsCloseIconImageView;
    this.dialogSponsoredDetailsDescTextPart1 = dialogSponsoredDetailsDescTextPart1;
    this.dialogSponsoredDetailsDescTextPart2 = dialogSponsoredDetailsDescTextPart2;
    this.dialogSponsoredDetailsDescTextPart3 = dialogSponsoredDetailsDescTextPart3;
    this.dialogSponsoredDetailsDescTextPart4 = dialogSponsoredDetailsDescTextPart4;
    this.dialogSponsoredDetailsDescTextPart5 = dialogSponsoredDetailsDescTextPart5;
    this.dialogSponsoredDetailsTitleLineEndView = dialogSponsoredDetailsTitleLineEndView;
    this.dialogSponsoredDetailsTitleLineStartView = dialogSponsoredDetailsTitleLineStartView;
    this.dialogSponsoredDetailsTitleText = dialogSponsoredDetailsTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSponsoredDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Each lookup below breaks out of this block on null, and falling through to the return means
    // all ten views were found. For example, if the card view is found but the close icon is not,
    // the break happens with id set to the close icon's id and the remaining eight lookups are
    // skipped.
    missingId: {
      id = R.id.dialogSponsoredDetailsCardView;
      // findChildViewById searches below rootView rather than matching rootView itself, and
      // returns null when no view has the id.
      CardView dialogSponsoredDetailsCardView = ViewBindings.findChildViewById(rootView, id);
      if (dialogSponsoredDetailsCardView == null) {
        break missingId;
      }

      id = R.id.dialogSponsoredDetailsCloseIconImageView;
      AppCompatImageView dialogSponsoredDetailsCloseIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (dialogSponsoredDetailsCloseIconImageView == null) {
        break missingId;
      }

      id = R.id.dialogSponsoredDetailsDescTextPart1;
      TextView dialogSponsoredDetailsDescTextPart1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogSponsoredDetailsDescTextPart1 == null) {
        break missingId;
      }

      id = R.id.dialogSponsoredDetailsDescTextPart2;
      TextView dialogSponsoredDetailsDescTextPart2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogSponsoredDetailsDescTextPart2 == null) {
        break missingId;
      }

      id = R.id.dialogSponsoredDetailsDescTextPart3;
      TextView dialogSponsoredDetailsDescTextPart3 = ViewBindings.findChildViewById(rootView, id);
      if (dialogSponsoredDetailsDescTextPart3 == null) {
        break missingId;
      }

      id = R.id.dialogSponsoredDetailsDescTextPart4;
      TextView dialogSponsoredDetailsDescTextPart4 = ViewBindings.findChildViewById(rootView, id);
      if (dialogSponsoredDetailsDescTextPart4 == null) {
        break missingId;
      }

      id = R.id.dialogSponsoredDetailsDescTextPart5;
      TextView dialogSponsoredDetailsDescTextPart5 = ViewBindings.findChildViewById(rootView, id);
      if (dialogSponsoredDetailsDescTextPart5 == null) {
        break missingId;
      }

      id = R.id.dialogSponsoredDetailsTitleLineEndView;
      View dialogSponsoredDetailsTitleLineEndView = ViewBindings.findChildViewById(rootView, id);
      if (dialogSponsoredDetailsTitleLineEndView == null) {
        break missingId;
      }

      id = R.id.dialogSponsoredDetailsTitleLineStartView;
      View dialogSponsoredDetailsTitleLineStartView = ViewBindings.findChildViewById(rootView, id);
      if (dialogSponsoredDetailsTitleLineStartView == null) {
        break missingId;
      }

      id = R.id.dialogSponsoredDetailsTitleText;
      TextView dialogSponsoredDetailsTitleText = ViewBindings.findChildViewById(rootView, id);
      if (dialogSponsoredDetailsTitleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new DialogSponsoredDetailsBinding((ConstraintLayout) rootView,
          dialogSponsoredDetailsCardView, dialogSponsoredDetailsCloseIconImageView,
          dialogSponsoredDetailsDescTextPart1, dialogSponsoredDetailsDescTextPart2,
          dialogSponsoredDetailsDescTextPart3, dialogSponsoredDetailsDescTextPart4,
          dialogSponsoredDetailsDescTextPart5, dialogSponsoredDetailsTitleLineEndView,
          dialogSponsoredDetailsTitleLineStartView, dialogSponsoredDetailsTitleText);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates with attachToParent false so that parent only supplies layout parameters, then adds
   * the view itself; parent must be non-null when attachToParent is true, because addView is
   * called on it.
   */
  @NonNull
  public static DialogSponsoredDetailsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_sponsored_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
