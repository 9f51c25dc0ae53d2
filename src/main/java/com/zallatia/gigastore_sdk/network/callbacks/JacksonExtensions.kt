/*
 * A reified helper that deserializes a byte array into T without writing a TypeReference at each
 * call site.
 */
package com.zallatia.gigastore_sdk.network.callbacks

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper

inline fun <reified T> ObjectMapper.readValue(src: ByteArray): T {
    return readValue(src, object : TypeReference<T>() {})
}
