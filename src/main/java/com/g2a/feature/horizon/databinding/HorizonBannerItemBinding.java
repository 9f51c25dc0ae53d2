/*
 * Binds the banner item layout: an image button and a nested scroll view under a root
 * ConstraintLayout. inflate builds R.layout.horizon_banner_item and hands the new root to bind,
 * which finds both views by id and constructs the binding only when both exist. A binding
 * therefore always carries non-null views, and a layout missing either id fails with a
 * NullPointerException that names it.
 */
package com.g2a.feature.horizon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.horizon.R;

public final class HorizonBannerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton horizonBannerItemImageButton;

  @NonNull
  public final NestedScrollView horizonBannerItemNestedScrollView;

  private HorizonBannerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton horizonBannerItemImageButton,
      @NonNull NestedScrollView horizonBannerItemNestedScrollView) {
    this.rootView = rootView;
    this.horizonBannerItemImageButton = horizonBannerItemImageButton;
    this.horizonBannerItemNestedScrollView = horizonBannerItemNestedScrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizonBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets parent define the root's layout params. Attaching
    // happens below only when requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.horizon_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizonBannerItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // Searches run in field order, image button first, and every search updates id, so the first
    // missing view ends the block and its id is what the exception reports.
    missingId: {
      id = R.id.horizonBannerItemImageButton;
      ImageButton horizonBannerItemImageButton = ViewBindings.findChildViewById(rootView, id);
      if (horizonBannerItemImageButton == null) {
        break missingId;
      }

      id = R.id.horizonBannerItemNestedScrollView;
      NestedScrollView horizonBannerItemNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizonBannerItemNestedScrollView == null) {
        break missingId;
      }

      // The cast demands a ConstraintLayout root, so bind is meant for this layout's own root
      // view; any other type throws ClassCastException.
      return new HorizonBannerItemBinding((ConstraintLayout) rootView,
          horizonBannerItemImageButton, horizonBannerItemNestedScrollView);
    }
    // Only reachable through a break, which leaves id holding the failed lookup; getResourceName
    // turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
