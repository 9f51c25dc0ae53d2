/*
 * Wraps a LinearLayout root and its try-again button in a typed binding; bind is the only way to
 * build one, and it either finds the button below the root or throws naming the missing id.
 */
package com.g2a.commons.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.commons.R;

public final class ErrorViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton errorViewTryAgainButton;

  private ErrorViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton errorViewTryAgainButton) {
    this.rootView = rootView;
    this.errorViewTryAgainButton = errorViewTryAgainButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorViewBinding bind(@NonNull View rootView) {
    int id;
    // If the button lookup returns null, the block is left and the code below reports the button's
    // resource name in a NullPointerException; a root that is not a LinearLayout fails the cast
    // with ClassCastException instead.
    missingId: {
      id = R.id.errorViewTryAgainButton;
      AppCompatButton errorViewTryAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (errorViewTryAgainButton == null) {
        break missingId;
      }

      return new ErrorViewBinding((LinearLayout) rootView, errorViewTryAgainButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
