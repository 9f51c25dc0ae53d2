/*
 * Row for one offer: it holds the bound flag, email, percentage, rating, price and type views, and
 * reports a click on its basket area to a BasketListener with whichever offer was last assigned.
 */
package com.g2a.marketplace.views.details.offers.adapter;

import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.g2a.marketplace.R;
import com.g2a.marketplace.models.offer.OfferItem;
import com.g2a.marketplace.utils.views.CurrencyPriceTextView;

public class OffersHolder extends RecyclerView.ViewHolder {
  
  @BindView(R.id.image_flag) ImageView flag;
  @BindView(R.id.email) TextView email;
  @BindView(R.id.percentage) TextView percentage;
  @BindView(R.id.rating) TextView rating;
  @BindView(R.id.price) CurrencyPriceTextView price;
  @BindView(R.id.type) ImageView type;
  
  Resources resources;
  
  /**
   * Assigned from outside the holder; onBasketClick passes the current value, which is null if the
   * row was never given one.
   */
  OfferItem offer;
  private final BasketListener basketListener;

  public OffersHolder(final View itemView, BasketListener basketListener) {
    super(itemView);
    this.basketListener = basketListener;

    ButterKnife.bind(this, itemView);

    resources = itemView.getResources();
  }

  @SuppressWarnings("unused")
  @OnClick(R.id.basket_layout)
  public void onBasketClick(final View view) {
    // A null listener makes the click a no-op.
    if (basketListener != null) {
      basketListener.onOfferSelected(offer);
    }
  }
}
