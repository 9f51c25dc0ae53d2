/*
 * Connects a BasketSteamItemHolder to its row layout. Each id is looked up in source, checked for
 * presence and type, and stored in the holder's package-private fields. The shield toggle and
 * delete button get debounced click listeners that call the holder's handlers. unbind nulls every
 * field, detaches both listeners and clears target, so it may run only once.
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

public class BasketSteamItemHolder_ViewBinding<T extends BasketSteamItemHolder> implements Unbinder {
  protected T target;

  /**
   * Only the two clickable views are kept, because they are the only ones whose listeners must be
   * detached in unbind.
   */
  private View viewShieldEnabled;

  private View viewDeleteEntry;

  public BasketSteamItemHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.productTotalPrice = Utils.findRequiredViewAsType(source, R.id.steam_total_price, "field 'productTotalPrice'", CurrencyPriceTextView.class);
    target.productTitle = Utils.findRequiredViewAsType(source, R.id.text_product_title, "field 'productTitle'", TextView.class);
    target.coverImage = Utils.findRequiredViewAsType(source, R.id.progress_image, "field 'coverImage'", ImageView.class);
    // One lookup serves both the shieldEnabled field and the onShieldClick listener. castView then
    // checks that the view is Checkable.
    view = Utils.findRequiredView(source, R.id.shield_enabled, "field 'shieldEnabled' and method 'onShieldClick'");
    target.shieldEnabled = Utils.castView(view, R.id.shield_enabled, "field 'shieldEnabled'", Checkable.class);
    viewShieldEnabled = view;
    // Debouncing drops extra clicks that arrive in quick succession, so a fast double tap toggles
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.onShieldClick(v);
      }
    });
    // shieldContainer and stickersContainer are plain Views, so they need no type check.
    target.shieldContainer = Utils.findRequiredView(source, R.id.shield_container, "field 'shieldContainer'");
    target.exteriorText = Utils.findRequiredViewAsType(source, R.id.text_exterior, "field 'exteriorText'", TextView.class);
    target.nametagText = Utils.findRequiredViewAsType(source, R.id.text_nametag, "field 'nametagText'", TextView.class);
    target.stickersContainer = Utils.findRequiredView(source, R.id.sticers_view, "field 'stickersContainer'");
    target.stickersText = Utils.findRequiredViewAsType(source, R.id.text_sticers, "field 'stickersText'", TextView.class);
    // The delete button has no field in the holder. It is looked up only to attach its listener.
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
    // Any second call throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.productTotalPrice = null;
    target.productTitle = null;
    target.coverImage = null;
    target.shieldEnabled = null;
    target.shieldContainer = null;
    target.exteriorText = null;
    target.nametagText = null;
    target.stickersContainer = null;
    target.stickersText = null;

    // Detaching the listeners drops the views' references to the holder through the anonymous
    // classes.
    viewShieldEnabled.setOnClickListener(null);
    viewShieldEnabled = null;
    viewDeleteEntry.setOnClickListener(null);
    viewDeleteEntry = null;

    this.target = null;
  }
}
