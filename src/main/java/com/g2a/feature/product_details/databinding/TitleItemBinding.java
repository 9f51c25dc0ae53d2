/*
 * Binds the title_item layout, whose root view is itself the only bound TextView, so no child
 * lookup is needed.
 */
package com.g2a.feature.product_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.g2a.feature.product_details.R;

public final class TitleItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView titleItemTitleText;

  private TitleItemBinding(@NonNull TextView rootView, @NonNull TextView titleItemTitleText) {
    this.rootView = rootView;
    this.titleItemTitleText = titleItemTitleText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleItemBinding bind(@NonNull View rootView) {
    // No child lookup runs here that would otherwise fail on a null root, so the root is checked
    // explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and titleItemTitleText are the same object; a root that is not a TextView causes
    // ClassCastException.
    return new TitleItemBinding((TextView) rootView, (TextView) rootView);
  }
}
