/*
 * Binds the plus free info dialog layout to three required views: a text view, a card and a close
 * icon. inflate creates the view tree from its layout resource and hands the root to bind. bind
 * resolves each child by ID and constructs the binding only when none is missing; otherwise it
 * throws, naming the first absent ID.
 */
package com.g2a.feature.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.cart.R;

public final class DialogFragmentPlusFreeInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogFragmentPlusFreeInfo;

  @NonNull
  public final CardView dialogFragmentPlusFreeInfoCardView;

  @NonNull
  public final ImageView dialogFragmentPlusFreeInfoCloseIconImageView;

  /**
   * Only bind calls this, after every lookup returned non-null, so no public field ever holds
   * null.
   */
  private DialogFragmentPlusFreeInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogFragmentPlusFreeInfo, @NonNull CardView dialogFragmentPlusFreeInfoCardView,
      @NonNull ImageView dialogFragmentPlusFreeInfoCloseIconImageView) {
    this.rootView = rootView;
    this.dialogFragmentPlusFreeInfo = dialogFragmentPlusFreeInfo;
    this.dialogFragmentPlusFreeInfoCardView = dialogFragmentPlusFreeInfoCardView;
    this.dialogFragmentPlusFreeInfoCloseIconImageView = dialogFragmentPlusFreeInfoCloseIconImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentPlusFreeInfoBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_plus_free_info, parent, false);
    if (attachToParent) {
      // addView is called on parent here, so a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentPlusFreeInfoBinding bind(@NonNull View rootView) {
    // id holds the view that is looked up; on a missing view it names the failing one.
    int id;
    // Lookup order matters only for the error. With both the text view and the close icon absent,
    // id stops at the text view's ID, and that one is reported.
    missingId: {
      id = R.id.dialogFragmentPlusFreeInfo;
      TextView dialogFragmentPlusFreeInfo = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentPlusFreeInfo == null) {
        break missingId;
      }

      id = R.id.dialogFragmentPlusFreeInfoCardView;
      CardView dialogFragmentPlusFreeInfoCardView = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentPlusFreeInfoCardView == null) {
        break missingId;
      }

      id = R.id.dialogFragmentPlusFreeInfoCloseIconImageView;
      ImageView dialogFragmentPlusFreeInfoCloseIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentPlusFreeInfoCloseIconImageView == null) {
        break missingId;
      }

      return new DialogFragmentPlusFreeInfoBinding((ConstraintLayout) rootView,
          dialogFragmentPlusFreeInfo, dialogFragmentPlusFreeInfoCardView,
          dialogFragmentPlusFreeInfoCloseIconImageView);
    }
    // The resource name of the ID still held in id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
