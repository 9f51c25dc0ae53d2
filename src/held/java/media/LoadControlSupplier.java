/*
 * Guava Supplier that yields either a new DefaultLoadControl or the result of a
 * DefaultPlaybackSessionManager factory call, chosen by caseIndex.
 */
package media;

import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.analytics.DefaultPlaybackSessionManager;

import com.google.common.base.Supplier;

public final class LoadControlSupplier implements Supplier {
    public final int caseIndex;

    public LoadControlSupplier(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object get() {
        switch (caseIndex) {
            case 0:
                // Builds a fresh instance on every get call, and nothing is cached.
                return new DefaultLoadControl();
            default:
                return DefaultPlaybackSessionManager.a();
        }
    }
}
