/*
 * Wraps an optional PlusBoxProduct in a Parcelable whose parcel code the parcelize plugin
 * generates.
 */
package com.g2a.commons.model.plus_box

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PlusBoxAddToCart(val product: PlusBoxProduct?) : Parcelable
