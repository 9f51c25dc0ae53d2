/*
 * Open generic wrapper around a Parcelable product list, which subclasses may override.
 */
package com.g2a.commons.model.horizon

import android.os.Parcelable
import androidx.annotation.Keep

@Keep
open class HomeProductsResults<T : Parcelable>(
    open val products: List<T>
)
