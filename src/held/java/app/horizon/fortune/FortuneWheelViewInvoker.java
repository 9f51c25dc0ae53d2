/*
 * Serves as a no-argument Kotlin function that reports a reminder being unchecked on the
 * FortuneWheelViewHolder. It passes only the stored component version, with no date, to one of two
 * handlers.
 */
package app.horizon.fortune;

import com.g2a.commons.searchlight.ComponentVersion;
import com.g2a.feature.horizon.adapter.fortune_wheel.FortuneWheelViewHolder;

import kotlin.jvm.functions.Function0;

public final class FortuneWheelViewInvoker implements Function0 {

    public final int kind;
    public final FortuneWheelViewHolder holder;
    public final ComponentVersion version;

    public FortuneWheelViewInvoker(FortuneWheelViewHolder holder, ComponentVersion version, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.version = version;
    }

    @Override
    public final Object invoke() {
        // Kind 0 selects the promo-start handler, and every other value selects the next-spin
        // handler.
        switch (kind) {
            case 0:
                return FortuneWheelViewHolder.onPromoStartReminderUnchecked(holder, version);
            default:
                return FortuneWheelViewHolder.onNextSpinReminderUnchecked(holder, version);
        }
    }
}
