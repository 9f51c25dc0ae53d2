/*
 * Binds the payment fee info dialog layout. inflate turns the layout resource into a view tree and
 * passes its root to bind. bind finds four required children by ID and builds the binding only
 * when all are present. The root stays private behind getRoot, while the card, the close icon and
 * two text views are public final fields set once by the private constructor.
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

public final class DialogFragmentPaymentFeeInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView dialogFragmentPaymentFeeInfoCardView;

  @NonNull
  public final ImageView dialogFragmentPaymentFeeInfoCloseIconImageView;

  @NonNull
  public final TextView dialogFragmentPaymentFeeInfoDescText;

  @NonNull
  public final TextView dialogFragmentPaymentFeeInfoNameText;

  private DialogFragmentPaymentFeeInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView dialogFragmentPaymentFeeInfoCardView,
      @NonNull ImageView dialogFragmentPaymentFeeInfoCloseIconImageView,
      @NonNull TextView dialogFragmentPaymentFeeInfoDescText,
      @NonNull TextView dialogFragmentPaymentFeeInfoNameText) {
    this.rootView = rootView;
    this.dialogFragmentPaymentFeeInfoCardView = dialogFragmentPaymentFeeInfoCardView;
    this.dialogFragmentPaymentFeeInfoCloseIconImageView = dialogFragmentPaymentFeeInfoCloseIconImageView;
    this.dialogFragmentPaymentFeeInfoDescText = dialogFragmentPaymentFeeInfoDescText;
    this.dialogFragmentPaymentFeeInfoNameText = dialogFragmentPaymentFeeInfoNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentPaymentFeeInfoBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attaching happens on the next lines, so the
    // same root reaches bind either way. Here parent may be null only when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.dialog_fragment_payment_fee_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentPaymentFeeInfoBinding bind(@NonNull View rootView) {
    // id holds the view that is looked up; on a missing view it names the failing one.
    int id;
    // Lookups go card, close icon, description, name; the first that findChildViewById returns as
    // null breaks out with id left on that view.
    missingId: {
      id = R.id.dialogFragmentPaymentFeeInfoCardView;
      CardView dialogFragmentPaymentFeeInfoCardView = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentPaymentFeeInfoCardView == null) {
        break missingId;
      }

      id = R.id.dialogFragmentPaymentFeeInfoCloseIconImageView;
      ImageView dialogFragmentPaymentFeeInfoCloseIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentPaymentFeeInfoCloseIconImageView == null) {
        break missingId;
      }

      id = R.id.dialogFragmentPaymentFeeInfoDescText;
      TextView dialogFragmentPaymentFeeInfoDescText = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentPaymentFeeInfoDescText == null) {
        break missingId;
      }

      id = R.id.dialogFragmentPaymentFeeInfoNameText;
      TextView dialogFragmentPaymentFeeInfoNameText = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentPaymentFeeInfoNameText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four children are found, so a root of
      // another type throws ClassCastException rather than the missing-view error.
      return new DialogFragmentPaymentFeeInfoBinding((ConstraintLayout) rootView,
          dialogFragmentPaymentFeeInfoCardView, dialogFragmentPaymentFeeInfoCloseIconImageView,
          dialogFragmentPaymentFeeInfoDescText, dialogFragmentPaymentFeeInfoNameText);
    }
    // getResourceName turns the numeric id back into its resource name, so the
    // NullPointerException message names the missing view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
