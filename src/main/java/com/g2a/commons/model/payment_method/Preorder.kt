/*
 * A Parcelable preorder result whose fields are all nullable, so success may be unknown.
 */
package com.g2a.commons.model.payment_method

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Preorder(
    val email: PreorderEmail?,
    val plus: PreorderPlus?,
    val isPreorderSuccess: Boolean?
) : Parcelable
