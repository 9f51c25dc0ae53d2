/*
 * Wraps the search_result_horizontal_item layout, whose root is itself a
 * HorizontalProductDetailsView. inflate builds that root and bind stores it. Because bind does no
 * id lookups, it can fail only on a null root or a root of another class.
 */
package com.g2a.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.g2a.commons.views.HorizontalProductDetailsView;
import com.g2a.feature.search.R;

public final class SearchResultHorizontalItemBinding implements ViewBinding {
  @NonNull
  private final HorizontalProductDetailsView rootView;

  /**
   * This is the same object as rootView, since bind casts the root once for each field.
   */
  @NonNull
  public final HorizontalProductDetailsView searchResultHorizontalItemProductDetailsView;

  private SearchResultHorizontalItemBinding(@NonNull HorizontalProductDetailsView rootView,
      @NonNull HorizontalProductDetailsView searchResultHorizontalItemProductDetailsView) {
    this.rootView = rootView;
    this.searchResultHorizontalItemProductDetailsView = searchResultHorizontalItemProductDetailsView;
  }

  @Override
  @NonNull
  public HorizontalProductDetailsView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultHorizontalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the new root rather than parent. Attaching then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.search_result_horizontal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultHorizontalItemBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at run time, so a null root is rejected here, with
    // the parameter's name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This throws ClassCastException if the inflated root is some other view class.
    HorizontalProductDetailsView searchResultHorizontalItemProductDetailsView = (HorizontalProductDetailsView) rootView;

    return new SearchResultHorizontalItemBinding((HorizontalProductDetailsView) rootView, searchResultHorizontalItemProductDetailsView);
  }
}
