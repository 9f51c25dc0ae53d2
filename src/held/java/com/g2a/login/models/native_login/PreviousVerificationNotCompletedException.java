/*
 * Shared login error for an earlier verification that is still open, carrying no message and no
 * code.
 */
package com.g2a.login.models.native_login;

public final class PreviousVerificationNotCompletedException extends LoginException {
    public static final PreviousVerificationNotCompletedException INSTANCE = new PreviousVerificationNotCompletedException();

    public PreviousVerificationNotCompletedException() {
        super(null, null, 3, null);
    }
}
