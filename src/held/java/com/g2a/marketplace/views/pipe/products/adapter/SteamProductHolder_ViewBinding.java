/*
 * Wires a SteamProductHolder to the views of its product row layout. The constructor fills each
 * view field and builds the five-item stickerList from sticker_1 to sticker_5, in that order. It
 * also routes clicks on layout_product to the holder's onClick. unbind reverses this by nulling
 * every field, detaching the click listener and dropping the target, after which a further unbind
 * call throws.
 */
package com.g2a.marketplace.views.pipe.products.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.g2a.marketplace.R;
import com.g2a.marketplace.utils.views.SkinWearBarView;

public class SteamProductHolder_ViewBinding<T extends SteamProductHolder> implements Unbinder {
  protected T target;

  private View clickView;

  public SteamProductHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.text_product_title, "field 'title'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.text_product_price, "field 'price'", TextView.class);
    target.cover = Utils.findRequiredViewAsType(source, R.id.image_product_cover, "field 'cover'", ImageView.class);
    target.stickersView = Utils.findRequiredView(source, R.id.stickers_view, "field 'stickersView'");
    target.wearBarView = Utils.findRequiredViewAsType(source, R.id.wear_bar, "field 'wearBarView'", SkinWearBarView.class);
    target.discount = Utils.findRequiredViewAsType(source, R.id.discount, "field 'discount'", TextView.class);
    // Optional lookups leave subtitle and exterior null when the layout lacks those ids, so code
    // using them must check for null; required lookups fail instead.
    target.subtitle = Utils.findOptionalViewAsType(source, R.id.subtitle, "field 'subtitle'", TextView.class);
    target.exterior = Utils.findOptionalViewAsType(source, R.id.exterior, "field 'exterior'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_product, "method 'onClick'");
    // The clicked view is kept so that unbind can remove its listener.
    clickView = view;
    // ButterKnife's debouncing listener filters out rapid repeat clicks before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.stickerList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.sticker_1, "field 'stickerList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.sticker_2, "field 'stickerList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.sticker_3, "field 'stickerList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.sticker_4, "field 'stickerList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.sticker_5, "field 'stickerList'", ImageView.class));
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.price = null;
    target.cover = null;
    target.stickersView = null;
    target.wearBarView = null;
    target.discount = null;
    target.subtitle = null;
    target.exterior = null;
    target.stickerList = null;

    // Removing the listener stops later clicks from reaching a holder whose fields are already
    // null.
    clickView.setOnClickListener(null);
    clickView = null;

    this.target = null;
  }
}
