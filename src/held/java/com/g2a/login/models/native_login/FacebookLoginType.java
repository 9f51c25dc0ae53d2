/*
 * Singleton native login type whose type string and toString are "facebook".
 */
package com.g2a.login.models.native_login;

public final class FacebookLoginType extends NativeLoginType {
    public static final FacebookLoginType INSTANCE = new FacebookLoginType();

    public FacebookLoginType() {
        super("facebook", null);
    }
}
