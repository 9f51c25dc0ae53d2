/*
 * Binds HeaderOfferHolder's shield field to shield_image and sends its clicks to shieldClicked;
 * unbind clears both and throws IllegalStateException on a second call.
 */
package com.g2a.marketplace.views.details.offers.adapter;

import android.view.View;
import android.widget.Checkable;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.g2a.marketplace.R;

public class HeaderOfferHolder_ViewBinding<T extends HeaderOfferHolder> implements Unbinder {
  protected T target;

  private View shieldView;

  public HeaderOfferHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.shield_image, "field 'shield' and method 'shieldClicked'");
    // One lookup serves both the field and the click handler. castView fails at construction if
    // the view does not implement Checkable, and shieldClicked depends on that type too.
    target.shield = Utils.castView(view, R.id.shield_image, "field 'shield'", Checkable.class);
    shieldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public final void doClick(View clicked) {
        target.shieldClicked((Checkable) Utils.a(clicked));
      }
    });
  }

  @Override public final void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.shield = null;

    shieldView.setOnClickListener(null);
    shieldView = null;

    this.target = null;
  }
}
