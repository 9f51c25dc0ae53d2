/*
 * Supplies the AdvertisingIdTracker used by its lazyInstance: a() builds a new tracker from the
 * preferences returned by NavigationHelper.Companion.getPreferences() and the EventSender from
 * EventSender.getInstance(). The single instance field is what AdvertisingIdTracker hands to v.t0.
 */
package com.g2a.marketplace.provider.order;

import android.content.SharedPreferences;

import app.core.common.NavigationHelper;
import app.core.common.tracking.EventSender;

import t0.t.a.a;
import t0.t.b.k;

public final class Factory extends k implements a<AdvertisingIdTracker> {
    public static final Factory instance = new Factory();

    @Override
    public AdvertisingIdTracker a() {
        Object companion = AdvertisingIdTracker.Companion;
        SharedPreferences preferences = NavigationHelper.Companion.getPreferences();
        EventSender senderCompanion = EventSender.Companion;
        EventSender trackingManager = EventSender.getInstance();
        return new AdvertisingIdTracker(preferences, trackingManager);
    }

    public Factory() {
        super(0);
    }
}
