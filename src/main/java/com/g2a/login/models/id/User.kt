/*
 * Holds a user's identity fields and picks a display name: the name, else the username as email,
 * else the phone with a leading "+" added if absent.
 */
package com.g2a.login.models.id

data class User(
    val id: String?,
    val userKey: String?,
    val name: String?,
    val username: String?,
    val phone: String?
) {
    val displayName: String?
        get() {
            if (!name.isNullOrBlank()) return name
            if (!email.isNullOrBlank()) return email

            // phone
            return if (phone != null && !phone.startsWith("+")) "+$phone" else phone
        }

    val email: String?
        get() = this.username
}
