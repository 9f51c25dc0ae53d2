/*
 * Carries the user's consents as a plain list of strings.
 */
package com.g2a.commons.model

data class UserConsents(
    val agreements: List<String>
)
