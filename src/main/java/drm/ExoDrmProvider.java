/*
 * Supplies a media DRM instance for a scheme UUID, and falls back to a dummy implementation when
 * the platform DRM cannot be created for that scheme.
 */
package drm;

import androidx.media3.exoplayer.drm.DummyExoMediaDrm;
import androidx.media3.exoplayer.drm.ExoMediaDrm;
import androidx.media3.exoplayer.drm.FrameworkMediaDrm;
import androidx.media3.exoplayer.drm.UnsupportedDrmException;

import java.util.UUID;

public final class ExoDrmProvider
        implements ExoMediaDrm.Provider {
    @Override
    public ExoMediaDrm acquireExoMediaDrm(UUID uuid) {
        try {
            return FrameworkMediaDrm.newInstance(uuid);
        } catch (UnsupportedDrmException ignored) {
            return new DummyExoMediaDrm();
        }
    }
}
