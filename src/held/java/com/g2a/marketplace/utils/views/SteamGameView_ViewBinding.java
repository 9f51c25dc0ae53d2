/*
 * Fills SteamGameView's two text fields from the given view by id and clears them again in unbind,
 * dropping its own target reference so a second unbind throws.
 */
package com.g2a.marketplace.utils.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.c_2;

import com.g2a.marketplace.R;

public class SteamGameView_ViewBinding<T extends SteamGameView> implements Unbinder {
  protected T target;

  public SteamGameView_ViewBinding(T target, View source) {
    this.target = target;

    target.name = c_2.b(source, R.id.text_game_name, "field 'name'", TextView.class);
    target.offerCount = c_2.b(source, R.id.text_offer_count, "field 'offerCount'", TextView.class);
  }

  @Override public final void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.name = null;
    target.offerCount = null;

    // Clearing target is what makes a repeated unbind fail.
    this.target = null;
  }
}
