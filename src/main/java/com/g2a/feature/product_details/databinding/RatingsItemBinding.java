/*
 * Binds the ratings_item layout: a LinearLayout root holding a single ImageView. bind looks that
 * image up by ID and either wraps both views or throws an exception naming the absent ID. inflate
 * inflates the layout, optionally adds it to a parent, and returns bind's result.
 */
package com.g2a.feature.product_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.product_details.R;

/**
 * @noinspection ALL
 */
public final class RatingsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ratingsItemImageView;

  private RatingsItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ratingsItemImageView) {
    this.rootView = rootView;
    this.ratingsItemImageView = ratingsItemImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * There is only one lookup, so on failure id is always ratingsItemImageView. The cast throws a
   * ClassCastException unless the root is a LinearLayout.
   */
  @NonNull
  public static RatingsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ratingsItemImageView;
      ImageView ratingsItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (ratingsItemImageView == null) {
        break missingId;
      }

      return new RatingsItemBinding((LinearLayout) rootView, ratingsItemImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * The inflater does not attach, so the LinearLayout root is what reaches bind. addView needs a
   * non-null parent when attachToParent is true.
   */
  @NonNull
  public static RatingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ratings_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
