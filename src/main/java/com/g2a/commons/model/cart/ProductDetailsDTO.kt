/*
 * Marker interface for parcelable product detail objects; Product implements it.
 */
package com.g2a.commons.model.cart

import android.os.Parcelable

interface ProductDetailsDTO : Parcelable
