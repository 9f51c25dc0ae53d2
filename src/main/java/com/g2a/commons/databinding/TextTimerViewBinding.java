/*
 * Binds text_timer_view, a layout whose root is itself a TextView with no child views to look up,
 * so bind only checks the root for null and casts it.
 */
package com.g2a.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.g2a.commons.R;

public final class TextTimerViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private TextTimerViewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextTimerViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.text_timer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextTimerViewBinding bind(@NonNull View rootView) {
    // With no child lookups there is no ID to report, so a null root gets a plain
    // NullPointerException naming the parameter. A root that is not a TextView fails on the cast
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TextTimerViewBinding((TextView) rootView);
  }
}
