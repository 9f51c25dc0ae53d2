/*
 * Password constraints: length bounds, minimum counts per character class, maxQwertyLength and the
 * list of allowed special characters.
 */
package com.g2a.login.models.native_login

data class PasswordRules(
    val minLength: Int,
    val maxLength: Int,
    val minSpecialCharsOrDigits: Int,
    val minLowerChars: Int,
    val minUpperChars: Int,
    val maxQwertyLength: Int,
    val specialChars: List<String>
)
