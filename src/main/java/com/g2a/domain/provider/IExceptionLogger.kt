/*
 * Accepts any Throwable for logging and returns nothing to the caller.
 */
package com.g2a.domain.provider

interface IExceptionLogger {
    fun logException(error: Throwable)
}
