/*
 * Binds the promo banner item layout, whose root is a CardView, to an image button and a
 * WeeklySaleTimerView. inflate builds the layout and passes it to bind, which finds both children
 * or throws, naming the first id that is absent. The result holds only final fields, and getRoot
 * returns the CardView typed as such.
 */
package com.g2a.feature.horizon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.commons.views.WeeklySaleTimerView;
import com.g2a.feature.horizon.R;

public final class HorizonPromoBannerItemBinding implements ViewBinding {

  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton horizonBannerItemImageButton;

  @NonNull
  public final WeeklySaleTimerView horizonPromoBannerItemTimerWeeklySaleTimerView;

  private HorizonPromoBannerItemBinding(@NonNull CardView rootView,
      @NonNull ImageButton horizonBannerItemImageButton,
      @NonNull WeeklySaleTimerView horizonPromoBannerItemTimerWeeklySaleTimerView) {
    this.rootView = rootView;
    this.horizonBannerItemImageButton = horizonBannerItemImageButton;
    this.horizonPromoBannerItemTimerWeeklySaleTimerView = horizonPromoBannerItemTimerWeeklySaleTimerView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching and then adds the view to the parent only when asked, so a true
   * attachToParent needs a non-null parent. The new root is always checked by bind.
   */
  @NonNull
  public static HorizonPromoBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.horizon_promo_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the button before the timer, so when both are absent the message names the button id.
   */
  @NonNull
  public static HorizonPromoBannerItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so that a missing one can be reported.
    int id;
    missingId: {
      id = R.id.horizonBannerItemImageButton;
      ImageButton horizonBannerItemImageButton = ViewBindings.findChildViewById(rootView, id);
      if (horizonBannerItemImageButton == null) {
        break missingId;
      }

      id = R.id.horizonPromoBannerItemTimerWeeklySaleTimerView;
      WeeklySaleTimerView horizonPromoBannerItemTimerWeeklySaleTimerView = ViewBindings.findChildViewById(rootView, id);
      if (horizonPromoBannerItemTimerWeeklySaleTimerView == null) {
        break missingId;
      }

      // Reached only when both children were found; a root that is not a CardView then throws
      // ClassCastException here.
      return new HorizonPromoBannerItemBinding((CardView) rootView,
          horizonBannerItemImageButton, horizonPromoBannerItemTimerWeeklySaleTimerView);
    }
    // id still holds whichever lookup broke out of the block, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
