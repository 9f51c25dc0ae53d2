/*
 * Binds OffersHolder's six view fields to views in the given root and sends clicks on
 * basket_layout to onBasketClick. Every id is required, so a layout that lacks one fails at
 * construction, with the field or method name in the message. unbind nulls the fields, removes the
 * click listener, and throws IllegalStateException if called twice.
 */
package com.g2a.marketplace.views.details.offers.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.g2a.marketplace.R;
import com.g2a.marketplace.utils.views.CurrencyPriceTextView;

public class OffersHolder_ViewBinding<T extends OffersHolder> implements Unbinder {
  protected T target;

  /**
   * basket_layout has no field in the holder, so the view is kept here for unbind to detach its
   * listener.
   */
  private View basketView;

  public OffersHolder_ViewBinding(final T target, View source) {
    this.target = target;

    target.flag = Utils.findRequiredViewAsType(source, R.id.image_flag, "field 'flag'", ImageView.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", TextView.class);
    target.percentage = Utils.findRequiredViewAsType(source, R.id.percentage, "field 'percentage'", TextView.class);
    target.rating = Utils.findRequiredViewAsType(source, R.id.rating, "field 'rating'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", CurrencyPriceTextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.basket_layout, "method 'onBasketClick'");
    basketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public final void doClick(View clicked) {
        // The clicked view is passed on uncast, matching onBasketClick's View parameter.
        target.onBasketClick(clicked);
      }
    });
  }

  @Override public final void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.flag = null;
    target.email = null;
    target.percentage = null;
    target.rating = null;
    target.price = null;
    target.type = null;

    basketView.setOnClickListener(null);
    basketView = null;

    this.target = null;
  }
}
