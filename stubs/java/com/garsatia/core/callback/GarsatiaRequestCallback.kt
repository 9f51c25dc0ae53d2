// Stand-in for the device-data SDK's request callback (outside code, not served by any registry):
// told when a request is done or failed.
package com.garsatia.core.callback

abstract class GarsatiaRequestCallback : GarsatiaFailureCallback() {
    abstract fun success()
}
