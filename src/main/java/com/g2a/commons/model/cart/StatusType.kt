/*
 * Open Parcelable status holding a type code and display text.
 */
package com.g2a.commons.model.cart

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
open class StatusType(
    val type: String,
    val valueToDisplay: String
) : Parcelable
