/*
 * Binds the seller_ratings_rate_item_view layout: a LinearLayout root with four required
 * TextViews. inflate creates the view tree and delegates to bind. bind finds each TextView by ID
 * in order, then either builds the holder or throws naming the first absent one.
 */
package com.g2a.feature.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.seller.R;

public final class SellerRatingsRateItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ratingComment;

  @NonNull
  public final TextView ratingDate;

  @NonNull
  public final TextView ratingOpinion;

  @NonNull
  public final TextView ratingProduct;

  private SellerRatingsRateItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ratingComment, @NonNull TextView ratingDate,
      @NonNull TextView ratingOpinion, @NonNull TextView ratingProduct) {
    this.rootView = rootView;
    this.ratingComment = ratingComment;
    this.ratingDate = ratingDate;
    this.ratingOpinion = ratingOpinion;
    this.ratingProduct = ratingProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SellerRatingsRateItemViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout root itself; with attachToParent true the root
    // is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.seller_ratings_rate_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellerRatingsRateItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Layout IDs here use underscores while fields are camelCase, so rating_comment lands in
      // ratingComment. Error messages use the resource form, not the field name.
      id = R.id.rating_comment;
      TextView ratingComment = ViewBindings.findChildViewById(rootView, id);
      if (ratingComment == null) {
        break missingId;
      }

      id = R.id.rating_date;
      TextView ratingDate = ViewBindings.findChildViewById(rootView, id);
      if (ratingDate == null) {
        break missingId;
      }

      id = R.id.rating_opinion;
      TextView ratingOpinion = ViewBindings.findChildViewById(rootView, id);
      if (ratingOpinion == null) {
        break missingId;
      }

      id = R.id.rating_product;
      TextView ratingProduct = ViewBindings.findChildViewById(rootView, id);
      if (ratingProduct == null) {
        break missingId;
      }

      // Runs only after all four TextViews were found; the root must be a LinearLayout for the
      // cast.
      return new SellerRatingsRateItemViewBinding((LinearLayout) rootView, ratingComment,
          ratingDate, ratingOpinion, ratingProduct);
    }
    // Example: a layout lacking rating_opinion passes the first two checks, stops at the third and
    // reports a name ending in id/rating_opinion; rating_product is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
