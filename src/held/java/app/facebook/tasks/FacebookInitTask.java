/*
 * Runs one of three Facebook SDK startup calls as a Runnable, and each call takes the context, app
 * id and token captured at construction. The kind chooses the call: 0 starts on-device processing,
 * 1 fetches gatekeepers, and any other value fetches app settings.
 */
package app.facebook.tasks;

import android.content.Context;

import com.facebook.appevents.ondeviceprocessing.OnDeviceProcessingManager;
import com.facebook.internal.FetchedAppGateKeepersManager;
import com.facebook.internal.FetchedAppSettingsManager;

public final class FacebookInitTask implements Runnable {
    public final int kind;

    /**
     * This shortcut fixes kind 1, so run goes to the gatekeeper manager. Its arguments are
     * context, id and token, with no kind between them.
     */
    public FacebookInitTask(Context context, String appId, String appToken) {
        this.kind = 1;
        this.appId = appId;
        this.context = context;
        this.appToken = appToken;
    }

    /**
     * In this form the kind sits second, between the context and the id. Passing 1 here gives the
     * same task as the three-argument constructor.
     */
    public FacebookInitTask(Context context, int kind, String appId, String appToken) {
        super();
        this.kind = kind;
        this.context = context;
        this.appId = appId;
        this.appToken = appToken;
    }

    @Override
    public final void run() {
        // Each branch passes context, appId and appToken in that same order; only the local
        // variable names differ.
        switch (this.kind) {
            case 0:
                String deviceAppId = this.appId;
                String deviceAppToken = this.appToken;
                OnDeviceProcessingManager.a(this.context, deviceAppId, deviceAppToken);
                break;
            case 1:
                Context context = this.context;
                String gateKeepersToken = this.appToken;
                FetchedAppGateKeepersManager.a(context, this.appId, gateKeepersToken);
                break;
            default:
                String settingsAppId = this.appId;
                String settingsAppToken = this.appToken;
                FetchedAppSettingsManager.a(this.context, settingsAppId, settingsAppToken);
                break;
        }
    }

    public final Context context;
    public final String appId;
    public final String appToken;
}
