/*
 * One shipping package, holding only its optional state as an enum.
 */
package com.g2a.commons.model.nlModels

import com.google.gson.annotations.SerializedName

class NLTransactionDetailsShipingPackages(
    @SerializedName("shippingStatus") val shippingStatus: NLTransactionDetailsShippingPackageState?
)
