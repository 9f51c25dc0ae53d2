/*
 * Binds the calendar item layout, a CardView root holding two image views named for closed and
 * open states. inflate builds the layout and passes it to bind, which finds both images or throws
 * with the name of the first missing id. The class only holds the references; which image is shown
 * is left to whoever uses it.
 */
package com.g2a.feature.horizon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.horizon.R;

public final class HorizonPromoCalendarItemBinding implements ViewBinding {

  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView horizonPromoCalendarItemCloseImageView;

  @NonNull
  public final ImageView horizonPromoCalendarItemOpenImageView;

  /**
   * Private, so an instance exists only once bind has found both images.
   */
  private HorizonPromoCalendarItemBinding(@NonNull CardView rootView,
      @NonNull ImageView horizonPromoCalendarItemCloseImageView,
      @NonNull ImageView horizonPromoCalendarItemOpenImageView) {
    this.rootView = rootView;
    this.horizonPromoCalendarItemCloseImageView = horizonPromoCalendarItemCloseImageView;
    this.horizonPromoCalendarItemOpenImageView = horizonPromoCalendarItemOpenImageView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * The parent only supplies layout parameters during inflation; the view is attached by addView
   * only when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static HorizonPromoCalendarItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.horizon_promo_calendar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The close image is checked before the open image, so if both are missing the error names the
   * close image id.
   */
  @NonNull
  public static HorizonPromoCalendarItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so that a missing one can be reported.
    int id;
    missingId: {
      id = R.id.horizonPromoCalendarItemCloseImageView;
      ImageView horizonPromoCalendarItemCloseImageView = ViewBindings.findChildViewById(rootView, id);
      if (horizonPromoCalendarItemCloseImageView == null) {
        break missingId;
      }

      id = R.id.horizonPromoCalendarItemOpenImageView;
      ImageView horizonPromoCalendarItemOpenImageView = ViewBindings.findChildViewById(rootView, id);
      if (horizonPromoCalendarItemOpenImageView == null) {
        break missingId;
      }

      // The cast to CardView happens after both lookups, so a root of another type fails with
      // ClassCastException, not with the missing-id message.
      return new HorizonPromoCalendarItemBinding((CardView) rootView,
          horizonPromoCalendarItemCloseImageView, horizonPromoCalendarItemOpenImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
