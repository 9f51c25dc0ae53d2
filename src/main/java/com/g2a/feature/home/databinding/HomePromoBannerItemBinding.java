/*
 * Binds the home_promo_banner_item layout, whose root is a CardView, to two children: an image
 * button and a WeeklySaleTimerView. inflate creates the tree and passes its root to bind. bind
 * checks the button first and the timer second, and throws a NullPointerException naming the first
 * missing id.
 */
package com.g2a.feature.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.commons.views.WeeklySaleTimerView;
import com.g2a.feature.home.R;

public final class HomePromoBannerItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton homeBannerItemImageButton;

  @NonNull
  public final WeeklySaleTimerView homePromoBannerItemTimerWeeklySaleTimerView;

  private HomePromoBannerItemBinding(@NonNull CardView rootView,
      @NonNull ImageButton homeBannerItemImageButton,
      @NonNull WeeklySaleTimerView homePromoBannerItemTimerWeeklySaleTimerView) {
    this.rootView = rootView;
    this.homeBannerItemImageButton = homeBannerItemImageButton;
    this.homePromoBannerItemTimerWeeklySaleTimerView = homePromoBannerItemTimerWeeklySaleTimerView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Attaches the root to parent only when asked, after inflation. A true flag with a null parent
   * fails in addView.
   */
  @NonNull
  public static HomePromoBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_promo_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CardView, or the final cast throws a ClassCastException. Example: a root
   * lacking both children yields a message naming homeBannerItemImageButton, because the timer is
   * never looked up.
   */
  @NonNull
  public static HomePromoBannerItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.homeBannerItemImageButton;
      ImageButton homeBannerItemImageButton = ViewBindings.findChildViewById(rootView, id);
      if (homeBannerItemImageButton == null) {
        break missingId;
      }

      id = R.id.homePromoBannerItemTimerWeeklySaleTimerView;
      WeeklySaleTimerView homePromoBannerItemTimerWeeklySaleTimerView = ViewBindings.findChildViewById(rootView, id);
      if (homePromoBannerItemTimerWeeklySaleTimerView == null) {
        break missingId;
      }

      // Both children exist here, and the root is narrowed to CardView for getRoot.
      return new HomePromoBannerItemBinding((CardView) rootView, homeBannerItemImageButton,
          homePromoBannerItemTimerWeeklySaleTimerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
