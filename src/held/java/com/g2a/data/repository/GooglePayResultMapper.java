/*
 * Wraps a GooglePayRepository so it can map native transaction data as a Kotlin Function1. Type 0
 * turns a Response into a transaction result, and any non-zero type checks a
 * NativeTransactionInfoResponse for validity.
 */
package com.g2a.data.repository;

import com.g2a.commons.model.googlePay.NativeTransactionInfoResponse;
import com.g2a.commons.utils.Response;

import kotlin.jvm.functions.Function1;

public final class GooglePayResultMapper implements Function1 {
    // selects which call this instance forwards to
    public final int type;
    public final GooglePayRepository repository;

    @Override
    public final Object invoke(Object obj) {
        // Any non-zero number selects the validity check, not only 1.
        if (this.type != 0) {
            return GooglePayRepository.isNativeTransactionValid(this.repository, (NativeTransactionInfoResponse) obj);
        }
        return GooglePayRepository.mapNativeTransactionResponse(this.repository, (Response) obj);
    }

    public GooglePayResultMapper(GooglePayRepository googlePayRepository, int i) {
        this.type = i;
        this.repository = googlePayRepository;
    }
}
