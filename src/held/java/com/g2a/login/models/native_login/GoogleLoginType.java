/*
 * Singleton native login type whose type string and toString are "google".
 */
package com.g2a.login.models.native_login;

public final class GoogleLoginType extends NativeLoginType {
    public static final GoogleLoginType INSTANCE = new GoogleLoginType();

    public GoogleLoginType() {
        super("google", null);
    }
}
