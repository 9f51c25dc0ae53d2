/*
 * Gives typed access to the views of the dialog_fragment_vat_moss_choose layout: a
 * ConstraintLayout root with state and zip-code auto-complete inputs and their TextInputLayouts, a
 * card, close and info icons, several text views, two Groups and a plain View. inflate builds the
 * view tree from the layout and passes its root to bind. bind looks up each child by id and throws
 * on the first one that is absent, so the constructor runs only after all lookups succeed. As a
 * result, every public field of an existing instance refers to a found view, and getRoot returns
 * the same ConstraintLayout that bind was given.
 */
package com.g2a.feature.vat_moss_feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.vat_moss_feature.R;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogFragmentVatMossChooseBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialAutoCompleteTextView dialogFragmentVatMossAutoCompleteState;

  @NonNull
  public final TextInputLayout dialogFragmentVatMossAutoCompleteStateLayout;

  @NonNull
  public final MaterialAutoCompleteTextView dialogFragmentVatMossAutoCompleteZipCodes;

  @NonNull
  public final TextInputLayout dialogFragmentVatMossAutoCompleteZipCodesLayout;

  @NonNull
  public final ConstraintLayout dialogFragmentVatMossBelowConstraint;

  @NonNull
  public final CardView dialogFragmentVatMossCardView;

  @NonNull
  public final ImageView dialogFragmentVatMossCloseIconImageView;

  @NonNull
  public final TextView dialogFragmentVatMossConfirmButton;

  @NonNull
  public final TextView dialogFragmentVatMossDescText;

  @NonNull
  public final ImageView dialogFragmentVatMossInfoIcon;

  @NonNull
  public final TextView dialogFragmentVatMossInfoMessage;

  @NonNull
  public final TextView dialogFragmentVatMossStateText;

  @NonNull
  public final TextView dialogFragmentVatMossTitleText;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references in the
   * layout, so one call shows or hides them together.
   */
  @NonNull
  public final Group dialogFragmentVatMossWarningNonZeroGroup;

  @NonNull
  public final Group dialogFragmentVatMossZipCodesGroup;

  @NonNull
  public final TextView dialogFragmentVatMossZipCodesText;

  /**
   * Child with the id R.id.view, typed only as View because bind assigns it without a narrower
   * type.
   */
  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind once every lookup has succeeded; it stores the
   * references as given and checks nothing.
   */
  private DialogFragmentVatMossChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialAutoCompleteTextView dialogFragmentVatMossAutoCompleteState,
      @NonNull TextInputLayout dialogFragmentVatMossAutoCompleteStateLayout,
      @NonNull MaterialAutoCompleteTextView dialogFragmentVatMossAutoCompleteZipCodes,
      @NonNull TextInputLayout dialogFragmentVatMossAutoCompleteZipCodesLayout,
      @NonNull ConstraintLayout dialogFragmentVatMossBelowConstraint,
      @NonNull CardView dialogFragmentVatMossCardView,
      @NonNull ImageView dialogFragmentVatMossCloseIconImageView,
      @NonNull TextView dialogFragmentVatMossConfirmButton,
      @NonNull TextView dialogFragmentVatMossDescText, @NonNull ImageView dialogFragmentVatMossInfoIcon,
      @NonNull TextView dialogFragmentVatMossInfoMessage,
      @NonNull TextView dialogFragmentVatMossStateText,
      @NonNull TextView dialogFragmentVatMossTitleText,
      @NonNull Group dialogFragmentVatMossWarningNonZeroGroup,
      @NonNull Group dialogFragmentVatMossZipCodesGroup,
      @NonNull TextView dialogFragmentVatMossZipCodesText, @NonNull View view) {
    this.rootView = rootView;
    this.dialogFragmentVatMossAutoCompleteState = dialogFragmentVatMossAutoCompleteState;
    this.dialogFragmentVatMossAutoCompleteStateLayout = dialogFragmentVatMossAutoCompleteStateLayout;
    this.dialogFragmentVatMossAutoCompleteZipCodes = dialogFragmentVatMossAutoCompleteZipCodes;
    this.dialogFragmentVatMossAutoCompleteZipCodesLayout = dialogFragmentVatMossAutoCompleteZipCodesLayout;
    this.dialogFragmentVatMossBelowConstraint = dialogFragmentVatMossBelowConstraint;
    this.dialogFragmentVatMossCardView = dialogFragmentVatMossCardView;
    this.dialogFragmentVatMossCloseIconImageView = dialogFragmentVatMossCloseIconImageView;
    this.dialogFragmentVatMossConfirmButton = dialogFragmentVatMossConfirmButton;
    this.dialogFragmentVatMossDescText = dialogFragmentVatMossDescText;
    this.dialogFragmentVatMossInfoIcon = dialogFragmentVatMossInfoIcon;
    this.dialogFragmentVatMossInfoMessage = dialogFragmentVatMossInfoMessage;
    this.dialogFragmentVatMossStateText = dialogFragmentVatMossStateText;
    this.dialogFragmentVatMossTitleText = dialogFragmentVatMossTitleText;
    this.dialogFragmentVatMossWarningNonZeroGroup = dialogFragmentVatMossWarningNonZeroGroup;
    this.dialogFragmentVatMossZipCodesGroup = dialogFragmentVatMossZipCodesGroup;
    this.dialogFragmentVatMossZipCodesText = dialogFragmentVatMossZipCodesText;
    this.view = view;
  }

  /**
   * Implements ViewBinding; because of the cast in bind, the root is always a ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false and adds the root afterward only when asked, so bind always
   * gets the layout's own root rather than the parent. parent may be null only when attachToParent
   * is false; otherwise parent.addView throws a NullPointerException.
   */
  @NonNull
  public static DialogFragmentVatMossChooseBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching still lets the inflater build layout params suited to
    // that parent for the root.
    View root = inflater.inflate(R.layout.dialog_fragment_vat_moss_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentVatMossChooseBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Each lookup stores its id first, then leaves this block on a null result, which skips
    // construction. For example, if R.id.dialogFragmentVatMossCardView is absent, the five lookups
    // before it succeed, the sixth breaks out, and the exception names the card view's id.
    missingId: {
      id = R.id.dialogFragmentVatMossAutoCompleteState;
      // findChildViewById searches the descendants of rootView; the generic result is cast to the
      // variable's type, so a view of the wrong class fails here with ClassCastException rather
      // than returning null.
      MaterialAutoCompleteTextView dialogFragmentVatMossAutoCompleteState = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentVatMossAutoCompleteState == null) {
        break missingId;
      }

      id = R.id.dialogFragmentVatMossAutoCompleteStateLayout;
      TextInputLayout dialogFragmentVatMossAutoCompleteStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentVatMossAutoCompleteStateLayout == null) {
        break missingId;
      }

      id = R.id.dialogFragmentVatMossAutoCompleteZipCodes;
      MaterialAutoCompleteTextView dialogFragmentVatMossAutoCompleteZipCodes = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentVatMossAutoCompleteZipCodes == null) {
        break missingId;
      }

      id = R.id.dialogFragmentVatMossAutoCompleteZipCodesLayout;
      TextInputLayout dialogFragmentVatMossAutoCompleteZipCodesLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentVatMossAutoCompleteZipCodesLayout == null) {
        break missingId;
      }

      id = R.id.dialogFragmentVatMossBelowConstraint;
      ConstraintLayout dialogFragmentVatMossBelowConstraint = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentVatMossBelowConstraint == null) {
        break missingId;
      }

      id = R.id.dialogFragmentVatMossCardView;
      CardView dialogFragmentVatMossCardView = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentVatMossCardView == null) {
        break missingId;
      }

      id = R.id.dialogFragmentVatMossCloseIconImageView;
      ImageView dialogFragmentVatMossCloseIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentVatMossCloseIconImageView == null) {
        break missingId;
      }

      id = R.id.dialogFragmentVatMossConfirmButton;
      TextView dialogFragmentVatMossConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentVatMossConfirmButton == null) {
        break missingId;
      }

      id = R.id.dialogFragmentVatMossDescText;
      TextView dialogFragmentVatMossDescText = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentVatMossDescText == null) {
        break missingId;
      }

      id = R.id.dialogFragmentVatMossInfoIcon;
      ImageView dialogFragmentVatMossInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentVatMossInfoIcon == null) {
        break missingId;
      }

      id = R.id.dialogFragmentVatMossInfoMessage;
      TextView dialogFragmentVatMossInfoMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentVatMossInfoMessage == null) {
        break missingId;
      }

      id = R.id.dialogFragmentVatMossStateText;
      TextView dialogFragmentVatMossStateText = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentVatMossStateText == null) {
        break missingId;
      }

      id = R.id.dialogFragmentVatMossTitleText;
      TextView dialogFragmentVatMossTitleText = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentVatMossTitleText == null) {
        break missingId;
      }

      id = R.id.dialogFragmentVatMossWarningNonZeroGroup;
      Group dialogFragmentVatMossWarningNonZeroGroup = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentVatMossWarningNonZeroGroup == null) {
        break missingId;
      }

      id = R.id.dialogFragmentVatMossZipCodesGroup;
      Group dialogFragmentVatMossZipCodesGroup = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentVatMossZipCodesGroup == null) {
        break missingId;
      }

      id = R.id.dialogFragmentVatMossZipCodesText;
      TextView dialogFragmentVatMossZipCodesText = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentVatMossZipCodesText == null) {
        break missingId;
      }

      // This last lookup accepts a view of any class, since the variable is typed as plain View.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // rootView is cast only after all 17 children are found; a root that is not a
      // ConstraintLayout throws ClassCastException even when every child exists.
      return new DialogFragmentVatMossChooseBinding((ConstraintLayout) rootView,
          dialogFragmentVatMossAutoCompleteState, dialogFragmentVatMossAutoCompleteStateLayout,
          dialogFragmentVatMossAutoCompleteZipCodes, dialogFragmentVatMossAutoCompleteZipCodesLayout,
          dialogFragmentVatMossBelowConstraint, dialogFragmentVatMossCardView,
          dialogFragmentVatMossCloseIconImageView, dialogFragmentVatMossConfirmButton,
          dialogFragmentVatMossDescText, dialogFragmentVatMossInfoIcon, dialogFragmentVatMossInfoMessage,
          dialogFragmentVatMossStateText, dialogFragmentVatMossTitleText,
          dialogFragmentVatMossWarningNonZeroGroup, dialogFragmentVatMossZipCodesGroup,
          dialogFragmentVatMossZipCodesText, view);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message, and it throws Resources.NotFoundException instead if
    // the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException naming that id, and no partial binding
    // is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
