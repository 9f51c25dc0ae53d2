/*
 * Holds a recycler row for one order header showing id and date, with a price breakdown that can
 * be expanded or collapsed. The details views come from a ViewStub inflated on the first expand
 * and are reused after that. Expanding fills each price row from the order's items and
 * OrderPrices, hiding rows whose amount is zero, and can animate the height; collapsing animates
 * or hides it, and both swap the chevron on the date.
 */
package com.g2a.marketplace.views.orders.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.g2a.marketplace.R;
import com.g2a.marketplace.formatting.currency.CurrencyFormatter;
import com.g2a.marketplace.models.order.Order;
import com.g2a.marketplace.models.order.OrderItem;
import com.g2a.marketplace.models.order.OrderPrices;
import com.g2a.marketplace.views.quicksearch.animation.CollapseAnimation;
import com.g2a.marketplace.views.quicksearch.animation.ExpandAnimation;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class OrderHeaderHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.layout_order) ViewGroup headerLayout;
  @BindView(R.id.text_order_id) TextView orderId;
  @BindView(R.id.text_order_date) TextView orderDate;
  @BindString(R.string.order_item_title) String orderTitle;

  private ViewGroup detailsLayout;
  private TextView itemsPrice;
  private TextView discountPrice;
  private TextView shieldPrice;
  private TextView vatPrice;
  private TextView paymentFeePrice;
  private TextView additionalCostPrice;
  private TextView totalPrice;
  private TextView totalBought;
  public long id;
  DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyy HH:mm", Locale.getDefault());
  /**
   * Must be set before setExpanded(true), which reads its prices and items.
   */
  Order order;
  boolean expandable;

  public OrderHeaderHolder(View itemView, View.OnClickListener onClickListener, boolean expandable) {
    super(itemView);
    this.expandable = expandable;
    ButterKnife.bind(this, itemView);
    // Tagging the header with this holder lets the shared click listener get the holder back from
    // the clicked view.
    headerLayout.setTag(this);
    headerLayout.setOnClickListener(onClickListener);
  }

  public final void setExpanded(boolean expanded, boolean animate) {
    if (expanded) {
      if (detailsLayout == null) {
        ViewStub stub = (ViewStub) itemView.findViewById(R.id.order_header_details_stub);
        if (stub != null) {
          detailsLayout = (ViewGroup) stub.inflate();
          itemsPrice = (TextView) detailsLayout.findViewById(R.id.order_items_price);
          discountPrice = (TextView) detailsLayout.findViewById(R.id.order_discount);
          shieldPrice = (TextView) detailsLayout.findViewById(R.id.order_shield);
          vatPrice = (TextView) detailsLayout.findViewById(R.id.order_vat);
          paymentFeePrice = (TextView) detailsLayout.findViewById(R.id.order_payment_fee);
          additionalCostPrice = (TextView) detailsLayout.findViewById(R.id.order_additional_cost);
          totalPrice = (TextView) detailsLayout.findViewById(R.id.order_total_price);
          totalBought = (TextView) detailsLayout.findViewById(R.id.order_total_bought);
        }
      }

      Order o = order;
      OrderPrices orderPrices = o.getPrices();
      if (orderPrices != null) {
        String currency = o.getCurrency();
        // Item count and subtotal come from the items, not from OrderPrices: qty 2 at 5.0 plus qty
        // 1 at 3.0 give count 3 and itemsPriceTotal 13.0, and count 3 picks order_bought_other.
        int count = 0;
        double itemsPriceTotal = 0;
        for (OrderItem orderItem : o.getItems()) {
          count += orderItem.getQtyOrdered();
          double price = orderItem.getPrice();
          itemsPriceTotal += price * orderItem.getQtyOrdered();
        }
        if (count > 1) {
          totalBought.setText(totalBought.getResources().getString(R.string.order_bought_other, count));
        } else {
          totalBought.setText(totalBought.getResources().getString(R.string.order_bought_one, count));
        }
        bindPrice(itemsPrice, itemsPriceTotal, currency);
        bindPrice(discountPrice, orderPrices.getDiscount(), currency);
        bindPrice(shieldPrice, orderPrices.getShield(), currency);
        bindPrice(vatPrice, orderPrices.getVat(), currency);
        bindPrice(paymentFeePrice, orderPrices.getPaymentFee(), currency);
        bindPrice(additionalCostPrice, orderPrices.getAdditionalCost(), currency);
        bindPrice(totalPrice, orderPrices.getTotal(), currency);
      } else {
        // Without price data the breakdown is hidden and neither expand path below runs.
        detailsLayout.setVisibility(View.GONE);
      }
      if (orderPrices != null && animate) {
        View v = detailsLayout;
        v.measure(LinearLayout.LayoutParams.MATCH_PARENT,
          LinearLayout.LayoutParams.WRAP_CONTENT);
        // The measured full height is the animation's end point; height is set to 0 before showing
        // so the view grows from nothing.
        final int targetHeight = v.getMeasuredHeight();
        v.getLayoutParams().height = 0;
        v.setVisibility(View.VISIBLE);

        Animation a = new ExpandAnimation(v, targetHeight);
        // Duration is one millisecond per dp of height: 300 px at density 2.0 gives 150 ms.
        a.setDuration((int) (targetHeight / v.getContext().getResources().getDisplayMetrics().density));
        v.startAnimation(a);
      } else if (orderPrices != null) {
        // Restores wrap-content height, since the animated path sets it to 0 first.
        detailsLayout.getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;
        detailsLayout.setVisibility(View.VISIBLE);
      }

      orderDate.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_chevron_up_grey600_24dp, 0);
    } else {
      // A row never expanded has no details to hide; only the chevron changes.
      if (detailsLayout != null) {
        if (animate) {
          final View v = detailsLayout;
          // Collapse starts from the last measured height and uses the same one-millisecond-per-dp
          // duration.
          int initialHeight = v.getMeasuredHeight();
          Animation a = new CollapseAnimation(v, initialHeight);
          a.setDuration((int) (initialHeight / v.getContext().getResources().getDisplayMetrics().density));
          v.startAnimation(a);
        } else {
          detailsLayout.setVisibility(View.GONE);
        }
      }
      orderDate.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_chevron_down_grey600_24dp, 0);
    }
  }

  // Hides the whole price row when the amount is zero.
  private static void bindPrice(TextView view, double price, String currency) {
    // The row is the TextView's parent and is made visible again for nonzero amounts, so a reused
    // holder does not keep a row hidden by an earlier order; the formatter is chosen by the given
    // currency.
    if (price == 0) {
      ((ViewGroup) view.getParent()).setVisibility(View.GONE);
    } else {
      ((ViewGroup) view.getParent()).setVisibility(View.VISIBLE);
      view.setText(CurrencyFormatter.forCurrency(currency).format(price));
    }
  }
}
