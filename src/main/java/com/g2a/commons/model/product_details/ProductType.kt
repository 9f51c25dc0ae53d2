/*
 * Groups nullable name, kind and lang strings into one Parcelable value.
 */
package com.g2a.commons.model.product_details

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductType(val name: String?, val kind: String?, val lang: String?) : Parcelable
