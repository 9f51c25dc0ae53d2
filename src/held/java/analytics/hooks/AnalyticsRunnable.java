/*
 * Runs one of two static hooks on a background or posted thread, passing along the stored text;
 * the int fixed at construction picks which hook.
 */
package analytics.hooks;

import com.facebook.appevents.AnalyticsUserIDStore;
import com.facebook.appevents.codeless.CodelessManager;

public final class AnalyticsRunnable implements Runnable {
    public final int kind;
    public final String text;

    public AnalyticsRunnable(String str, int i) {
        this.kind = i;
        this.text = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only kind 0 reaches CodelessManager; every other value, negative ones included, goes to
        // AnalyticsUserIDStore.
        switch (this.kind) {
            case 0:
                CodelessManager.a(this.text);
                return;
            default:
                AnalyticsUserIDStore.b(this.text);
                return;
        }
    }
}
