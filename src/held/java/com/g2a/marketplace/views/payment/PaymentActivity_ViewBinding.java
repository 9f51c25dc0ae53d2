/*
 * Binds PaymentActivity's layout to its fields. The constructor looks up the container and
 * progress views and fails if either is missing. unbind() clears both fields and the target, so a
 * second unbind() throws IllegalStateException.
 */
package com.g2a.marketplace.views.payment;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.g2a.marketplace.R;

public class PaymentActivity_ViewBinding<T extends PaymentActivity> implements Unbinder {
  protected T target;

  public PaymentActivity_ViewBinding(T target, View view) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(view, R.id.container, "field 'container'", FrameLayout.class);
    target.progress = Utils.findRequiredView(view, R.id.progress_login, "field 'progress'");
  }

  @Override public final void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.container = null;
    target.progress = null;

    this.target = null;
  }
}
