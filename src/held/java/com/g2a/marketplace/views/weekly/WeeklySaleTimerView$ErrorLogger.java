/*
 * Shared error callback for the timer view's tick subscription. It casts what it receives to
 * Throwable and passes it to a.c.
 */
package com.g2a.marketplace.views.weekly;

import x0.b0.b;

import y0.a.a;

public final class WeeklySaleTimerView$ErrorLogger<T> implements b {
    public static final WeeklySaleTimerView$ErrorLogger INSTANCE = new WeeklySaleTimerView$ErrorLogger<>();

    @Override
    public void call(Object throwable) {
        a.c((Throwable) throwable);
    }
}
