/*
 * Binds the home_promo_calendar_item layout, a CardView root with two image views. bind looks up
 * the close view before the open view and builds the binding only when both exist. Otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.g2a.feature.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.home.R;

public final class HomePromoCalendarItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView homePromoCalendarItemCloseImageView;

  @NonNull
  public final ImageView homePromoCalendarItemOpenImageView;

  private HomePromoCalendarItemBinding(@NonNull CardView rootView,
      @NonNull ImageView homePromoCalendarItemCloseImageView,
      @NonNull ImageView homePromoCalendarItemOpenImageView) {
    this.rootView = rootView;
    this.homePromoCalendarItemCloseImageView = homePromoCalendarItemCloseImageView;
    this.homePromoCalendarItemOpenImageView = homePromoCalendarItemOpenImageView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * The root is added to parent only when attachToParent is true, and that case requires a
   * non-null parent.
   */
  @NonNull
  public static HomePromoCalendarItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_promo_calendar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if both image views are absent, the message names
   * homePromoCalendarItemCloseImageView, since the open view is never looked up. A root that is
   * not a CardView fails at the final cast instead.
   */
  @NonNull
  public static HomePromoCalendarItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.homePromoCalendarItemCloseImageView;
      ImageView homePromoCalendarItemCloseImageView = ViewBindings.findChildViewById(rootView, id);
      if (homePromoCalendarItemCloseImageView == null) {
        break missingId;
      }

      id = R.id.homePromoCalendarItemOpenImageView;
      ImageView homePromoCalendarItemOpenImageView = ViewBindings.findChildViewById(rootView, id);
      if (homePromoCalendarItemOpenImageView == null) {
        break missingId;
      }

      // Both views share the ImageView type, so their order here must match the constructor's
      // parameters.
      return new HomePromoCalendarItemBinding((CardView) rootView,
          homePromoCalendarItemCloseImageView, homePromoCalendarItemOpenImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
