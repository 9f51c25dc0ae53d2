// Stand-in for the device-data SDK's failure-only callback (outside code, not served by any
// registry).
package com.garsatia.core.callback

import com.garsatia.core.model.GarsatiaError

abstract class GarsatiaFailureCallback {
    abstract fun failure(error: GarsatiaError)
}
