/*
 * A Parcelable snapshot of the payment methods on offer for one payment intention, keyed by
 * string.
 */
package com.g2a.commons.model.payment_method

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Only the available-methods map is non-null; folders, other methods, saved cards and the ids may
 * be absent.
 */
@Parcelize
data class PaymentMethodList(
    val checksum: String?,
    val paymentIntentionAvailableMethods: Map<String, PaymentMethod>,
    val paymentIntentionFolders: Map<String, PaymentMethod>?,
    val paymentIntentionOtherMethods: Map<String, PaymentMethod>?,
    val paymentIntentionId: String?,
    val cpsSavedCards: List<CpsSavedCard>?,
    val userId: String?
) : Parcelable
