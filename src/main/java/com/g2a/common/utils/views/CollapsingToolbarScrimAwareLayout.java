/*
 * Collapsing toolbar that reports scrim visibility changes to an optional ScrimListener.
 * setScrimsShown forwards to the parent first and then calls the listener only when the shown
 * state differs from the last one recorded in scrimShown.
 */
package com.g2a.common.utils.views;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class CollapsingToolbarScrimAwareLayout extends CollapsingToolbarLayout {
    public boolean scrimShown;
    public ScrimListener listener;

    public static interface ScrimListener {
        public void onScrimsShown(boolean shown, boolean animate);
    }

    public CollapsingToolbarScrimAwareLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
    }

    public void setScrimsShown(boolean shown, boolean animate) {
        super.setScrimsShown(shown, animate);
        // scrimShown starts false, so a first call with shown false notifies no one; repeated
        // calls with the same value are also silent.
        if (this.scrimShown != shown) {
            this.scrimShown = shown;
            ScrimListener scrimListener = this.listener;
            if (scrimListener != null) {
                scrimListener.onScrimsShown(shown, animate);
            }
        }
    }

    public final ScrimListener getListener() {
        return this.listener;
    }

    public final boolean getScrimShown() {
        return this.scrimShown;
    }

    public final void setListener(ScrimListener scrimListener) {
        this.listener = scrimListener;
    }
}
