/*
 * Parcelable lock description with four nullable text fields; only scope drives logic here.
 */
package com.g2a.marketplace.models.lock

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Lock(
    val scope: String?,
    val type: String?,
    val title: String?,
    val message: String?
) : Parcelable {

    /**
     * A null scope, as in EMPTY, yields false.
     */
    val isAppLocked: Boolean
        get() = scope == LOCK_SCOPE_FULL_APP

    companion object {
        const val LOCK_SCOPE_FULL_APP = "full"
        val EMPTY = Lock(null, null, null, null)
    }
}
