package com.g2a.commons.utils

/**
 * Implementations return the original throwable whenever no error body is parsed.
 */
interface ResponseBodyConverter {
    // Maps the throwable to the exception parsed from the server's error body, unless it is an HTTP 500 error
    fun <T : ApiExceptionInterface> mapError(throwable: Throwable, clazz: Class<T>): Throwable
}
