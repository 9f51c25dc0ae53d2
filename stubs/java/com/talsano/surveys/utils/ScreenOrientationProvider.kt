// Stand-in for the surveys SDK's orientation source type (outside code, not served by any
// registry); the SDK's ScreenOrientationProviderImpl implements it.
package com.talsano.surveys.utils

import com.talsano.surveys.helpers.Observable
import com.talsano.surveys.targeting.ScreenOrientation

interface ScreenOrientationProvider {
    fun getCurrentOrientation(): ScreenOrientation
    fun observeOrientationChanges(): Observable<ScreenOrientation>
}
