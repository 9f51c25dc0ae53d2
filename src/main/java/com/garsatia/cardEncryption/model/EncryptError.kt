/*
 * Carries the message of a validation failure, possibly null, in a serializable, parcelable form.
 */
package com.garsatia.cardEncryption.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
@Keep
data class EncryptError(val message: String?) : Parcelable
