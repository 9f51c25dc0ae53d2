/*
 * Wraps an existing LinearLayoutCompat as a binding that holds only its root, with no child
 * lookups and no inflate method.
 */
package com.g2a.commons.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class SafeKeysInfoViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private SafeKeysInfoViewBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SafeKeysInfoViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is unchecked, so a view of another type throws ClassCastException.
    return new SafeKeysInfoViewBinding((LinearLayoutCompat) rootView);
  }
}
