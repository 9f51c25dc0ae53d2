/*
 * Binds an OrderItemHolder's title, price, cover, count, exterior and stickers views by resource
 * id and routes clicks on the product layout to the holder's onClick. The product layout is kept
 * so unbind can remove its click listener before clearing the holder's fields and target; a second
 * unbind throws.
 */
package com.g2a.marketplace.views.orders.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.g2a.marketplace.R;
import com.g2a.marketplace.utils.views.CurrencyPriceTextView;

public class OrderItemHolder_ViewBinding<T extends OrderItemHolder> implements Unbinder {
  protected T target;

  private View productView;

  public OrderItemHolder_ViewBinding(final T target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.text_product_title, "field 'title'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.text_product_price, "field 'price'", CurrencyPriceTextView.class);
    target.cover = Utils.findRequiredViewAsType(source, R.id.image_product_cover, "field 'cover'", ImageView.class);
    target.bought = Utils.findRequiredViewAsType(source, R.id.text_product_count, "field 'bought'", TextView.class);
    target.exterior = Utils.findRequiredViewAsType(source, R.id.text_product_exterior, "field 'exterior'", TextView.class);
    target.stickers = Utils.findRequiredViewAsType(source, R.id.text_product_stickers, "field 'stickers'", TextView.class);
    View view;
    // The description names the onClick method, which appears in the error if the layout lacks
    // this id.
    view = Utils.findRequiredView(source, R.id.layout_product, "method 'onClick'");
    productView = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that come too soon after the previous
    // one, then forwards to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public final void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.price = null;
    target.cover = null;
    target.bought = null;
    target.exterior = null;
    target.stickers = null;

    productView.setOnClickListener(null);
    productView = null;

    this.target = null;
  }
}
