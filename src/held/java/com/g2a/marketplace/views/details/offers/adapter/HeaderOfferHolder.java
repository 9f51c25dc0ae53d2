/*
 * Header row whose shield toggle forwards each click, with the current offerId and no error text,
 * to a ShieldToggleListener; the holder keeps no shield state of its own.
 */
package com.g2a.marketplace.views.details.offers.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Checkable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.g2a.marketplace.R;
import com.g2a.marketplace.views.basket.ShieldDialog;

public class HeaderOfferHolder extends RecyclerView.ViewHolder {
  
  @BindView(R.id.shield_image) Checkable shield;

  private final ShieldDialog.ShieldToggleListener shieldListener;
  /**
   * Set from outside the holder and passed unchanged to onToggle; it is 0 until assigned.
   */
  long offerId;

  public HeaderOfferHolder(final View itemView, ShieldDialog.ShieldToggleListener shieldListener) {
    super(itemView);
    this.shieldListener = shieldListener;
    
    ButterKnife.bind(this, itemView);
  }

  @SuppressWarnings("unused")
  @OnClick(R.id.shield_image)
  public void shieldClicked(Checkable target) {
    shieldListener.onToggle(offerId, target, null);
  }
}
