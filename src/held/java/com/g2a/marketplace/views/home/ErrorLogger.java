/*
 * Error callback for the home screen's data streams. HomeActivity passes ERROR_LOG_CART,
 * ERROR_LOG_PROFILE and ERROR_LOG_WISHLIST as the failure handlers of its cart, agreements and
 * wishlist subscriptions, and call hands each Throwable to a.c.
 */
package com.g2a.marketplace.views.home;

import x0.b0.b;

import y0.a.a;

public final class ErrorLogger<T> implements b<Throwable> {
    /**
     * Set by the constructor; the three shared instances use 0, 1 and 2.
     */
    public final int type;
    public static final ErrorLogger ERROR_LOG_CART = new ErrorLogger(0);
    public static final ErrorLogger ERROR_LOG_PROFILE = new ErrorLogger(1);
    public static final ErrorLogger ERROR_LOG_WISHLIST = new ErrorLogger(2);

    public ErrorLogger(int i) {
        this.type = i;
    }

    @Override
    public final void call(Throwable th) {
        int i = this.type;
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    a.c(th);
                    return;
                }
                throw null;
            }
            a.c(th);
            return;
        }
        a.c(th);
    }
}
