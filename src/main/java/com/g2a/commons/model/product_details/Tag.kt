/*
 * Only code and value default to null; name must be passed, though nullable.
 */
package com.g2a.commons.model.product_details

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Tag(val name: String?, val code: String? = null, val value: String? = null) : Parcelable
