/*
 * Shared login error for an inactive account, carrying no message and no code.
 */
package com.g2a.login.models.native_login;

public final class InactiveAccount extends LoginException {
    public static final InactiveAccount INSTANCE = new InactiveAccount();

    public InactiveAccount() {
        super(null, null, 3, null);
    }
}
