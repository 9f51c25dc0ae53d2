/*
 * Login error carrying a caller's message and code, passed straight to LoginException.
 */
package com.g2a.login.models.native_login;

public final class InternalLoginException extends LoginException {
    public InternalLoginException(String str, String str2) {
        super(str, str2, null);
    }
}
