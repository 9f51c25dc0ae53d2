/*
 * Parcelable wrapper around a non-null list of HorizonBundleItem bundles.
 */
package com.g2a.commons.model.horizon

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class HorizonBundleItemResponse(
    val items: List<HorizonBundleItem>,
) : Parcelable
