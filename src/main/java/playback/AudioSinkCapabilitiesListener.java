/*
 * Forwards every audio capabilities change reported by a capabilities receiver directly to the
 * default audio sink given at construction, without filtering the change.
 */
package playback;

import androidx.media3.exoplayer.audio.AudioCapabilities;
import androidx.media3.exoplayer.audio.AudioCapabilitiesReceiver;
import androidx.media3.exoplayer.audio.DefaultAudioSink;

public final class AudioSinkCapabilitiesListener implements AudioCapabilitiesReceiver.Listener {
    /**
     * Fixed at construction, so one listener serves exactly one sink.
     */
    public final DefaultAudioSink audioSink;

    public AudioSinkCapabilitiesListener(DefaultAudioSink defaultAudioSink) {
        this.audioSink = defaultAudioSink;
    }

    @Override
    public void onAudioCapabilitiesChanged(AudioCapabilities audioCapabilities) {
        audioSink.onAudioCapabilitiesChanged(audioCapabilities);
    }
}
