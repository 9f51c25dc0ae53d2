/*
 * Maps OPENED_OFFER and OPENED_CODE to OPENED and returns every other PlusBoxViewType unchanged.
 */
@file:JvmName("PlusBoxDiscountKt")

package com.g2a.commons.model.plus_box

fun PlusBoxViewType.toEventsType(): PlusBoxViewType {
    return when (this) {
        PlusBoxViewType.OPENED_OFFER -> PlusBoxViewType.OPENED
        PlusBoxViewType.OPENED_CODE -> PlusBoxViewType.OPENED
        else -> this
    }
}
