/*
 * Holds a unit row with a redeem date, a redeem button and a tick indicator. A tap on the button
 * goes to the listener, which gets one of two callbacks depending on whether the bound unit is
 * already redeemed.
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
import com.g2a.marketplace.models.order.OrderItem;
import com.g2a.marketplace.models.order.details.Unit;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class UnitViewHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.redeem_date)
  TextView redeemDate;
  @BindView(R.id.redeem)
  Button redeemBtn;
  @BindView(R.id.redeem_tick)
  View redeemIndicator;

  /**
   * unit and orderItem are set from outside when the row is filled; onMoreClicked reads unit at
   * the moment of the tap.
   */
  Unit unit;
  OrderItem orderItem;
  int position;
  Resources resources;
  DateFormat dateFormat;
  private final OrderActionListener listener;

  public UnitViewHolder(View itemView, OrderActionListener listener) {
    super(itemView);
    ButterKnife.bind(this, itemView);
    this.listener = listener;
    resources = itemView.getResources();
    dateFormat = new SimpleDateFormat("dd/MM/yy", Locale.getDefault());
  }

  /**
   * A redeemed unit goes to onRedeemedUnitClicked and any other unit goes to onRedeemClicked, so
   * the same button serves both states; unit must not be null when the button is tapped.
   */
  @OnClick(R.id.redeem)
  public void onMoreClicked(View view) {
    if (unit.isRedeemed()) {
      listener.onRedeemedUnitClicked(unit);
    } else {
      listener.onRedeemClicked(unit);
    }
  }
}
