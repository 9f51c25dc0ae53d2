// Stand-in for the surveys SDK's debouncing click listener (outside code, not served by any
// registry): a click that comes within the debounce window of the previous accepted click of the
// same listener is dropped, so quick double taps act once.
package com.talsano.surveys.presentation.base;

import android.os.SystemClock;
import android.view.View;

public abstract class DebouncingOnClickListener implements View.OnClickListener {
    static final long DEBOUNCE_MILLIS = 500L;

    private long lastClickAt = -DEBOUNCE_MILLIS;

    @Override
    public final void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickAt < DEBOUNCE_MILLIS) {
            return;
        }
        lastClickAt = now;
        doClick(v);
    }

    public abstract void doClick(View v);
}
