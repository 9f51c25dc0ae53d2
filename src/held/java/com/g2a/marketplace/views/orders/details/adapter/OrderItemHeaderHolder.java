/*
 * Holds the header row for one ordered product: text views for the order id, status, title, price,
 * shield, subtotal and the ordered, shipped, refunded and cancelled states, plus the cover image.
 * buildPriceText makes a styled line of label and amount from the holder's resources. showText
 * makes a view visible and puts such a line into it.
 */
package com.g2a.marketplace.views.orders.details.adapter;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.support.annotation.ColorRes;
import android.support.annotation.StringRes;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.g2a.marketplace.R;
import com.g2a.marketplace.models.order.Order;
import com.g2a.marketplace.models.order.OrderItem;
import com.g2a.marketplace.utils.currency.CurrencyFormatter;

public class OrderItemHeaderHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.text_ordered)
  TextView ordered;
  @BindView(R.id.text_order_id)
  TextView orderId;
  @BindView(R.id.image_product_cover)
  ImageView cover;
  @BindView(R.id.text_product_title)
  TextView title;
  @BindView(R.id.text_shipped)
  TextView shipped;
  @BindView(R.id.text_refunded)
  TextView refunded;
  @BindView(R.id.text_cancelled)
  TextView cancelled;
  @BindView(R.id.text_price)
  TextView price;
  @BindView(R.id.text_shield)
  TextView shield;
  @BindView(R.id.text_subtotal)
  TextView subtotal;
  @BindView(R.id.text_order_status)
  TextView orderStatus;

  Order order;
  OrderItem orderItem;
  View statusDivider;
  View divider;
  ViewGroup container;
  TextView originalPriceText;
  TextView discountText;
  TextView bottomText;
  /**
   * Taken from the row view once in the constructor and reused for every string and color lookup.
   */
  final Resources resources;

  public OrderItemHeaderHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
    resources = itemView.getResources();
  }

  /**
   * Returns the label string, a space, the amount formatted for the currency in bold, then a space
   * and the currency code; the color span covers the amount and the code but not the label.
   */
  final SpannableStringBuilder buildPriceText(@StringRes int string, double price, String currency, @ColorRes int color) {
    SpannableStringBuilder builder = new SpannableStringBuilder();
    builder.append(resources.getString(string));
    builder.append(" ");
    // start marks where the amount begins; for example, the label "Price" gives "Price ", so start
    // is 6.
    int start = builder.length();
    builder.append(CurrencyFormatter.forCurrency(currency).format(price));
    // If the formatter returns "9.99", the bold span covers 6 to 10, so the currency code that
    // follows stays at normal weight.
    builder.setSpan(new StyleSpan(Typeface.BOLD), start, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    builder.append(" ").append(currency);
    // With " EUR" appended the length is 14, so the color span runs from 6 to 14; exclusive bounds
    // keep any text appended later out of both spans.
    builder.setSpan(new ForegroundColorSpan(resources.getColor(color)), start, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    return builder;
  }

  /**
   * Callers need only this one call to reveal a view and fill it; nothing here hides the view
   * again.
   */
  static void showText(TextView view, SpannableStringBuilder builder) {
    view.setVisibility(View.VISIBLE);
    view.setText(builder);
  }

}
