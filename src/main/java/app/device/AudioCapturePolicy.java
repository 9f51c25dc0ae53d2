/*
 * Static helper that sets an AudioAttributes.Builder's allowed capture policy to the given value.
 */
package app.device;

import android.media.AudioAttributes;

public abstract class AudioCapturePolicy {
    public static void setCapturePolicy(AudioAttributes.Builder builder, int i) {
        builder.setAllowedCapturePolicy(i);
    }
}
