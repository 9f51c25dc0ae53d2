/*
 * Forwards the Mobile Ads SDK's initialization-complete callback to a static handler, passing the
 * status object through unchanged.
 */
package com.g2a.data.ads;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdInitializationListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        AdManagerProvider$init$1.handleInitializationStatus(initializationStatus);
    }
}
