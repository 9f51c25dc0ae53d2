/*
 * Adapts two PlusSubscriptionProvider static handlers to one Kotlin single-argument function, so
 * one class can serve as either callback. The kind fixed at construction picks the target on every
 * invoke: 0 sends the Boolean to updateIfLoggedIn, and any other value sends it to
 * handleAuthChange.
 */
package com.g2a.data.helper;

import kotlin.jvm.functions.Function1;

/* Forwards a Boolean to one of two PlusSubscriptionProvider callbacks, chosen by kind. */
public final class PlusSubscriptionBooleanSwitch implements Function1 {
    public final int kind;
    public final PlusSubscriptionProvider provider;

    public PlusSubscriptionBooleanSwitch(PlusSubscriptionProvider plusSubscriptionProvider, int kind) {
        this.kind = kind;
        this.provider = plusSubscriptionProvider;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                PlusSubscriptionProvider plusSubscriptionProvider = this.provider;
                // The argument is cast to Boolean, so a non-Boolean input throws
                // ClassCastException, while null passes through the cast.
                return PlusSubscriptionProvider.updateIfLoggedIn(plusSubscriptionProvider, (Boolean) obj);
            default:
                PlusSubscriptionProvider plusSubscriptionProvider2 = this.provider;
                return PlusSubscriptionProvider.handleAuthChange(plusSubscriptionProvider2, (Boolean) obj);
        }
    }
}
