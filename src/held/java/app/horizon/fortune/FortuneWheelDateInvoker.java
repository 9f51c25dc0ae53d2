/*
 * Serves as a no-argument Kotlin function that reports a reminder being set on the
 * FortuneWheelViewHolder. It passes the stored date and component version to one of two static
 * handlers, chosen by kind.
 */
package app.horizon.fortune;

import com.g2a.commons.searchlight.ComponentVersion;
import com.g2a.feature.horizon.adapter.fortune_wheel.FortuneWheelViewHolder;

import java.util.Date;

import kotlin.jvm.functions.Function0;

public final class FortuneWheelDateInvoker implements Function0 {

    public final int kind;
    public final FortuneWheelViewHolder holder;
    public final Date date;
    public final ComponentVersion version;

    public FortuneWheelDateInvoker(FortuneWheelViewHolder holder, Date date, ComponentVersion version, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.date = date;
        this.version = version;
    }

    @Override
    public final Object invoke() {
        // Kind 0 means the promo-start reminder. Any other kind means the next-spin reminder. The
        // handler's result is returned unchanged as the function's value.
        switch(kind) {
            case 0:
                return FortuneWheelViewHolder.onPromoStartReminderSet(holder, date, version);
            default:
                return FortuneWheelViewHolder.onNextSpinReminderSet(holder, date, version);
        }
    }
}
