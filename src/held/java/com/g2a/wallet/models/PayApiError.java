/*
 * Adapts a PayApiException to the ApiError interface; getException and getError both return the
 * exception stored at construction.
 */
package com.g2a.wallet.models;

import com.app.core.network.errors.ApiError;

import t0.t.b.Intrinsics;

public final class PayApiError implements ApiError {
    public final PayApiException error;

    public PayApiError(PayApiException payApiException) {
        Intrinsics.e(payApiException, "error");
        error = payApiException;
    }

    @Override
    public PayApiException getException() {
        return error;
    }

    public final PayApiException getError() {
        return error;
    }
}
