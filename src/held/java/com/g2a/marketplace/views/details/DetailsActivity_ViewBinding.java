/*
 * Links DetailsActivity's annotated view fields to views under a source view, looked up by id with
 * each field's class passed along, and unbind clears them again. The constructor assigns every
 * field at once. unbind nulls each field and then drops the target, so a second unbind throws
 * IllegalStateException instead of running twice.
 */
package com.g2a.marketplace.views.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.c_2;

import com.g2a.marketplace.R;
import com.g2a.marketplace.utils.views.CurrencyPriceTextView;
import com.g2a.marketplace.utils.views.FontText;
import com.g2a.marketplace.views.details.widget.BuyNowFloatingButton;

public class DetailsActivity_ViewBinding<T extends DetailsActivity> implements Unbinder {

  /**
   * Null after unbind, and unbind uses that null to detect a repeated call.
   */
  protected T target;

  public DetailsActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.title = c_2.b(source, R.id.title, "field 'title'", FontText.class);
    target.price = c_2.b(source, R.id.price, "field 'price'", CurrencyPriceTextView.class);
    target.cover = c_2.b(source, R.id.image_cover, "field 'cover'", ImageView.class);
    target.backdrop = c_2.b(source, R.id.backdrop, "field 'backdrop'", ImageView.class);
    target.platform = c_2.b(source, R.id.platform, "field 'platform'", ImageView.class);
    target.buttonBuy = c_2.b(source, R.id.button_buy, "field 'buttonBuy'",
        BuyNowFloatingButton.class);
    target.buttonBuyText = c_2.b(source, R.id.button_buy_text, "field 'buttonBuyText'", TextView.class);
    // progressBar is a plain View field, and unlike the others its lookup passes no class.
    target.progressBar = c_2.a(source, R.id.progress_bar, "field 'progressBar'");
    target.selectedOfferTitle = c_2.b(source, R.id.selected_offer_title,
            "field 'selectedOfferTitle'", TextView.class);
  }

  @Override
  public final void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.price = null;
    target.cover = null;
    target.backdrop = null;
    target.platform = null;
    target.buttonBuy = null;
    target.buttonBuyText = null;
    target.progressBar = null;
    target.selectedOfferTitle = null;

    this.target = null;
  }
}
