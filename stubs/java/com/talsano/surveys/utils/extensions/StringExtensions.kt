// Stand-in for the surveys SDK's string extension (outside code, not served by any registry):
// a configured text, or the fallback when it is null or blank.
package com.talsano.surveys.utils.extensions

fun String?.ifNullOrBlank(fallback: String): String = if (isNullOrBlank()) fallback else this
