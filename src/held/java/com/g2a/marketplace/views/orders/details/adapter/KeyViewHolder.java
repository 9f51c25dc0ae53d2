/*
 * Holds one row that shows a key's title and value, and passes taps on its overflow image to the
 * listener with the key, its index and the order item.
 */
package com.g2a.marketplace.views.orders.details.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.g2a.marketplace.R;
import com.g2a.marketplace.models.order.OrderItem;

public class KeyViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.item_title)
  TextView tvTitle;
  @BindView(R.id.item_key)
  TextView tvKey;

  OrderItem orderItem;
  KeyData keyData;
  private final OrderActionListener listener;

  public KeyViewHolder(View itemView, OrderActionListener listener) {
    super(itemView);
    ButterKnife.bind(this, itemView);
    this.listener = listener;
  }

  /**
   * orderItem and keyData are read only when the tap happens, so whoever fills the row must set
   * both first; a null keyData throws here.
   */
  @OnClick(R.id.image_more)
  public void onMoreClicked(View view) {
    listener.onKeyMoreClicked(keyData.key, keyData.index, orderItem, view);
  }
}
