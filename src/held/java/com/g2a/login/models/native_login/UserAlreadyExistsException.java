/*
 * Shared registration error for a user that already exists, carrying no message or code.
 */
package com.g2a.login.models.native_login;

public final class UserAlreadyExistsException extends RegistrationException {
    public static final UserAlreadyExistsException INSTANCE = new UserAlreadyExistsException();

    public UserAlreadyExistsException() {
        super(null);
    }
}
