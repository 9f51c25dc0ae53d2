/*
 * Binds a list row whose whole layout is a single TextView, so the root and titleItemTitleText are
 * the same object.
 */
package com.g2a.feature.rate_transaction_feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.g2a.feature.rate_transaction_feature.R;

public final class PlatformItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView titleItemTitleText;

  private PlatformItemBinding(@NonNull TextView rootView, @NonNull TextView titleItemTitleText) {
    this.rootView = rootView;
    this.titleItemTitleText = titleItemTitleText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlatformItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.platform_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlatformItemBinding bind(@NonNull View rootView) {
    // Checked explicitly because the root is cast rather than searched, and a null would pass the
    // cast and give a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done, because the root itself is the title. A root that is not a TextView
    // throws ClassCastException here.
    TextView titleItemTitleText = (TextView) rootView;

    return new PlatformItemBinding((TextView) rootView, titleItemTitleText);
  }
}
