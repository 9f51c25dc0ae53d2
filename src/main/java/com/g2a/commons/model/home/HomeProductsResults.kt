/*
 * Holds a list of Parcelable results; open so subclasses can override products.
 */
package com.g2a.commons.model.home

import android.os.Parcelable

import androidx.annotation.Keep

@Keep
open class HomeProductsResults<T : Parcelable> (
    open val products: List<T>
)
