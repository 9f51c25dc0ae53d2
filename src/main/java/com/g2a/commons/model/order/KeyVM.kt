/*
 * Parcelable view model for one order key, bundling the raw key with its chosen activator and
 * optional extras.
 */
package com.g2a.commons.model.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class KeyVM(
    val key: String? = null,
    val scanAvailable: Boolean = false,
    val activator: ActivatorVM,
    val isFile: Boolean,
    val keyAccountData: KeyAccountData? = null,
    val bundledKeys: List<BundledKey>? = null,
    val esimUUID: String? = null,
    val activationCode: String? = null,
    val appleUniversalLink: String? = null,
    var quickInstallEnabled: Boolean = false
) : Parcelable
