/*
 * Gson model of one payment method plus its conversion to the domain PaymentMethod, copying parsed
 * fields and converting the nested config.
 */
package com.g2a.data.entity.payment_method

import com.g2a.commons.model.payment_method.PaymentMethod
import com.google.gson.annotations.SerializedName

/**
 * Every field except positionOrder is nullable.
 */
data class PaymentMethodDTO(
    @SerializedName("actionsRequired")
    val actionsRequired: List<String>?,
    @SerializedName("codeName")
    val codeName: String?,
    @SerializedName("currencies")
    val currencies: List<String>?,
    @SerializedName("fieldsRequired")
    val fieldsRequired: List<String>?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("folderCodeName")
    val folderCodeName: String?,
    @SerializedName("logoUrl")
    val logoUrl: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("config")
    val configPaymentMethodDTO: ConfigPaymentMethodDTO?,
    @SerializedName("positionOrder")
    val positionOrder: Int
)

/**
 * Arguments are positional, so their order must match PaymentMethod's constructor; config converts
 * only when present, and the last six are fixed values not read from the DTO.
 */
fun PaymentMethodDTO.toPaymentMethod() = PaymentMethod(
    actionsRequired,
    codeName,
    currencies,
    fieldsRequired,
    description,
    folderCodeName,
    logoUrl,
    name,
    configPaymentMethodDTO?.toConfigPaymentMethod(),
    positionOrder,
    false,
    false,
    false,
    null,
    false,
    false
)
