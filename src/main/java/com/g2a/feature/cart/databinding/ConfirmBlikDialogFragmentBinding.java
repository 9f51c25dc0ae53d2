/*
 * Gives typed access to the views of the confirm_blik_dialog_fragment layout, whose root is a
 * ConstraintLayout. inflate creates that tree and passes its root to bind. bind resolves thirteen
 * child views by ID in the order the fields are declared, leaves at the first one not found and
 * throws a NullPointerException carrying that ID's resource name. When all are found, it builds
 * the binding. The bound views include an EditText, an ImageButton, two AppCompatButtons, a
 * CardView and a nested ConstraintLayout, each held in a final field that callers read directly,
 * with the outer layout returned by getRoot.
 */
package com.g2a.feature.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.cart.R;

/**
 * Holds no state beyond these view references. The private constructor means bind and inflate are
 * the only ways to get an instance.
 */
public final class ConfirmBlikDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton confirmBlikDialogFragmentBackToPaymentMethodButton;

  @NonNull
  public final ConstraintLayout confirmBlikDialogFragmentBlikCodeConstraintLayout;

  @NonNull
  public final TextView confirmBlikDialogFragmentBlikCodeLabelText;

  @NonNull
  public final CardView confirmBlikDialogFragmentCardView;

  /**
   * Declared as AppCompatImageView, not ImageView, so the view at this ID must be of that class or
   * a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView confirmBlikDialogFragmentCloseIconImageView;

  @NonNull
  public final TextView confirmBlikDialogFragmentCounterText;

  @NonNull
  public final TextView confirmBlikDialogFragmentDescText;

  @NonNull
  public final ImageButton confirmBlikDialogFragmentDialogClearImageButton;

  @NonNull
  public final EditText confirmBlikDialogFragmentDialogEditText;

  @NonNull
  public final TextView confirmBlikDialogFragmentErrorText;

  @NonNull
  public final ImageView confirmBlikDialogFragmentIconImageView;

  @NonNull
  public final AppCompatButton confirmBlikDialogFragmentPayButton;

  @NonNull
  public final TextView confirmBlikDialogFragmentTitleText;

  private ConfirmBlikDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton confirmBlikDialogFragmentBackToPaymentMethodButton,
      @NonNull ConstraintLayout confirmBlikDialogFragmentBlikCodeConstraintLayout,
      @NonNull TextView confirmBlikDialogFragmentBlikCodeLabelText,
      @NonNull CardView confirmBlikDialogFragmentCardView,
      @NonNull AppCompatImageView confirmBlikDialogFragmentCloseIconImageView,
      @NonNull TextView confirmBlikDialogFragmentCounterText,
      @NonNull TextView confirmBlikDialogFragmentDescText,
      @NonNull ImageButton confirmBlikDialogFragmentDialogClearImageButton,
      @NonNull EditText confirmBlikDialogFragmentDialogEditText,
      @NonNull TextView confirmBlikDialogFragmentErrorText,
      @NonNull ImageView confirmBlikDialogFragmentIconImageView,
      @NonNull AppCompatButton confirmBlikDialogFragmentPayButton,
      @NonNull TextView confirmBlikDialogFragmentTitleText) {
    this.rootView = rootView;
    this.confirmBlikDialogFragmentBackToPaymentMethodButton = confirmBlikDialogFragmentBackToPaymentMethodButton;
    this.confirmBlikDialogFragmentBlikCodeConstraintLayout = confirmBlikDialogFragmentBlikCodeConstraintLayout;
    this.confirmBlikDialogFragmentBlikCodeLabelText = confirmBlikDialogFragmentBlikCodeLabelText;
    this.confirmBlikDialogFragmentCardView = confirmBlikDialogFragmentCardView;
    this.confirmBlikDialogFragmentCloseIconImageView = confirmBlikDialogFragmentCloseIconImageView;
    this.confirmBlikDialogFragmentCounterText = confirmBlikDialogFragmentCounterText;
    this.confirmBlikDialogFragmentDescText = confirmBlikDialogFragmentDescText;
    this.confirmBlikDialogFragmentDialogClearImageButton = confirmBlikDialogFragmentDialogClearImageButton;
    this.confirmBlikDialogFragmentDialogEditText = confirmBlikDialogFragmentDialogEditText;
    this.confirmBlikDialogFragmentErrorText = confirmBlikDialogFragmentErrorText;
    this.confirmBlikDialogFragmentIconImageView = confirmBlikDialogFragmentIconImageView;
    this.confirmBlikDialogFragmentPayButton = confirmBlikDialogFragmentPayButton;
    this.confirmBlikDialogFragmentTitleText = confirmBlikDialogFragmentTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmBlikDialogFragmentBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view ID so a missing view can be reported by name.
    int id;
    // A break from this labeled block skips the return and lands on the throw, with id left at the
    // lookup that failed.
    missingId: {
      id = R.id.confirmBlikDialogFragmentBackToPaymentMethodButton;
      // The order of lookups decides which ID is reported when several are missing. For example,
      // if both confirmBlikDialogFragmentPayButton and confirmBlikDialogFragmentTitleText are
      // absent, the pay button is checked first, so its name is the one in the message.
      AppCompatButton confirmBlikDialogFragmentBackToPaymentMethodButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmBlikDialogFragmentBackToPaymentMethodButton == null) {
        break missingId;
      }

      id = R.id.confirmBlikDialogFragmentBlikCodeConstraintLayout;
      // A nested layout found by ID like any other child, so it must carry this ID in the layout
      // even if code reads only the views inside it.
      ConstraintLayout confirmBlikDialogFragmentBlikCodeConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmBlikDialogFragmentBlikCodeConstraintLayout == null) {
        break missingId;
      }

      id = R.id.confirmBlikDialogFragmentBlikCodeLabelText;
      TextView confirmBlikDialogFragmentBlikCodeLabelText = ViewBindings.findChildViewById(rootView, id);
      if (confirmBlikDialogFragmentBlikCodeLabelText == null) {
        break missingId;
      }

      id = R.id.confirmBlikDialogFragmentCardView;
      CardView confirmBlikDialogFragmentCardView = ViewBindings.findChildViewById(rootView, id);
      if (confirmBlikDialogFragmentCardView == null) {
        break missingId;
      }

      id = R.id.confirmBlikDialogFragmentCloseIconImageView;
      AppCompatImageView confirmBlikDialogFragmentCloseIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (confirmBlikDialogFragmentCloseIconImageView == null) {
        break missingId;
      }

      id = R.id.confirmBlikDialogFragmentCounterText;
      TextView confirmBlikDialogFragmentCounterText = ViewBindings.findChildViewById(rootView, id);
      if (confirmBlikDialogFragmentCounterText == null) {
        break missingId;
      }

      id = R.id.confirmBlikDialogFragmentDescText;
      TextView confirmBlikDialogFragmentDescText = ViewBindings.findChildViewById(rootView, id);
      if (confirmBlikDialogFragmentDescText == null) {
        break missingId;
      }

      id = R.id.confirmBlikDialogFragmentDialogClearImageButton;
      ImageButton confirmBlikDialogFragmentDialogClearImageButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmBlikDialogFragmentDialogClearImageButton == null) {
        break missingId;
      }

      id = R.id.confirmBlikDialogFragmentDialogEditText;
      EditText confirmBlikDialogFragmentDialogEditText = ViewBindings.findChildViewById(rootView, id);
      if (confirmBlikDialogFragmentDialogEditText == null) {
        break missingId;
      }

      id = R.id.confirmBlikDialogFragmentErrorText;
      TextView confirmBlikDialogFragmentErrorText = ViewBindings.findChildViewById(rootView, id);
      if (confirmBlikDialogFragmentErrorText == null) {
        break missingId;
      }

      id = R.id.confirmBlikDialogFragmentIconImageView;
      ImageView confirmBlikDialogFragmentIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (confirmBlikDialogFragmentIconImageView == null) {
        break missingId;
      }

      id = R.id.confirmBlikDialogFragmentPayButton;
      AppCompatButton confirmBlikDialogFragmentPayButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmBlikDialogFragmentPayButton == null) {
        break missingId;
      }

      id = R.id.confirmBlikDialogFragmentTitleText;
      TextView confirmBlikDialogFragmentTitleText = ViewBindings.findChildViewById(rootView, id);
      if (confirmBlikDialogFragmentTitleText == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null, which the @NonNull fields rely
      // on.
      return new ConfirmBlikDialogFragmentBinding((ConstraintLayout) rootView,
          confirmBlikDialogFragmentBackToPaymentMethodButton,
          confirmBlikDialogFragmentBlikCodeConstraintLayout, confirmBlikDialogFragmentBlikCodeLabelText,
          confirmBlikDialogFragmentCardView, confirmBlikDialogFragmentCloseIconImageView,
          confirmBlikDialogFragmentCounterText, confirmBlikDialogFragmentDescText,
          confirmBlikDialogFragmentDialogClearImageButton, confirmBlikDialogFragmentDialogEditText,
          confirmBlikDialogFragmentErrorText, confirmBlikDialogFragmentIconImageView,
          confirmBlikDialogFragmentPayButton, confirmBlikDialogFragmentTitleText);
    }
    // Converts the failing numeric ID to its package:id/entryName form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ConfirmBlikDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the layout root, which is what bind needs,
    // while a non-null parent still provides its layout parameters. Attachment, when requested,
    // happens on the next lines.
    View root = inflater.inflate(R.layout.confirm_blik_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
