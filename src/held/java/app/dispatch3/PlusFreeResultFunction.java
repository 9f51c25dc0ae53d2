/*
 * Wraps one of two PlusFreeViewHolder actions as a no-argument Kotlin function that returns
 * whatever the chosen handler returns. Code 0 runs the info-icon handler and any other code runs
 * the join-button handler. No view is passed, because Function0 takes no parameters.
 */
package app.dispatch3;

import com.g2a.feature.cart.adapter.viewHolder.PlusFreeViewHolder;

import kotlin.jvm.functions.Function0;

public final class PlusFreeResultFunction implements Function0 {
    // selects which handler is invoked
    public final int type;
    public final PlusFreeViewHolder holder;

    public PlusFreeResultFunction(PlusFreeViewHolder plusFreeViewHolder, int i) {
        this.type = i;
        this.holder = plusFreeViewHolder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return PlusFreeViewHolder.onInfoIconClick(this.holder);
            default:
                return PlusFreeViewHolder.onJoinButtonClick(this.holder);
        }
    }
}
