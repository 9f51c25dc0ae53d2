/*
 * Holds one package's state, read from the JSON key "shippingStatus" into
 * NLTransactionDetailsShippingPackageState; it is null if the constructor is given null.
 */
package com.g2a.new_layout.models.orders;

import com.google.gson.annotations.SerializedName;

public final class NLTransactionDetailsShipingPackages {
    @SerializedName("shippingStatus")
    public final NLTransactionDetailsShippingPackageState shippingStatus;

    public NLTransactionDetailsShipingPackages(NLTransactionDetailsShippingPackageState shippingStatus) {
        this.shippingStatus = shippingStatus;
    }

    public final NLTransactionDetailsShippingPackageState getShippingStatus() { return this.shippingStatus; }
}
