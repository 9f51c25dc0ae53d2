package com.g2a.plus.views.upcomingsubscriptions;

import t0.t.a.a;
import t0.t.b.k;

// Fallback for navigating up that never handles the event.
public final class FalseSupplier extends k implements a<Boolean> {
    /**
     * One shared instance, since it holds no state.
     */
    public static final FalseSupplier INSTANCE = new FalseSupplier();

    public FalseSupplier() {
        super(0);
    }

    @Override
    public Boolean a() {
        return false;
    }
}
