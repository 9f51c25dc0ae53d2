/*
 * Binds a layout whose root is itself a VerticalProductDetailsView, so no child lookup is needed.
 * bind casts the given root and stores that one object twice, as rootView and as the public field.
 * inflate inflates the layout, adds it to the parent only when asked, then calls bind.
 */
package com.g2a.feature.horizon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.g2a.commons.views.VerticalProductDetailsView;
import com.g2a.feature.horizon.R;

public final class HorizonProductsProductGroupsItemBinding implements ViewBinding {
  @NonNull
  private final VerticalProductDetailsView rootView;

  /**
   * The same object as rootView, so this field and getRoot return one view.
   */
  @NonNull
  public final VerticalProductDetailsView horizonProductsProductGroupsItemProductDetailsView;

  private HorizonProductsProductGroupsItemBinding(
      @NonNull VerticalProductDetailsView rootView,
      @NonNull VerticalProductDetailsView horizonProductsProductGroupsItemProductDetailsView) {
    this.rootView = rootView;
    this.horizonProductsProductGroupsItemProductDetailsView = horizonProductsProductGroupsItemProductDetailsView;
  }

  @Override
  @NonNull
  public VerticalProductDetailsView getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizonProductsProductGroupsItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.horizon_products_product_groups_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizonProductsProductGroupsItemBinding bind(@NonNull View rootView) {
    // An explicit null check, since there are no child lookups that could fail first; the message
    // is only the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails this cast with ClassCastException.
    VerticalProductDetailsView horizonProductsProductGroupsItemProductDetailsView = (VerticalProductDetailsView) rootView;

    return new HorizonProductsProductGroupsItemBinding((VerticalProductDetailsView) rootView,
        horizonProductsProductGroupsItemProductDetailsView);
  }
}
