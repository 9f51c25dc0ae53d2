/*
 * Binds PaymentResponseActivity to its layout. The constructor looks up the timer, both progress
 * views and the view-orders text, and fails if any is missing. It also routes clicks on the
 * continue button through a DebouncingOnClickListener to onNavigateToHome. unbind() clears the
 * fields and removes the click listener, so the button no longer refers to the activity. A second
 * unbind() throws IllegalStateException because the target is already null.
 */
package com.g2a.marketplace.views.payment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.g2a.marketplace.R;

public class PaymentResponseActivity_ViewBinding<T extends PaymentResponseActivity>
    implements Unbinder {
  protected T target;
  /**
   * Kept only so unbind() can remove the click listener set on it.
   */
  private View continueButton;

  public PaymentResponseActivity_ViewBinding(T target, View view) {
    this.target = target;

    target.timer = Utils.findRequiredViewAsType(view, R.id.timer, "field 'timer'", TextView.class);
    target.progress = Utils.findRequiredView(view, R.id.progress_view, "field 'progress'");
    target.smallProgress = Utils.findRequiredView(view, R.id.small_progress, "field 'smallProgress'");
    target.viewOrder = Utils.findRequiredViewAsType(view, R.id.view_order, "field 'viewOrder'", TextView.class);
    continueButton = Utils.findRequiredView(view, R.id.continue_marketplace, "method 'onNavigateToHome'");
    continueButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override public final void doClick(View v) {
        target.onNavigateToHome();
      }
    });
  }

  @Override public final void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.timer = null;
    target.progress = null;
    target.smallProgress = null;
    target.viewOrder = null;

    continueButton.setOnClickListener(null);
    continueButton = null;

    this.target = null;
  }
}
