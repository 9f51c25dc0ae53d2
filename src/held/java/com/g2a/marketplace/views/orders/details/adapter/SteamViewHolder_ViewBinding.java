/*
 * Binds a redeem row's views into the holder and sends the redeem button's clicks to its
 * onMoreClicked. unbind clears the three view fields, detaches the click listener and then drops
 * the target, after which another unbind throws.
 */
package com.g2a.marketplace.views.orders.details.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.g2a.marketplace.R;

public class SteamViewHolder_ViewBinding<T extends SteamViewHolder> implements Unbinder {
  @UiThread
  public SteamViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.redeemDate = Utils.findRequiredViewAsType(source, R.id.redeem_date, "field 'redeemDate'", TextView.class);
    // One lookup serves both the button field and its click handler, so if the id is missing the
    // message names both.
    view = Utils.findRequiredView(source, R.id.redeem, "field 'redeemBtn' and method 'onMoreClicked'");
    // castView checks that the view found is a Button, and throws naming the field if it is not.
    target.redeemBtn = Utils.castView(view, R.id.redeem, "field 'redeemBtn'", Button.class);
    redeemView = view;
    // Debounced, so clicks that arrive before the main thread re-enables the listener are dropped
    // and one tap gives one callback.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View view) {
        target.onMoreClicked(view);
      }
    });
    target.redeemIndicator = Utils.findRequiredView(source, R.id.redeem_tick, "field 'redeemIndicator'");
  }

  @Override
  public final void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.redeemDate = null;
    target.redeemBtn = null;
    target.redeemIndicator = null;

    // redeemView is kept only so the button can still be reached after the holder's field has been
    // nulled just above.
    redeemView.setOnClickListener(null);
    redeemView = null;

    this.target = null;
  }

  protected T target;

  private View redeemView;
}
