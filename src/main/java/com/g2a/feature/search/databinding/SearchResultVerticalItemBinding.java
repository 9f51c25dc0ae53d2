/*
 * Wraps the search_result_vertical_item layout, whose root view is a VerticalProductDetailsView.
 * inflate creates the root and bind keeps it. No child is looked up by id, so a null root or a
 * root of a different class are the only ways bind can fail.
 */
package com.g2a.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.g2a.commons.views.VerticalProductDetailsView;
import com.g2a.feature.search.R;

public final class SearchResultVerticalItemBinding implements ViewBinding {
  @NonNull
  private final VerticalProductDetailsView rootView;

  /**
   * Refers to the same object as rootView, not to a separate child.
   */
  @NonNull
  public final VerticalProductDetailsView searchResultVerticalItemProductDetailsView;

  private SearchResultVerticalItemBinding(@NonNull VerticalProductDetailsView rootView,
      @NonNull VerticalProductDetailsView searchResultVerticalItemProductDetailsView) {
    this.rootView = rootView;
    this.searchResultVerticalItemProductDetailsView = searchResultVerticalItemProductDetailsView;
  }

  @Override
  @NonNull
  public VerticalProductDetailsView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultVerticalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here false makes the inflater return the root itself, and attaching with attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.search_result_vertical_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultVerticalItemBinding bind(@NonNull View rootView) {
    // This explicit check applies because @NonNull does not stop a null argument at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException results if the layout's root is not a VerticalProductDetailsView.
    VerticalProductDetailsView searchResultVerticalItemProductDetailsView = (VerticalProductDetailsView) rootView;

    return new SearchResultVerticalItemBinding((VerticalProductDetailsView) rootView, searchResultVerticalItemProductDetailsView);
  }
}
