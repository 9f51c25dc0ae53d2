/*
 * Immutable contact entry with email, uuid and name, each mapped from the JSON key of the same
 * name. The constructor runs no checks, so any of the three may be null.
 */
package com.g2a.new_layout.models.orders;

import com.google.gson.annotations.SerializedName;

public final class NLTransactionDetailsContact {
    @SerializedName("email")
    public final String email;
    @SerializedName("uuid")
    public final String uuid;
    @SerializedName("name")
    public final String name;

    public NLTransactionDetailsContact(String email, String uuid, String name) {
        this.email = email;
        this.uuid = uuid;
        this.name = name;
    }

    public final String getEmail() { return this.email; }

    public final String getName() { return this.name; }

    public final String getUuid() { return this.uuid; }
}
