/*
 * Binds ExteriorFilterHolder's summary text and five exterior labels to views in the given root,
 * and routes clicks on each label to onFilterClicked. Each label is looked up twice: once as a
 * click source kept in its own field, and once as a TextView for the exteriorViews list. Any
 * missing id fails at construction. unbind nulls the holder's fields, removes the five click
 * listeners, and throws IllegalStateException on a second call.
 */
package com.g2a.marketplace.views.details.offers.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.g2a.marketplace.R;

public class ExteriorFilterHolder_ViewBinding<T extends ExteriorFilterHolder> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the listener set on this view; the other four button fields
   * work the same way.
   */
  private View fnButton;

  private View mwButton;

  private View ftButton;

  private View wwButton;

  private View bsButton;

  public ExteriorFilterHolder_ViewBinding(final T target, View source) {
    this.target = target;

    target.exterior = Utils.findRequiredViewAsType(source, R.id.exterior, "field 'exterior'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.exterior_fn, "method 'onFilterClicked'");
    fnButton = view;
    // Debounced listener. The value passed to onFilterClicked is cast to TextView, so these ids
    // must be TextViews.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public final void doClick(View clicked) {
        target.onFilterClicked((TextView) Utils.a(clicked));
      }
    });
    view = Utils.findRequiredView(source, R.id.exterior_mw, "method 'onFilterClicked'");
    mwButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public final void doClick(View clicked) {
        target.onFilterClicked((TextView) Utils.a(clicked));
      }
    });
    view = Utils.findRequiredView(source, R.id.exterior_ft, "method 'onFilterClicked'");
    ftButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public final void doClick(View clicked) {
        target.onFilterClicked((TextView) Utils.a(clicked));
      }
    });
    view = Utils.findRequiredView(source, R.id.exterior_ww, "method 'onFilterClicked'");
    wwButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public final void doClick(View clicked) {
        target.onFilterClicked((TextView) Utils.a(clicked));
      }
    });
    view = Utils.findRequiredView(source, R.id.exterior_bs, "method 'onFilterClicked'");
    bsButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public final void doClick(View clicked) {
        target.onFilterClicked((TextView) Utils.a(clicked));
      }
    });
    // The list order fn, mw, ft, ww, bs is the order the holder iterates in its constructor and in
    // refreshViews.
    target.exteriorViews = Utils.listOf(Utils.findRequiredViewAsType(source, R.id.exterior_fn, "field 'exteriorViews'", TextView.class), Utils.findRequiredViewAsType(source, R.id.exterior_mw, "field 'exteriorViews'", TextView.class), Utils.findRequiredViewAsType(source, R.id.exterior_ft, "field 'exteriorViews'", TextView.class), Utils.findRequiredViewAsType(source, R.id.exterior_ww, "field 'exteriorViews'", TextView.class), Utils.findRequiredViewAsType(source, R.id.exterior_bs, "field 'exteriorViews'", TextView.class));
  }

  @Override public final void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.exterior = null;
    target.exteriorViews = null;

    // Removing the listeners stops clicks from reaching a holder whose fields are already null.
    fnButton.setOnClickListener(null);
    fnButton = null;
    mwButton.setOnClickListener(null);
    mwButton = null;
    ftButton.setOnClickListener(null);
    ftButton = null;
    wwButton.setOnClickListener(null);
    wwButton = null;
    bsButton.setOnClickListener(null);
    bsButton = null;

    this.target = null;
  }
}
