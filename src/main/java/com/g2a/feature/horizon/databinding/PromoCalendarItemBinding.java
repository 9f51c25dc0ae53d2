/*
 * Binds the promo calendar item layout. inflate builds it from R.layout.promo_calendar_item, and
 * bind finds its two ImageViews by ID. bind throws on the first missing view; otherwise it wraps
 * the root, cast to CardView, together with both views.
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

public final class PromoCalendarItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView promoCalendarItemCloseImageView;

  @NonNull
  public final ImageView promoCalendarItemOpenImageView;

  private PromoCalendarItemBinding(@NonNull CardView rootView,
      @NonNull ImageView promoCalendarItemCloseImageView,
      @NonNull ImageView promoCalendarItemOpenImageView) {
    this.rootView = rootView;
    this.promoCalendarItemCloseImageView = promoCalendarItemCloseImageView;
    this.promoCalendarItemOpenImageView = promoCalendarItemOpenImageView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * A true attachToParent needs a non-null parent, because the view is inflated unattached and
   * then added with parent.addView.
   */
  @NonNull
  public static PromoCalendarItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.promo_calendar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromoCalendarItemBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with id holding that view's id.
    int id;
    missingId: {
      // The close image is checked first, so when both views are missing the error names
      // promoCalendarItemCloseImageView.
      id = R.id.promoCalendarItemCloseImageView;
      ImageView promoCalendarItemCloseImageView = ViewBindings.findChildViewById(rootView, id);
      if (promoCalendarItemCloseImageView == null) {
        break missingId;
      }

      id = R.id.promoCalendarItemOpenImageView;
      ImageView promoCalendarItemOpenImageView = ViewBindings.findChildViewById(rootView, id);
      if (promoCalendarItemOpenImageView == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here.
      return new PromoCalendarItemBinding((CardView) rootView, promoCalendarItemCloseImageView,
          promoCalendarItemOpenImageView);
    }
    // Maps the stored numeric ID to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
