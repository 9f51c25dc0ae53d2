/*
 * Binds the search item layout: a FrameLayout root, an up-navigation image button and a text view.
 * The root also serves as searchInputLayout, so that field and getRoot return the same object.
 * inflate builds the layout and calls bind, which looks up the two children or throws, naming the
 * first missing id.
 */
package com.g2a.feature.horizon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.horizon.R;

public final class HorizonSearchItemBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton actionUpBtn;

  /**
   * The same instance as rootView, so changes made through either reference affect one view.
   */
  @NonNull
  public final FrameLayout searchInputLayout;

  @NonNull
  public final TextView searchTextView;

  private HorizonSearchItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton actionUpBtn, @NonNull FrameLayout searchInputLayout,
      @NonNull TextView searchTextView) {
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
   * Inflates unattached and adds the view to the parent only when asked; a true attachToParent
   * with a null parent fails at addView.
   */
  @NonNull
  public static HorizonSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.horizon_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizonSearchItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so that a missing one can be reported.
    int id;
    missingId: {
      id = R.id.actionUpBtn;
      ImageButton actionUpBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionUpBtn == null) {
        break missingId;
      }

      // The root view itself serves as the search input layout.
      FrameLayout searchInputLayout = (FrameLayout) rootView;

      // searchInputLayout needs no lookup and cannot be missing, so only actionUpBtn and
      // searchTextView can end the block. The FrameLayout cast just above runs before this lookup,
      // so a root of another type throws ClassCastException even when searchTextView is also
      // missing.
      id = R.id.searchTextView;
      TextView searchTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchTextView == null) {
        break missingId;
      }

      return new HorizonSearchItemBinding((FrameLayout) rootView, actionUpBtn, searchInputLayout,
          searchTextView);
    }
    // id holds either the up button id or the text view id, whichever lookup broke out first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
