/*
 * Wraps a non-null list of agreement strings.
 */
package com.g2a.login.models.agreements

data class UserConsents(
    val agreements: List<String>
)
