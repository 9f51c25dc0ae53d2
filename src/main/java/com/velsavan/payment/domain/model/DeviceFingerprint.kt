/*
 * Gives the fingerprint string its own type through an inline value class.
 */
package com.velsavan.payment.domain.model

import androidx.annotation.Keep

@JvmInline
@Keep
value class DeviceFingerprint(val value: String)
