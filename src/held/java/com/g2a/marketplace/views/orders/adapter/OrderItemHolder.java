/*
 * Holds the views of one ordered-product row and reports taps on its product layout to an
 * OrderItemClickListener, along with the order and item it was last given.
 */
package com.g2a.marketplace.views.orders.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.g2a.marketplace.R;
import com.g2a.marketplace.models.order.Order;
import com.g2a.marketplace.models.order.OrderItem;
import com.g2a.marketplace.utils.views.CurrencyPriceTextView;

public class OrderItemHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.text_product_title) TextView title;
  @BindView(R.id.text_product_price) CurrencyPriceTextView price;
  @BindView(R.id.image_product_cover) ImageView cover;
  @BindView(R.id.text_product_count) TextView bought;
  @BindView(R.id.text_product_exterior) TextView exterior;
  @BindView(R.id.text_product_stickers) TextView stickers;

  /**
   * Filled in from outside; a tap passes whatever values are here, including null if none were
   * set.
   */
  Order order;
  OrderItem orderItem;
  private OrderItemClickListener listener = null;

  public OrderItemHolder(View itemView, OrderItemClickListener listener) {
    super(itemView);
    this.listener = listener;
    ButterKnife.bind(this, itemView);
  }

  @OnClick(R.id.layout_product)
  public void onClick(View view) {
    // Without a listener taps are ignored.
    if (listener != null) {
      listener.onOrderItemClick(order, orderItem);
    }
  }
}
