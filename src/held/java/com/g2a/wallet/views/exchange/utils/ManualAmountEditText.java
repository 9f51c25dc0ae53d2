/*
 * Provides an amount input field and a way to follow its edits as a stream of AmountChangeEvent
 * values, each pairing the field with a Float amount. When AmountChangeOnSubscribe gets a
 * subscriber, it creates an AmountChangeWatcher and wraps it in an AmountChangeSubscription. It
 * then adds the watcher as a text listener on the field and hands the subscriber one initial event
 * built from the current text.
 */
package com.g2a.wallet.views.exchange.utils;

import android.content.Context;
import android.util.AttributeSet;

import app.main.wallet.ui.exchange.amount.AmountChangeSubscription;
import app.main.wallet.ui.exchange.amount.AmountChangeWatcher;

import com.g2a.wallet.utils.views.AmountEditText;
import com.jakewharton.rxbinding.view.ViewEvent;

import t0.t.b.j;

import x0.r;
import x0.x;

public final class ManualAmountEditText extends AmountEditText {

  public boolean isEditing;

  public ManualAmountEditText(Context context, AttributeSet attrs) {
    super(context, attrs, 0);
  }

  /**
   * Value-style event: equality and hash use both the view and the amount, so two events for the
   * same field with the same amount compare equal, and amount may be null.
   */
  public static final class AmountChangeEvent extends ViewEvent<ManualAmountEditText> {

    public final ManualAmountEditText view;
    public final Float amount;

    public AmountChangeEvent(ManualAmountEditText view, Float amount) {
      super(view);
      j.e(view, "view");
      this.view = view;
      this.amount = amount;
    }

    @Override
    public boolean equals(Object o) {
      return this == o
          || o instanceof AmountChangeEvent
              && j.a(view, ((AmountChangeEvent) o).view)
              && j.a(amount, ((AmountChangeEvent) o).amount);
    }

    @Override
    public String toString() {
      return "AmountChangeEvent(view=" + view + ", amount=" + amount + ")";
    }

    @Override
    public int hashCode() {
      // Example: with a null amount the second term is 0, so the hash is just view.hashCode() *
      // 31.
      return ((view != null ? view.hashCode() : 0) * 31) + (amount != null ? amount.hashCode() : 0);
    }
  }

  public final class AmountChangeOnSubscribe implements r.a<AmountChangeEvent> {

    public final ManualAmountEditText view;

    @Override
    public void call(final x<? super AmountChangeEvent> subscriber) {
      j.e(subscriber, "subscriber");
      x0.z.a.verifyMainThread();
      // The same watcher instance goes to the subscription and to the field's listener list, so
      // both refer to one listener.
      final AmountChangeWatcher watcher = new AmountChangeWatcher(this, subscriber);
      AmountChangeSubscription subscription =
          new AmountChangeSubscription(this, watcher);

      subscriber.a_5.a(subscription);
      view.addTextChangedListener(watcher);

      // An empty field emits no amount.
      CharSequence text = view.getText();
      Float amount = null;
      // A null or zero-length text leaves amount null; any other text takes its value from
      // getAmount().
      if (text != null && text.length() != 0) {
        amount = getAmount();
      }
      // Sent right after subscribing, so the subscriber sees the current amount without waiting
      // for the next edit.
      subscriber.d(new AmountChangeEvent(view, amount));
    }

    public AmountChangeOnSubscribe(ManualAmountEditText view) {
      j.e(view, "view");
      this.view = view;
    }
  }
}
