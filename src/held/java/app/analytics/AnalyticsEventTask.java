/*
 * Runnable that hands one event name and AppEvent pair to one of two static handlers, chosen by
 * the index fixed at construction. run does nothing beyond that choice and returns no result.
 */
package app.analytics;

import com.facebook.appevents.AppEvent;
import com.facebook.appevents.gps.ara.GpsAraTriggersManager;
import com.facebook.appevents.ondeviceprocessing.OnDeviceProcessingManager;

public final class AnalyticsEventTask implements Runnable {
    /**
     * Selects the handler: 0 goes to GpsAraTriggersManager, and every other value, negative or
     * large, falls through to OnDeviceProcessingManager.
     */
    public final int caseIndex;

    public AnalyticsEventTask(String str, AppEvent appEvent, int i) {
        this.caseIndex = i;
        this.eventName = str;
        this.appEvent = appEvent;
    }

    public final String eventName;
    public final AppEvent appEvent;

    @Override
    public final void run() {
        switch (this.caseIndex) {
            case 0:
                GpsAraTriggersManager.a(this.eventName, this.appEvent);
                return;
            default:
                OnDeviceProcessingManager.b(this.eventName, this.appEvent);
                return;
        }
    }
}
