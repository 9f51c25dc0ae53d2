/*
 * An immutable, serializable user record with an id, a shield flag, a username and a phone number,
 * plus a display name derived from them.
 */
package com.g2a.marketplace.models.id;

import java.beans.ConstructorProperties;
import java.io.Serializable;

import lombok.Value;
import lombok.experimental.NonFinal;

@Value
@NonFinal
public class User implements Serializable {
    private String id;
    private boolean has_shield;
    private String username;
    private String phone;

    @ConstructorProperties({"id", "has_shield", "username", "phone"})
    public User(String id, boolean has_shield, String username, String phone) {
        this.id = id;
        this.has_shield = has_shield;
        this.username = username;
        this.phone = phone;
    }

    /**
     * Returns the username when it is set. Otherwise it falls back to the phone and adds "+" when
     * missing: "48123" becomes "+48123", while "+48123" and a null phone pass through unchanged.
     */
    public String getDisplayName() {
        if (username == null) {
            if (phone == null || phone.startsWith("+")) return phone;
            else return String.format("+%s", phone);
        }
        return username;
    }
}
