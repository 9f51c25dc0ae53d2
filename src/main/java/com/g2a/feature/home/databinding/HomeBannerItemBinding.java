/*
 * Binds the banner item layout, whose root is a CardView, to its image button and nested scroll
 * view. inflate creates the tree from R.layout.home_banner_item, and bind resolves both children
 * by id before the private constructor stores them. If either child is missing, bind throws and
 * names the first absent id in lookup order, image button first, so a returned binding always has
 * both fields set.
 */
package com.g2a.feature.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.home.R;

public final class HomeBannerItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton homeBannerItemImageButton;

  @NonNull
  public final NestedScrollView homeBannerItemNestedScrollView;

  private HomeBannerItemBinding(@NonNull CardView rootView,
      @NonNull ImageButton homeBannerItemImageButton,
      @NonNull NestedScrollView homeBannerItemNestedScrollView) {
    this.rootView = rootView;
    this.homeBannerItemImageButton = homeBannerItemImageButton;
    this.homeBannerItemNestedScrollView = homeBannerItemNestedScrollView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated card, not parent, reaches bind; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.home_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBannerItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.homeBannerItemImageButton;
      ImageButton homeBannerItemImageButton = ViewBindings.findChildViewById(rootView, id);
      if (homeBannerItemImageButton == null) {
        break missingId;
      }

      id = R.id.homeBannerItemNestedScrollView;
      NestedScrollView homeBannerItemNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (homeBannerItemNestedScrollView == null) {
        break missingId;
      }

      // Requires the layout root to be a CardView; any other root type throws ClassCastException
      // here.
      return new HomeBannerItemBinding((CardView) rootView, homeBannerItemImageButton,
          homeBannerItemNestedScrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
