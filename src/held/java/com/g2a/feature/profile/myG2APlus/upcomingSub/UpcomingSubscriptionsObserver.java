/*
 * Serves as a LiveData-style observer for two unrelated targets, so the stored target is an
 * untyped Object. The type given at construction decides how target is cast and where each changed
 * value goes.
 */
package com.g2a.feature.profile.myG2APlus.upcomingSub;

import androidx.lifecycle.Observer;

import com.g2a.commons.model.plus.PlusStatusVM;
import com.microsoft.clarity.f.J;
import com.microsoft.clarity.f.K;

// Shared observer: forwards the value to the fragment or to the library handler, chosen by type.
public final class UpcomingSubscriptionsObserver implements Observer {
    public final int type;
    /**
     * Its runtime class must match type: an UpcomingSubscriptionsFragment for 0, and a J for any
     * other value.
     */
    public final Object target;

    public UpcomingSubscriptionsObserver(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                UpcomingSubscriptionsFragment.applyPlusStatus((UpcomingSubscriptionsFragment) this.target, (PlusStatusVM) obj);
                return;
            default:
                // The value reaches K.a unchanged and uncast.
                K.a((J) this.target, obj);
                return;
        }
    }
}
