/*
 * Runnable that carries a string key and value into one of two Facebook app-events static calls:
 * the suggested-events click companion's a for kind 0, or UserDataStore.a for any other kind.
 */
package app.userdata.tasks;

import com.facebook.appevents.UserDataStore;
import com.facebook.appevents.suggestedevents.ViewOnClickListener;

public final class UserDataTask implements Runnable {
    public final int kind;

    /**
     * The key comes before the value, and both are forwarded in that order; the kind is the last
     * argument.
     */
    public UserDataTask(String key, String value, int kind) {
        this.kind = kind;
        this.key = key;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ViewOnClickListener.Companion.a(this.key, this.value);
                break;
            default:
                UserDataStore.a(this.key, this.value);
                break;
        }
    }

    public final String key;
    public final String value;
}
