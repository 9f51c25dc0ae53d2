/*
 * Connects a BasketItemHolder to its row layout. It finds each view by id, assigns it to the
 * holder's package-private fields, and attaches click listeners that call the holder's handler
 * methods. Utils.findRequiredView and findRequiredViewAsType fail when the id is missing or the
 * view has the wrong type, and the quoted text names the field or method in that error. unbind
 * reverses all of this and may run only once.
 */
package com.g2a.marketplace.views.basket.adapter;

import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.g2a.marketplace.R;
import com.g2a.marketplace.utils.views.CurrencyPriceTextView;

public class BasketItemHolder_ViewBinding<T extends BasketItemHolder> implements Unbinder {
  protected T target;

  /**
   * The clickable views are kept so unbind can detach their listeners after the holder's fields
   * have been cleared.
   */
  private View viewShieldEnabled;

  private View viewAdd;

  private View viewRemove;

  private View viewDeleteEntry;

  public BasketItemHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.productRegion = Utils.findRequiredViewAsType(source, R.id.text_product_region, "field 'productRegion'", TextView.class);
    target.productPrice = Utils.findRequiredViewAsType(source, R.id.text_product_price, "field 'productPrice'", CurrencyPriceTextView.class);
    target.productTotalPrice = Utils.findRequiredViewAsType(source, R.id.cv_total_price, "field 'productTotalPrice'", CurrencyPriceTextView.class);
    target.productCount = Utils.findRequiredViewAsType(source, R.id.text_product_count, "field 'productCount'", TextView.class);
    target.productTitle = Utils.findRequiredViewAsType(source, R.id.text_product_title, "field 'productTitle'", TextView.class);
    target.coverImage = Utils.findRequiredViewAsType(source, R.id.progress_image, "field 'coverImage'", ImageView.class);
    // The shield view is both a field and a click target, so it is looked up once and then cast to
    // Checkable separately.
    view = Utils.findRequiredView(source, R.id.shield_enabled, "field 'shieldEnabled' and method 'onShieldClick'");
    target.shieldEnabled = Utils.castView(view, R.id.shield_enabled, "field 'shieldEnabled'", Checkable.class);
    viewShieldEnabled = view;
    // DebouncingOnClickListener ignores further clicks that arrive in quick succession, so a
    // double tap reaches onShieldClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.onShieldClick(v);
      }
    });
    // shieldContainer is declared as a plain View, so no type check or cast is needed.
    target.shieldContainer = Utils.findRequiredView(source, R.id.shield_container, "field 'shieldContainer'");
    // The add, remove and delete buttons have no fields in the holder. They are kept only here,
    // for their listeners.
    view = Utils.findRequiredView(source, R.id.add, "method 'addItemClicked'");
    viewAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.addItemClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.remove, "method 'removeItemClicked'");
    viewRemove = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.removeItemClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete_entry, "method 'onDeleteCartClicked'");
    viewDeleteEntry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.onDeleteCartClicked(v);
      }
    });
  }

  @Override
  public final void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.productRegion = null;
    target.productPrice = null;
    target.productTotalPrice = null;
    target.productCount = null;
    target.productTitle = null;
    target.coverImage = null;
    target.shieldEnabled = null;
    target.shieldContainer = null;

    // Removing the listeners stops the views from holding anonymous classes that still point at
    // the holder.
    viewShieldEnabled.setOnClickListener(null);
    viewShieldEnabled = null;
    viewAdd.setOnClickListener(null);
    viewAdd = null;
    viewRemove.setOnClickListener(null);
    viewRemove = null;
    viewDeleteEntry.setOnClickListener(null);
    viewDeleteEntry = null;

    // Clearing target last is what makes any later unbind call throw.
    this.target = null;
  }
}
