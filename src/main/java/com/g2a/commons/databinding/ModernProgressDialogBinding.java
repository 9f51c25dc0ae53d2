/*
 * Wraps the modern_progress_dialog layout, whose only required child is the progress icon image
 * view, in a binding with a ConstraintLayout root. Both inflate overloads end in bind, which
 * throws NullPointerException naming the icon's resource id if it is absent.
 */
package com.g2a.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.commons.R;

public final class ModernProgressDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView progressIconImageView;

  private ModernProgressDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView progressIconImageView) {
    this.rootView = rootView;
    this.progressIconImageView = progressIconImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attaching. The inflated root gets no layout params
   * from a parent, and the addView branch never runs.
   */
  @NonNull
  public static ModernProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModernProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.modern_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModernProgressDialogBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.progressIconImageView;
      ImageView progressIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (progressIconImageView == null) {
        break missingId;
      }

      // The root is cast only after the icon is found, so a root of the wrong type surfaces here
      // as ClassCastException.
      return new ModernProgressDialogBinding((ConstraintLayout) rootView, progressIconImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
