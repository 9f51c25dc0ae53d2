/*
 * Forwards each network-type change from NetworkTypeObserver to DefaultBandwidthMeter.a, together
 * with the meter stored at construction.
 */
package app.media.bandwidth;

import androidx.media3.common.util.NetworkTypeObserver;
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;

public final class BandwidthNetworkListener implements NetworkTypeObserver.Listener {

    public final DefaultBandwidthMeter bandwidthMeter;

    public BandwidthNetworkListener(DefaultBandwidthMeter bandwidthMeter) {
        this.bandwidthMeter = bandwidthMeter;
    }

    /**
     * The int is the new network type, passed through unchanged.
     */
    public final void onNetworkTypeChanged(int i) {
        DefaultBandwidthMeter.a(bandwidthMeter, i);
    }
}
