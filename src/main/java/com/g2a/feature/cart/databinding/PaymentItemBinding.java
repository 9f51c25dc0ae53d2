/*
 * Gives typed access to the views of the payment_item layout, whose root is a ConstraintLayout.
 * inflate creates the layout detached, adds it to parent only when attachToParent is true, and
 * delegates to bind. bind resolves eleven child ids in a fixed order and either returns a binding
 * whose fields are all non-null or throws, naming the first id it could not find. Instances are
 * built only through bind, and getRoot hands back the same root view bind received.
 */
package com.g2a.feature.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.cart.R;

public final class PaymentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ConstraintLayout; bind fails with a ClassCastException if the view under this id is
   * of another class.
   */
  @NonNull
  public final ConstraintLayout paymentItemBlikCodeConstraintLayout;

  @NonNull
  public final TextView paymentItemBlikCodeLabelText;

  @NonNull
  public final ImageButton paymentItemDialogClearImageButton;

  /**
   * Stored separately from the ImageButton above; the binding does not link the two, so any
   * interaction between them must be wired by the caller.
   */
  @NonNull
  public final EditText paymentItemDialogEditText;

  @NonNull
  public final TextView paymentItemErrorText;

  @NonNull
  public final ImageView paymentItemExtraIconImageView;

  @NonNull
  public final ImageView paymentItemIconImageView;

  @NonNull
  public final TextView paymentItemLoginRequiredInfo;

  @NonNull
  public final TextView paymentItemNameText;

  @NonNull
  public final ProgressBar paymentItemProgressBar;

  /**
   * Held as a plain reference; the binding puts it in no RadioGroup, so checked state across
   * several payment items is not coordinated here.
   */
  @NonNull
  public final RadioButton paymentItemRadioButton;

  /**
   * Private; bind is the only caller and has null-checked every argument before calling it.
   */
  private PaymentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout paymentItemBlikCodeConstraintLayout,
      @NonNull TextView paymentItemBlikCodeLabelText,
      @NonNull ImageButton paymentItemDialogClearImageButton,
      @NonNull EditText paymentItemDialogEditText, @NonNull TextView paymentItemErrorText,
      @NonNull ImageView paymentItemExtraIconImageView, @NonNull ImageView paymentItemIconImageView,
      @NonNull TextView paymentItemLoginRequiredInfo, @NonNull TextView paymentItemNameText,
      @NonNull ProgressBar paymentItemProgressBar, @NonNull RadioButton paymentItemRadioButton) {
    this.rootView = rootView;
    this.paymentItemBlikCodeConstraintLayout = paymentItemBlikCodeConstraintLayout;
    this.paymentItemBlikCodeLabelText = paymentItemBlikCodeLabelText;
    this.paymentItemDialogClearImageButton = paymentItemDialogClearImageButton;
    this.paymentItemDialogEditText = paymentItemDialogEditText;
    this.paymentItemErrorText = paymentItemErrorText;
    this.paymentItemExtraIconImageView = paymentItemExtraIconImageView;
    this.paymentItemIconImageView = paymentItemIconImageView;
    this.paymentItemLoginRequiredInfo = paymentItemLoginRequiredInfo;
    this.paymentItemNameText = paymentItemNameText;
    this.paymentItemProgressBar = paymentItemProgressBar;
    this.paymentItemRadioButton = paymentItemRadioButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root itself is returned and parent, if non-null, only supplies
    // layout params; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.payment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout whose descendants include all eleven ids; the first id not
   * found ends the search.
   */
  @NonNull
  public static PaymentItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    missingId: {
      id = R.id.paymentItemBlikCodeConstraintLayout;
      ConstraintLayout paymentItemBlikCodeConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentItemBlikCodeConstraintLayout == null) {
        break missingId;
      }

      id = R.id.paymentItemBlikCodeLabelText;
      TextView paymentItemBlikCodeLabelText = ViewBindings.findChildViewById(rootView, id);
      if (paymentItemBlikCodeLabelText == null) {
        break missingId;
      }

      id = R.id.paymentItemDialogClearImageButton;
      ImageButton paymentItemDialogClearImageButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentItemDialogClearImageButton == null) {
        break missingId;
      }

      id = R.id.paymentItemDialogEditText;
      EditText paymentItemDialogEditText = ViewBindings.findChildViewById(rootView, id);
      if (paymentItemDialogEditText == null) {
        break missingId;
      }

      id = R.id.paymentItemErrorText;
      TextView paymentItemErrorText = ViewBindings.findChildViewById(rootView, id);
      if (paymentItemErrorText == null) {
        break missingId;
      }

      id = R.id.paymentItemExtraIconImageView;
      ImageView paymentItemExtraIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (paymentItemExtraIconImageView == null) {
        break missingId;
      }

      id = R.id.paymentItemIconImageView;
      ImageView paymentItemIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (paymentItemIconImageView == null) {
        break missingId;
      }

      id = R.id.paymentItemLoginRequiredInfo;
      TextView paymentItemLoginRequiredInfo = ViewBindings.findChildViewById(rootView, id);
      if (paymentItemLoginRequiredInfo == null) {
        break missingId;
      }

      id = R.id.paymentItemNameText;
      TextView paymentItemNameText = ViewBindings.findChildViewById(rootView, id);
      if (paymentItemNameText == null) {
        break missingId;
      }

      id = R.id.paymentItemProgressBar;
      ProgressBar paymentItemProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (paymentItemProgressBar == null) {
        break missingId;
      }

      // Last lookup: if only the radio button is missing, every earlier view is found and the
      // message names paymentItemRadioButton.
      id = R.id.paymentItemRadioButton;
      RadioButton paymentItemRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentItemRadioButton == null) {
        break missingId;
      }

      // The cast is the final type check; a root that is not a ConstraintLayout throws
      // ClassCastException even after all children were found.
      return new PaymentItemBinding((ConstraintLayout) rootView, paymentItemBlikCodeConstraintLayout,
          paymentItemBlikCodeLabelText, paymentItemDialogClearImageButton, paymentItemDialogEditText,
          paymentItemErrorText, paymentItemExtraIconImageView, paymentItemIconImageView,
          paymentItemLoginRequiredInfo, paymentItemNameText, paymentItemProgressBar,
          paymentItemRadioButton);
    }
    // id still holds the value set just before the failed lookup, so the reported name matches
    // that view; an unknown id makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
