package com.g2a.marketplace.views.orders.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.g2a.marketplace.models.order.Order;
import com.g2a.marketplace.models.order.OrderItem;
import com.g2a.marketplace.utils.views.CurrencyPriceTextView;

/**
 * Product row inside an order. A click passes both the order and the item to the listener.
 */
public class OrderItemHolder extends RecyclerView.ViewHolder {

  @BindView TextView title;
  @BindView CurrencyPriceTextView price;
  @BindView ImageView cover;
  @BindView TextView bought;
  @BindView TextView exterior;
  @BindView TextView stickers;

  Order order;
  OrderItem orderItem;
  private OrderItemClickListener listener = null;

  public OrderItemHolder(View itemView, OrderItemClickListener listener) {
    super(itemView);
    this.listener = listener;
    ButterKnife.bind(this, itemView);
  }

  /**
   * With no listener, clicks are ignored. order and orderItem are passed as they stand at click
   * time.
   */
  @OnClick
  public void onClick(View view) {
    if (listener != null) {
      listener.onOrderItemClick(order, orderItem);
    }
  }
}
