/*
 * Shows a seller's rating as two texts: a whole-number positive percentage and a vote count. The
 * view inflates seller_rate_view into itself and fills its positives_percentage and seller_sales
 * text views. showRating sets both texts, while setPositivesPercentage sets only the percentage.
 * Every lookup goes through a per-instance cache keyed by view id.
 */
package com.g2a.marketplace.views.seller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.core.market.R;

import java.util.Arrays;
import java.util.HashMap;

import t0.t.b.j;

/**
 * This view is to show seller's rating in one place. To render rating data use {@link
 * #showRating(float, int)} method.
 */
public final class SellerRatingView extends LinearLayout {
  public HashMap _$_findViewCache;

  public SellerRatingView(Context context, AttributeSet attrs) {
    super(context, attrs, 0);
    j.e(context, "context");
    inflate(context, R.layout.seller_rate_view, this);
    setGravity(17);
    setOrientation(0);
    // In the layout editor, sample values are shown instead; 0.99 becomes "0%" after the int cast.
    if (isInEditMode()) {
      showRating(0.99f, 654);
    }
  }

  /**
   * Shows the positives percentage and the votes count of seller's ratings.
   */
  public final void showRating(float positive, int votes) {
    setPositivesPercentage(positive);
    TextView textView = (TextView) this._$_findCachedViewById(R.id.seller_sales);
    j.d(textView, "seller_sales");
    textView.setText(String.valueOf(votes));
  }

  /**
   * Returns the view for id i and calls findViewById only on a cache miss. A null result is also
   * stored, so it is searched again on the next call.
   */
  public View _$_findCachedViewById(int i) {
    if (this._$_findViewCache == null) {
      this._$_findViewCache = new HashMap();
    }
    View view = (View) this._$_findViewCache.get(i);
    if (view == null) {
      view = findViewById(i);
      this._$_findViewCache.put(Integer.valueOf(i), view);
    }
    return view;
  }

  public final void setPositivesPercentage(float positive) {
    TextView textView = (TextView) this._$_findCachedViewById(R.id.positives_percentage);
    j.d(textView, "positives_percentage");
    // The int cast truncates toward zero instead of rounding, so 87.9 becomes "87%".
    String format = String.format("%d%%", Arrays.copyOf(new Object[]{Integer.valueOf((int) positive)}, 1));
    j.d(format, "java.lang.String.format(format, *args)");
    textView.setText(format);
  }
}
