/*
 * Converts a preorder response DTO into the commons Preorder model, mapping each nested part with
 * its own extension function. A missing email, plus or data object becomes a null field in the
 * model.
 */
package com.g2a.data.entity.payment_method

import com.g2a.commons.model.payment_method.Preorder
import com.g2a.commons.model.payment_method.PreorderEmail
import com.g2a.commons.model.payment_method.PreorderPlus
import com.g2a.commons.model.payment_method.PreorderPlusData

fun PreorderDTO.toPreorder(): Preorder {
    return Preorder(email?.toPreorderEmail(), plus?.toPreorderPlus(), isPreorderSuccess)
}

fun PreorderEmailDTO.toPreorderEmail(): PreorderEmail {
    return PreorderEmail(isEmailValid, forceLogIn)
}

fun PreorderPlusDTO.toPreorderPlus(): PreorderPlus {
    return PreorderPlus(data?.toPreorderPlusData(), error)
}

fun PreorderPlusDataDTO.toPreorderPlusData(): PreorderPlusData {
    return PreorderPlusData(subscription)
}
