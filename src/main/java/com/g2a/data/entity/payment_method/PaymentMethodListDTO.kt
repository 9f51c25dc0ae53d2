/*
 * Maps a parsed PaymentListDTO onto the domain PaymentMethodList, converting each method and saved
 * card while keeping every map key.
 */
package com.g2a.data.entity.payment_method

import com.g2a.commons.model.payment_method.PaymentMethodList

fun PaymentListDTO.toPaymentList() = PaymentMethodList(
    checksum = checksum,
    paymentIntentionAvailableMethods = paymentIntentionAvailableMethods.mapValues {
        it.value.toPaymentMethod()
    },
    paymentIntentionFolders = paymentIntentionFolders?.mapValues {
        // Folders and other methods go through ?. so a null map stays null rather than becoming
        // empty.
        it.value.toPaymentMethod()
    },
    paymentIntentionOtherMethods = paymentIntentionOtherMethods?.mapValues {
        it.value.toPaymentMethod()
    },
    paymentIntentionId = paymentIntentionId,
    cpsSavedCards = cpsSavedCards?.map { it.toCpsSavedCard() },
    userId = userId
)
