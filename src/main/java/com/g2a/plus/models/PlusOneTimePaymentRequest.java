/*
 * Immutable holder of one primitive long plan id, exposed through getPlusPlanId.
 */
package com.g2a.plus.models;

public final class PlusOneTimePaymentRequest {
    public final long plusPlanId;

    public PlusOneTimePaymentRequest(long plusPlanId) { this.plusPlanId = plusPlanId; }

    public final long getPlusPlanId() { return this.plusPlanId; }
}
