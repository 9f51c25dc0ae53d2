/*
 * Binds the six required child views of the info dialog layout to final fields under a
 * ConstraintLayout root: a card, a close icon, title and description texts, and two plain Views
 * named as title lines. inflate inflates the layout without letting the inflater attach it, adds
 * the root to parent itself if asked, then calls bind. bind resolves every child by ID in a fixed
 * order and throws a NullPointerException naming the first one it cannot find, so a returned
 * binding has no null fields.
 */
package com.g2a.feature.order_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.order_details.R;

public final class DialogFragmentGaagInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView dialogFragmentGaagInfoCardView;

  @NonNull
  public final AppCompatImageView dialogFragmentGaagInfoCloseIconImageView;

  @NonNull
  public final TextView dialogFragmentGaagInfoDescText;

  @NonNull
  public final TextView dialogFragmentGaagInfoTitleText;

  /**
   * These two lines are declared only as View, so callers get no typed API beyond View for them.
   */
  @NonNull
  public final View dialogFragmentTitleLineEndView;

  @NonNull
  public final View dialogFragmentTitleLineStartView;

  private DialogFragmentGaagInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView dialogFragmentGaagInfoCardView,
      @NonNull AppCompatImageView dialogFragmentGaagInfoCloseIconImageView,
      @NonNull TextView dialogFragmentGaagInfoDescText,
      @NonNull TextView dialogFragmentGaagInfoTitleText,
      @NonNull View dialogFragmentTitleLineEndView,
      @NonNull View dialogFragmentTitleLineStartView) {
    this.rootView = rootView;
    this.dialogFragmentGaagInfoCardView = dialogFragmentGaagInfoCardView;
    this.dialogFragmentGaagInfoCloseIconImageView = dialogFragmentGaagInfoCloseIconImageView;
    this.dialogFragmentGaagInfoDescText = dialogFragmentGaagInfoDescText;
    this.dialogFragmentGaagInfoTitleText = dialogFragmentGaagInfoTitleText;
    this.dialogFragmentTitleLineEndView = dialogFragmentTitleLineEndView;
    this.dialogFragmentTitleLineStartView = dialogFragmentTitleLineStartView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The parent only guides the inflater, since the attach flag passed is false. The root is added
   * by hand when attachToParent is true, which then needs a non-null parent, or addView throws
   * NullPointerException.
   */
  @NonNull
  public static DialogFragmentGaagInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_gaag_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id first, so when a view is absent the break leaves id on that view's ID.
   * Example: if the close icon is missing, the card lookup succeeds, id becomes
   * R.id.dialogFragmentGaagInfoCloseIconImageView, the null check breaks out, and the message
   * names that ID.
   */
  @NonNull
  public static DialogFragmentGaagInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialogFragmentGaagInfoCardView;
      CardView dialogFragmentGaagInfoCardView = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentGaagInfoCardView == null) {
        break missingId;
      }

      id = R.id.dialogFragmentGaagInfoCloseIconImageView;
      AppCompatImageView dialogFragmentGaagInfoCloseIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentGaagInfoCloseIconImageView == null) {
        break missingId;
      }

      id = R.id.dialogFragmentGaagInfoDescText;
      TextView dialogFragmentGaagInfoDescText = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentGaagInfoDescText == null) {
        break missingId;
      }

      id = R.id.dialogFragmentGaagInfoTitleText;
      TextView dialogFragmentGaagInfoTitleText = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentGaagInfoTitleText == null) {
        break missingId;
      }

      id = R.id.dialogFragmentTitleLineEndView;
      View dialogFragmentTitleLineEndView = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentTitleLineEndView == null) {
        break missingId;
      }

      id = R.id.dialogFragmentTitleLineStartView;
      View dialogFragmentTitleLineStartView = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentTitleLineStartView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // here.
      return new DialogFragmentGaagInfoBinding((ConstraintLayout) rootView,
          dialogFragmentGaagInfoCardView, dialogFragmentGaagInfoCloseIconImageView,
          dialogFragmentGaagInfoDescText, dialogFragmentGaagInfoTitleText,
          dialogFragmentTitleLineEndView, dialogFragmentTitleLineStartView);
    }
    // Reached only through a break; the thrown message is the fixed prefix followed by the
    // resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
