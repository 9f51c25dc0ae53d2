/*
 * Binds the home_search_item layout, whose FrameLayout root also serves as the search input
 * container, to an up button and a text view. bind requires both children and reuses the root as
 * searchInputLayout. That field and getRoot therefore return the same object.
 */
package com.g2a.feature.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.home.R;

public final class HomeSearchItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton actionUpBtn;

  /**
   * The same instance as rootView, so any change made through this field also changes the root.
   */
  @NonNull
  public final FrameLayout searchInputLayout;

  @NonNull
  public final TextView searchTextView;

  private HomeSearchItemBinding(@NonNull FrameLayout rootView, @NonNull ImageButton actionUpBtn,
      @NonNull FrameLayout searchInputLayout, @NonNull TextView searchTextView) {
    this.rootView = rootView;
    this.actionUpBtn = actionUpBtn;
    this.searchInputLayout = searchInputLayout;
    this.searchTextView = searchTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * A true attachToParent needs a non-null parent, because addView is called on it after
   * inflation.
   */
  @NonNull
  public static HomeSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only two ids are looked up, so searchInputLayout can never be reported missing. A root that is
   * not a FrameLayout fails with a ClassCastException at the cast, after actionUpBtn has been
   * found.
   */
  @NonNull
  public static HomeSearchItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.actionUpBtn;
      ImageButton actionUpBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionUpBtn == null) {
        break missingId;
      }

      // The root view itself is the search input layout.
      FrameLayout searchInputLayout = (FrameLayout) rootView;

      id = R.id.searchTextView;
      TextView searchTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchTextView == null) {
        break missingId;
      }

      return new HomeSearchItemBinding((FrameLayout) rootView, actionUpBtn, searchInputLayout,
          searchTextView);
    }
    // id names actionUpBtn or searchTextView, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
