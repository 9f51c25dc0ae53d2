/*
 * The two kinds of second login factor: an authenticator app code or an SMS token.
 */
package com.g2a.login.models.native_login;

public enum TwoFactorType {
    GOOGLE_AUTHENTICATOR,
    SMS_TOKEN
}
