// Stand-in for the marketing SDK's client agreements (outside code, not served by any registry):
// the consents stored with a client.
package com.ixlera.sdk.client.model.client

import java.io.Serializable

class Agreements : Serializable {
    var email: Boolean = false
    var sms: Boolean = false
    var push: Boolean = false
    var bluetooth: Boolean = false
    var rfid: Boolean = false
    var wifi: Boolean = false
}
