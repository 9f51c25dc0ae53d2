/*
 * Binds the holder's five views by id and type, and attaches a click listener to the row layout
 * that calls the holder's onClick. The listener is a ButterKnife DebouncingOnClickListener, so
 * rapid repeated taps lead to a single call. unbind nulls the five fields, detaches the click
 * listener and releases the holder, in that order.
 */
package com.g2a.marketplace.views.quicksearch;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.g2a.marketplace.R;
import com.g2a.marketplace.utils.views.CurrencyPriceTextView;

public class QuickSearchProductHolder_ViewBinding<T extends QuickSearchProductHolder> implements Unbinder {
  protected T target;

  /**
   * The layout view is kept here so that unbind can remove its click listener.
   */
  private View productView;

  public QuickSearchProductHolder_ViewBinding(final T target, View source) {
    this.target = target;


    target.title = Utils.findRequiredViewAsType(source, R.id.text_product_title, "field 'title'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.text_product_price, "field 'price'", CurrencyPriceTextView.class);
    target.cover = Utils.findRequiredViewAsType(source, R.id.image_product_cover, "field 'cover'", ImageView.class);
    target.from = Utils.findRequiredViewAsType(source, R.id.from, "field 'from'", TextView.class);
    target.preorder = Utils.findRequiredViewAsType(source, R.id.preorder, "field 'preorder'", TextView.class);

    productView = Utils.findRequiredView(source, R.id.layout_product, "method 'onClick'");
    productView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View clickedView) {
        // The clicked view is passed on unchanged. The holder ignores it and reports its item.
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public final void unbind() {
    T target = this.target;
    // unbind may run only once. Calling it again throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target.title = null;
    target.price = null;
    target.cover = null;
    target.from = null;
    target.preorder = null;

    // Detaching the listener ends the view's reference to this binding, and through it to the
    // holder.
    productView.setOnClickListener(null);
    productView = null;

    this.target = null;
  }
}
