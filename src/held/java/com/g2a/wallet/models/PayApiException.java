/*
 * Checked exception carrying an optional Integer code and a message, either of which may be null;
 * the message goes both to Exception's constructor and to the field that getMessage returns.
 */
package com.g2a.wallet.models;

import t0.t.b.f;

public final class PayApiException extends Exception {
    public final Integer code;
    public final String message;

    public PayApiException() {
        // Mask 3 sets both bits, so code and message are both null.
        this((Integer) null, (String) null, 3, (f) null);
    }

    @Override
    public String getMessage() {
        return this.message;
    }

    public final Integer getCode() {
        return this.code;
    }

    public PayApiException(Integer code, String message) {
        super(message);
        this.code = code;
        this.message = message;
    }

    // Each set bit of the mask replaces the matching argument with null.
    public PayApiException(Integer num, String str, int i, f fVar) {
        this((i & 1) != 0 ? null : num, (i & 2) != 0 ? null : str);
    }
}
