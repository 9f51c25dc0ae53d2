/*
 * A countdown widget inflated from weekly_sale_timer_view that shows the time left until
 * endTimeMillis through a CountdownDisplay built on its days, hours, minutes and seconds text
 * views. It has no clock of its own. bindTimer subscribes to a tick stream supplied from outside,
 * and each tick works out the remaining time again. unbindTimer drops that subscription, so the
 * two calls should be paired. Once the end passes, the optional TimerEndListener is called and the
 * ended state is shown.
 */
package com.g2a.marketplace.views.weekly;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.common.cells.TimedView;
import app.core.common.ui.CountdownDisplay;
import app.core.market.res.Ids;
import app.core.market.res.Layouts;

import java.util.HashMap;

import t0.n;
import t0.t.b.j;

import x0.r;
import x0.y;

public final class WeeklySaleTimerView extends ConstraintLayout implements TimedView {
    public final CountdownDisplay countdownViews;
    public y tickSubscription;
    /**
     * When null, each tick shows the ended state without calling the listener.
     */
    public Long endTimeMillis;
    public TimerEndListener timerEndListener;
    public HashMap viewCache;

    public WeeklySaleTimerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        j.e(context, "context");
        View.inflate(context, Layouts.weekly_sale_timer_view, this);
        TextView textView = (TextView) getCachedView(Ids.seconds);
        TextView textView2 = (TextView) getCachedView(Ids.minutes);
        j.d(textView2, "minutes");
        TextView textView3 = (TextView) getCachedView(Ids.hours);
        j.d(textView3, "hours");
        TextView textView4 = (TextView) getCachedView(Ids.days);
        j.d(textView4, "days");
        this.countdownViews = new CountdownDisplay(textView, textView2, textView3, textView4);
    }

    @Override
    public void bindTimer(r<Long> timer) {
        j.e(timer, "timer");
        // Only the latest subscription is kept, so call unbindTimer before binding again. The tick
        // value is ignored and the remaining time is read from the clock, so a late tick does not
        // make the display drift.
        this.tickSubscription = timer.K(new x0.b0.b() {
            @Override
            public void call(Object tick) {
                WeeklySaleTimerView view = WeeklySaleTimerView.this;
                Long endTime = view.endTimeMillis;
                if (endTime != null) {
                    long remainingMillis = endTime - System.currentTimeMillis();
                    // Example: 90,500 ms left shows 90 whole seconds. At 0 or below, the listener
                    // is called on this tick and on every later one until unbindTimer runs, and
                    // then the ended state is shown.
                    if (remainingMillis > 0L) {
                        view.countdownViews.showRemaining(remainingMillis / 1000);
                        return;
                    }
                    WeeklySaleTimerView.TimerEndListener timerEndListener = view.timerEndListener;
                    if (timerEndListener != null) {
                        timerEndListener.onTimerEnd();
                    }
                }
                view.countdownViews.showEnded();
            }
        }, WeeklySaleTimerView$ErrorLogger.INSTANCE);
    }

    @Override
    public void unbindTimer() {
        y subscription = this.tickSubscription;
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    // Looks up views by id once and keeps them for later calls.
    public View getCachedView(int i) {
        // A stored null reads back as null, so a missing id is looked up again on the next call.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View viewFindViewById = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), viewFindViewById);
            return viewFindViewById;
        }
        return view;
    }

    public final void setTimerEndListener(TimerEndListener timerEndListener) {
        this.timerEndListener = timerEndListener;
    }

    /**
     * Overload for function objects. It wraps the function in the adapter so both overloads end up
     * in the same field.
     */
    public final void setTimerEndListener(t0.t.a.a<n> listener) {
        j.e(listener, "listener");
        setTimerEndListener(new WeeklySaleTimerView$TimerEndListenerAdapter(listener));
    }

    public interface TimerEndListener {
        void onTimerEnd();
    }
}
