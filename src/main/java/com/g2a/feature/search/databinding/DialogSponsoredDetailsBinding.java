/*
 * Binds the dialog_sponsored_details layout so callers get direct, typed references to its card,
 * close icon, title text, two title line views and five description text views. inflate builds the
 * view tree from the layout resource without attaching it, adds it to the parent when asked, and
 * then passes the root to bind. bind resolves every child by ID in a fixed order and returns a
 * binding only when all ten are present; otherwise it throws, naming the first absent ID. The
 * fields are final and set once in the private constructor, so a binding keeps the views it was
 * created with.
 */
package com.g2a.feature.search.databinding;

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

import com.g2a.feature.search.R;

public final class DialogSponsoredDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same ConstraintLayout that
   * bind cast from the root view.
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
  public final TextView dialogSponsoredDetailsDescTextPart4Row2;

  /**
   * Typed as plain View, like the start line view below, so any view class at that ID satisfies
   * the lookup in bind.
   */
  @NonNull
  public final View dialogSponsoredDetailsTitleLineEndView;

  @NonNull
  public final View dialogSponsoredDetailsTitleLineStartView;

  @NonNull
  public final TextView dialogSponsoredDetailsTitleText;

  private DialogSponsoredDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView dialogSponsoredDetailsCardView,
      @NonNull AppCompatImageView dialogSponsoredDetailsCloseIconImageView,
      @NonNull TextView dialogSponsoredDetailsDescTextPart1,
      @NonNull TextView dialogSponsoredDetailsDescTextPart2,
      @NonNull TextView dialogSponsoredDetailsDescTextPart3,
      @NonNull TextView dialogSponsoredDetailsDescTextPart4,
      @NonNull TextView dialogSponsoredDetailsDescTextPart4Row2,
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
    this.dialogSponsoredDetailsDescTextPart4Row2 = dialogSponsoredDetailsDescTextPart4Row2;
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
  public static DialogSponsoredDetailsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of the parent, which is
    // what bind searches from; attaching is done separately so the same root is used either way.
    View root = inflater.inflate(R.layout.dialog_sponsored_details, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSponsoredDetailsBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first view that was not found.
    int id;
    // Each step stores the ID before its lookup, so when the block is left early, id names exactly
    // the view that was missing; the labelled block gives one shared failure path after it instead
    // of a separate throw for each view.
    missingId: {
      id = R.id.dialogSponsoredDetailsCardView;
      // findChildViewById searches the root's descendants for the ID; the result is assigned to
      // the declared type, so a view of a different class at that ID fails with ClassCastException
      // rather than with the missing-view message.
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

      id = R.id.dialogSponsoredDetailsDescTextPart4Row2;
      TextView dialogSponsoredDetailsDescTextPart4Row2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogSponsoredDetailsDescTextPart4Row2 == null) {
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

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new DialogSponsoredDetailsBinding((ConstraintLayout) rootView,
          dialogSponsoredDetailsCardView, dialogSponsoredDetailsCloseIconImageView,
          dialogSponsoredDetailsDescTextPart1, dialogSponsoredDetailsDescTextPart2,
          dialogSponsoredDetailsDescTextPart3, dialogSponsoredDetailsDescTextPart4,
          dialogSponsoredDetailsDescTextPart4Row2, dialogSponsoredDetailsTitleLineEndView,
          dialogSponsoredDetailsTitleLineStartView, dialogSponsoredDetailsTitleText);
    }
    // For example, if the card and close icon resolve but dialogSponsoredDetailsDescTextPart1 does
    // not, id still holds R.id.dialogSponsoredDetailsDescTextPart1, and getResourceName returns
    // its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
