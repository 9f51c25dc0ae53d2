/*
 * Binds an OrderHeaderHolder's header layout, order id and date views by resource id and reads its
 * order_item_title string from the row's resources.
 */
package com.g2a.marketplace.views.orders.adapter;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.g2a.marketplace.R;

public class OrderHeaderHolder_ViewBinding<T extends OrderHeaderHolder> implements Unbinder {
  protected T target;

  public OrderHeaderHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.layout_order, "field 'headerLayout'", ViewGroup.class);
    target.orderId = Utils.findRequiredViewAsType(source, R.id.text_order_id, "field 'orderId'", TextView.class);
    target.orderDate = Utils.findRequiredViewAsType(source, R.id.text_order_date, "field 'orderDate'", TextView.class);
    Resources res = source.getResources();
    // The string is copied once at bind time; unbind clears only the three views and leaves it
    // set.
    target.orderTitle = res.getString(R.string.order_item_title);
  }

  @Override public final void unbind() {
    T target = this.target;
    // Calling unbind twice throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headerLayout = null;
    target.orderId = null;
    target.orderDate = null;

    this.target = null;
  }
}
