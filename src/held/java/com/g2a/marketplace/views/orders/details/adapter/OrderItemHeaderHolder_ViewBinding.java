/*
 * Wires the eleven views of an order item header row into the holder and clears them again. The
 * constructor looks each view up by id in the row view and casts it to TextView or ImageView. A
 * missing or wrongly typed view stops construction with an exception that names the field. unbind
 * nulls the same eleven fields and then drops its own target, so a second call is rejected.
 */
package com.g2a.marketplace.views.orders.details.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.g2a.marketplace.R;

public class OrderItemHeaderHolder_ViewBinding<T extends OrderItemHeaderHolder> implements Unbinder {
  @UiThread
  public OrderItemHeaderHolder_ViewBinding(T target, View source) {
    // The target is stored first so unbind can reach the holder later; the holder's other fields,
    // such as order and divider, are not touched.
    this.target = target;

    target.cover = Utils.findRequiredViewAsType(source, R.id.image_product_cover, "field 'cover'", ImageView.class);
    target.orderId = Utils.findRequiredViewAsType(source, R.id.text_order_id, "field 'orderId'", TextView.class);
    target.orderStatus = Utils.findRequiredViewAsType(source, R.id.text_order_status, "field 'orderStatus'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.text_product_title, "field 'title'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.text_price, "field 'price'", TextView.class);
    target.shield = Utils.findRequiredViewAsType(source, R.id.text_shield, "field 'shield'", TextView.class);
    target.subtotal = Utils.findRequiredViewAsType(source, R.id.text_subtotal, "field 'subtotal'", TextView.class);
    target.ordered = Utils.findRequiredViewAsType(source, R.id.text_ordered, "field 'ordered'", TextView.class);
    target.shipped = Utils.findRequiredViewAsType(source, R.id.text_shipped, "field 'shipped'", TextView.class);
    target.refunded = Utils.findRequiredViewAsType(source, R.id.text_refunded, "field 'refunded'", TextView.class);
    target.cancelled = Utils.findRequiredViewAsType(source, R.id.text_cancelled, "field 'cancelled'", TextView.class);
  }

  @Override
  public final void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so calling it twice throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cover = null;
    target.orderId = null;
    target.orderStatus = null;
    target.title = null;
    target.price = null;
    target.shield = null;
    target.subtotal = null;
    target.ordered = null;
    target.shipped = null;
    target.refunded = null;
    target.cancelled = null;

    // Clearing target last marks this binding as used up for the check at the top.
    this.target = null;
  }

  protected T target;
}
