/*
 * Looks up each view by id in the inflated source, assigns it to the activity's package-visible
 * fields, and wires clicks on the shield image and buy button to their handler methods. The
 * constructor needs a source that already holds every listed id. unbind is the reverse step: it
 * clears the fields and listeners, and it can run once only.
 */
package com.g2a.marketplace.views.pipe.details;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.g2a.marketplace.R;
import com.g2a.marketplace.utils.views.CheckableImageView;
import com.g2a.marketplace.utils.views.CollapsingToolbarScrimAwareLayout;
import com.g2a.marketplace.utils.views.SkinWearBarView;

public class SteamDetailsActivity_ViewBinding<T extends SteamDetailsActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to mark the bindings as cleared.
   */
  protected T target;

  /**
   * The two clickable views are kept so unbind can remove their listeners.
   */
  private View shieldView;
  private View buyButtonView;

  public SteamDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each required lookup fails, naming the field in the message, when its id is missing from the
    // source.
    target.progressBar = Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    target.gallery = Utils.findRequiredViewAsType(source, R.id.gallery, "field 'gallery'", ViewPager.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.text_product_title, "field 'title'", TextView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", com.viewpagerindicator.a_2.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.text_product_price, "field 'price'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.wearBarView = Utils.findRequiredViewAsType(source, R.id.wear_bar, "field 'wearBarView'", SkinWearBarView.class);
    target.exteriorView = Utils.findRequiredViewAsType(source, R.id.exterior, "field 'exteriorView'", TextView.class);
    target.exteriorValue = Utils.findRequiredViewAsType(source, R.id.exterior_value, "field 'exteriorValue'", TextView.class);
    View view;
    // One lookup serves both the shield field and its click handler.
    view = Utils.findRequiredView(source, R.id.shield_image, "field 'shield' and method 'onShieldImageClick'");
    target.shield = Utils.castView(view, R.id.shield_image, "field 'shield'", CheckableImageView.class);
    shieldView = view;
    // The debouncing listener drops a rapid repeat click, so the dialog logic runs once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View view) {
        // The clicked view goes through Utils.a and reaches onShieldImageClick typed as Checkable.
        target.onShieldImageClick((Checkable) Utils.a(view));
      }
    });
    target.stickersView = Utils.findRequiredView(source, R.id.stickers, "field 'stickersView'");
    target.itemsetView = Utils.findRequiredViewAsType(source, R.id.itemset, "field 'itemsetView'", TextView.class);
    target.suggestedPriceView = Utils.findRequiredViewAsType(source, R.id.suggested_price, "field 'suggestedPriceView'", TextView.class);
    target.buttonBuyText = Utils.findRequiredViewAsType(source, R.id.button_buy_text, "field 'buttonBuyText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.buy_now, "field 'buttonBuy' and method 'onBuyNowClick'");
    target.buttonBuy = view;
    buyButtonView = view;
    // Buy taps reach onBuyNowClick, which has its own in-flight guard on top of the debounce.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View view) {
        target.onBuyNowClick();
      }
    });
    target.shieldContainer = Utils.findRequiredView(source, R.id.shield_container, "field 'shieldContainer'");
    target.addedView = Utils.findRequiredViewAsType(source, R.id.added, "field 'addedView'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.descriptionTitle = Utils.findRequiredViewAsType(source, R.id.description_title, "field 'descriptionTitle'", TextView.class);
    target.discount = Utils.findRequiredViewAsType(source, R.id.discount, "field 'discount'", TextView.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarScrimAwareLayout.class);
    // The order sticker0 to sticker4 sets the list indexes that onCreate pairs with sticker
    // indexes.
    target.stickerViewList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.sticker0, "field 'stickerViewList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.sticker1, "field 'stickerViewList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.sticker2, "field 'stickerViewList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.sticker3, "field 'stickerViewList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.sticker4, "field 'stickerViewList'", TextView.class));
  }

  @Override
  public final void unbind() {
    T target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every bound field is set to null so the activity no longer holds its views.
    target.progressBar = null;
    target.gallery = null;
    target.title = null;
    target.indicator = null;
    target.subtitle = null;
    target.price = null;
    target.toolbar = null;
    target.wearBarView = null;
    target.exteriorView = null;
    target.exteriorValue = null;
    target.shield = null;
    target.stickersView = null;
    target.itemsetView = null;
    target.suggestedPriceView = null;
    target.buttonBuyText = null;
    target.buttonBuy = null;
    target.shieldContainer = null;
    target.addedView = null;
    target.description = null;
    target.descriptionTitle = null;
    target.discount = null;
    target.collapsingToolbarLayout = null;
    target.stickerViewList = null;

    // Removing the listeners stops later taps from calling into the activity.
    shieldView.setOnClickListener(null);
    shieldView = null;
    buyButtonView.setOnClickListener(null);
    buyButtonView = null;

    // Clearing target makes any later unbind throw.
    this.target = null;
  }
}
