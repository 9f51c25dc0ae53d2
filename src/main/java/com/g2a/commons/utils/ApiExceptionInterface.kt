package com.g2a.commons.utils

/**
 * A server error body that knows the typed exception it stands for; ResponseBodyConverter parses
 * the body and throws this exception in place of the HTTP error.
 */
interface ApiExceptionInterface {
    val exception: Exception
}
