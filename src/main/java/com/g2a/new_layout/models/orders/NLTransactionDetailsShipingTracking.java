/*
 * Pairs overall flags (details) with the per-package state list (packages), both read from the
 * JSON keys of the same names.
 */
package com.g2a.new_layout.models.orders;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class NLTransactionDetailsShipingTracking {
    @SerializedName("details")
    public final NLTransactionDetailsShipingTrackingDetails details;
    @SerializedName("packages")
    public final List<NLTransactionDetailsShipingPackages> packages;

    public NLTransactionDetailsShipingTracking(NLTransactionDetailsShipingTrackingDetails details,
                                               List<NLTransactionDetailsShipingPackages> packages) {
        // Both values are stored unchecked, and the list by reference rather than as a copy;
        // either may be null.
        this.details = details;
        this.packages = packages;
    }

    public final NLTransactionDetailsShipingTrackingDetails getDetails() { return this.details; }

    public final List<NLTransactionDetailsShipingPackages> getPackages() { return this.packages; }
}
