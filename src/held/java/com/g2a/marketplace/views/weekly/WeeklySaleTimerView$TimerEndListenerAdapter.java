/*
 * Wraps a t0.t.a.a function object as a TimerEndListener, so WeeklySaleTimerView stores a single
 * listener type. onTimerEnd calls the wrapped object's a().
 */
package com.g2a.marketplace.views.weekly;

import t0.t.a.a;

public final class WeeklySaleTimerView$TimerEndListenerAdapter implements WeeklySaleTimerView.TimerEndListener {
    public final a listener;

    public WeeklySaleTimerView$TimerEndListenerAdapter(a listener) {
        this.listener = listener;
    }

    @Override // com.g2a.marketplace.views.weekly.WeeklySaleTimerView.TimerEndListener
    public void onTimerEnd() {
        this.listener.a();
    }
}
