/*
 * Base of the event payloads, filling in the OS release, platform name and application version
 * unless a subclass passes its own.
 */
package com.g2a.commons.firebase.models

import android.os.Build

abstract class BaseEventPayload(
    open val eventVersion: Float?,
    val systemVersion: String = Build.VERSION.RELEASE,
    val platformName: String = "Android",
    val applicationVersion: String? = ""
)
