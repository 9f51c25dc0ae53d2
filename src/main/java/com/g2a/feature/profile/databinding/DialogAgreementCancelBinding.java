/*
 * Binds the agreement-cancel dialog layout, a LinearLayout root with a cancel button and a confirm
 * text view, to typed fields. inflate() inflates detached, adds the root to parent only when
 * asked, then calls bind(). bind() finds both views by ID and throws a NullPointerException naming
 * the first one absent.
 */
package com.g2a.feature.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.profile.R;

/**
 * A view binding for <code>dialog_agreement_cancel.xml</code>
 */
public final class DialogAgreementCancelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton cancel;

  @NonNull
  public final TextView confirm;

  /**
   * This constructor is used by the view binding code and it is not meant to be invoked directly.
   */
  private DialogAgreementCancelBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton cancel, @NonNull TextView confirm) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgreementCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false in this call so the view returned is the layout root bind() expects;
    // a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_agreement_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgreementCancelBinding bind(@NonNull View rootView) {
    int id;
    // If cancel is missing, the block exits with id still R.id.cancel, and confirm is never looked
    // up.
    missingId: {
      id = R.id.cancel;
      AppCompatButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      return new DialogAgreementCancelBinding((LinearLayout) rootView, cancel, confirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
