/*
 * Holds a redeem row with a date label, a redeem button and a tick indicator, and passes taps on
 * the button to the listener along with the steam object the row was filled with.
 */
package com.g2a.marketplace.views.orders.details.adapter;

import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.g2a.marketplace.R;
import com.g2a.marketplace.models.trade.Steam;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class SteamViewHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.redeem_date)
  TextView redeemDate;
  @BindView(R.id.redeem)
  Button redeemBtn;
  @BindView(R.id.redeem_tick)
  View redeemIndicator;

  Steam steam;
  int position;
  Resources resources;
  /**
   * Built once per holder in the device's default locale; the pattern gives day, month and
   * two-digit year separated by slashes.
   */
  DateFormat dateFormat;
  private final OrderActionListener listener;

  public SteamViewHolder(View itemView, OrderActionListener listener) {
    super(itemView);
    ButterKnife.bind(this, itemView);
    this.listener = listener;
    resources = itemView.getResources();
    dateFormat = new SimpleDateFormat("dd/MM/yy", Locale.getDefault());
  }

  /**
   * steam must be set before the button can be tapped; only that object is passed on, not the
   * stored position.
   */
  @OnClick(R.id.redeem)
  public void onMoreClicked(View view) {
    listener.onSteamRedeemClicked(steam);
  }
}
