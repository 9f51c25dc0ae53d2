/*
 * A closed set of native login providers, each printed as its type string.
 */
package com.g2a.data.auth

sealed class NativeLoginType(private val type: String) {

    override fun toString(): String = type
}
