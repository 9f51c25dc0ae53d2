/*
 * Base of the login errors: the message goes to Exception, while code is a mutable extra field. In
 * the masked constructor, bit 1 nulls the message and bit 2 nulls the code, so mask 3 clears both.
 */
package com.g2a.login.models.native_login;

import t0.t.b.f;

public abstract class LoginException extends Exception {
    public String code;

    public LoginException(String str, String str2, int i, f defaultsMarker) {
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : str2);
    }

    public final String getCode() {
        return this.code;
    }

    public final void setCode(String str) {
        this.code = str;
    }

    public LoginException(String str, String str2, f defaultsMarker) {
        this(str, str2);
    }

    public LoginException(String str, String str2) {
        super(str);
        this.code = str2;
    }
}
