/*
 * One View.OnClickListener class covers five click handlers spread across the rate transaction
 * view holder and three horizon view holders. The id chosen at construction fixes which static
 * handler gets the clicked view.
 */
package com.g2a.rate_transaction_feature.adapter;

import android.view.View;

import com.g2a.feature.horizon.adapter.deal_of_the_day.ProductDealHeroBannerViewHolder;
import com.g2a.feature.horizon.adapter.deal_of_the_day.ProductDealViewHolder;
import com.g2a.feature.horizon.adapter.happy_hours.HappyHoursStartedViewHolder;

// Dispatches a click to the view holder handler selected by id.
public final class RateTransactionClickListener implements View.OnClickListener {
  /**
   * The listener holds no other state, so each handler works only from the View it receives.
   */
  public final int id;

  public RateTransactionClickListener(int i) {
    this.id = i;
  }

  @Override
  public final void onClick(View view) {
    // Ids 0 and 1 go to RateTransactionViewHolder, and 2 and 3 go to the deal holders. Id 4 and
    // any other value reach HappyHoursStartedViewHolder.
    switch (id) {
      case 0:
        RateTransactionViewHolder.onFirstViewClick(view);
        return;
      case 1:
        RateTransactionViewHolder.onSecondViewClick(view);
        return;
      case 2:
        ProductDealHeroBannerViewHolder.onBannerClick(view);
        return;
      case 3:
        ProductDealViewHolder.onDealClick(view);
        return;
      default:
        HappyHoursStartedViewHolder.onHappyHoursClick(view);
        return;
    }
  }
}
