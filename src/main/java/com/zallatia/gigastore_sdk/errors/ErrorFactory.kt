/*
 * Builds a plain Error whose message is the text, a space, then the code.
 */
package com.zallatia.gigastore_sdk.errors

object ErrorFactory {

    fun createError(message: String? = null, code: Int) : Error{
        return Error(message + " " + code)
    }
}
