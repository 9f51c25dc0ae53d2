/*
 * Identity record whose email is not stored but simply returns username.
 */
package com.g2a.commons.model.id

data class User(
    val id: String?,
    val userKey: String?,
    val name: String?,
    val username: String?
) {
    val email: String?
        get() = username
}
