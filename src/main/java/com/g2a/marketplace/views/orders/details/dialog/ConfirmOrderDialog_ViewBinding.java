/*
 * Attaches ConfirmOrderDialog's cancel and confirm click handlers to views found by id. No dialog
 * fields are bound, so the views are held only here, for unbind to detach their listeners.
 */
package com.g2a.marketplace.views.orders.details.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.g2a.marketplace.R;

public class ConfirmOrderDialog_ViewBinding<T extends ConfirmOrderDialog> implements Unbinder {
  protected T target;

  private View cancelView;

  private View confirmView;

  public ConfirmOrderDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onCancelClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.onCancelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onConfirmClick'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.onConfirmClick();
      }
    });
  }

  @Override
  public final void unbind() {
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;

    this.target = null;
  }
}
