/*
 * Immutable holder of one primitive long benefit id, read through getBenefitsId.
 */
package com.g2a.plus.models;

public final class PlusObtainRequest {
    public final long benefitsId;

    public PlusObtainRequest(long benefitsId) { this.benefitsId = benefitsId; }

    public final long getBenefitsId() { return this.benefitsId; }
}
