package com.g2a.data.analytics

import com.g2a.domain.provider.ITalsanoProvider
import com.talsano.surveys.Talsano

class TalsanoProvider : ITalsanoProvider {
    /**
     * Screen names go unchanged to the static Talsano calls; this class holds no state.
     */
    override fun enterScreen(screenName: String) {
        Talsano.enterScreen(screenName)
    }

    override fun leaveScreen(screenName: String) {
        Talsano.leaveScreen(screenName)
    }
}
