/*
 * Binds an offer row's views to a SteamOfferHolder and wires its click handlers, then reverses all
 * of it in unbind. The constructor assigns each of the holder's fields from the source view and
 * attaches debouncing click listeners that call back into the holder. unbind clears those fields
 * and listeners, and it may run only once: a second call finds target null and throws
 * IllegalStateException.
 */
package com.g2a.marketplace.views.details.offers.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.g2a.marketplace.R;
import com.g2a.marketplace.utils.views.CurrencyPriceTextView;

public class SteamOfferHolder_ViewBinding<T extends SteamOfferHolder> implements Unbinder {
  /**
   * Held so unbind can clear the holder's fields; it is set to null at the end of unbind, which is
   * how a repeated unbind is detected.
   */
  protected T target;

  /**
   * This field and the two below keep the clickable views, so unbind can detach their listeners
   * after the holder's own references are cleared.
   */
  private View layoutOfferView;

  private View stickersContainerView;

  private View basketLayoutView;

  public SteamOfferHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.flag = Utils.b(source, R.id.image_flag, "field 'flag'", ImageView.class);
    target.email = Utils.b(source, R.id.email, "field 'email'", TextView.class);
    target.percentage = Utils.b(source, R.id.percentage, "field 'percentage'", TextView.class);
    target.rating = Utils.b(source, R.id.rating, "field 'rating'", TextView.class);
    target.price = Utils.b(source, R.id.price, "field 'price'", CurrencyPriceTextView.class);
    target.exterior = Utils.b(source, R.id.exterior, "field 'exterior'", TextView.class);
    // The layout_offer view serves twice: as the extendHeaderView field, typed as a ViewGroup, and
    // as a click target that calls onSteamHeaderClick.
    view = Utils.a(source, R.id.layout_offer, "field 'extendHeaderView' and method 'onSteamHeaderClick'");
    target.extendHeaderView = Utils.c(view, R.id.layout_offer, "field 'extendHeaderView'", ViewGroup.class);
    layoutOfferView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onSteamHeaderClick();
      }
    });
    target.stickerCount = Utils.b(source, R.id.sticker_count, "field 'stickerCount'", TextView.class);
    // The stickers container calls the same onSteamHeaderClick, so a tap on either it or the offer
    // layout has the same effect in the holder.
    view = Utils.a(source, R.id.stickers_container, "field 'stickersContainer' and method 'onSteamHeaderClick'");
    target.stickersContainer = view;
    stickersContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onSteamHeaderClick();
      }
    });
    target.stickersExpandIcon = Utils.b(source, R.id.steam_expand_icon, "field 'stickersExpandIcon'", ImageView.class);
    target.headerTag = Utils.b(source, R.id.header_tag, "field 'headerTag'", TextView.class);
    target.stickers = Utils.b(source, R.id.stickers, "field 'stickers'", TextView.class);
    // The basket layout is only a click target and the holder keeps no field for it, so
    // basketLayoutView is the sole reference unbind has to it.
    view = Utils.a(source, R.id.basket_layout, "method 'onBasketClick'");
    basketLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onBasketClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.flag = null;
    target.email = null;
    target.percentage = null;
    target.rating = null;
    target.price = null;
    target.exterior = null;
    target.extendHeaderView = null;
    target.stickerCount = null;
    target.stickersContainer = null;
    target.stickersExpandIcon = null;
    target.headerTag = null;
    target.stickers = null;

    // Listeners are removed before the references are dropped, so these views stop calling back
    // into a holder whose fields are now null.
    layoutOfferView.setOnClickListener(null);
    layoutOfferView = null;
    stickersContainerView.setOnClickListener(null);
    stickersContainerView = null;
    basketLayoutView.setOnClickListener(null);
    basketLayoutView = null;

    this.target = null;
  }
}
