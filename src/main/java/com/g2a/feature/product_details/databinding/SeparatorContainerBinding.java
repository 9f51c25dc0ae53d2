/*
 * Wraps the separator_container layout, whose root is itself the only view exposed. No child
 * lookups are made, so bind succeeds for any non-null view.
 */
package com.g2a.feature.product_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.g2a.feature.product_details.R;

public final class SeparatorContainerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final View separatorContainer;

  private SeparatorContainerBinding(@NonNull View rootView, @NonNull View separatorContainer) {
    this.rootView = rootView;
    this.separatorContainer = separatorContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SeparatorContainerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.separator_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeparatorContainerBinding bind(@NonNull View rootView) {
    // Without this check, a null root would be stored in both fields unnoticed; here it fails at
    // once with a message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SeparatorContainerBinding(rootView, rootView);
  }
}
