@file:JvmName("DiscountDetailsHelperKt")

package com.g2a.commons.model.discount

// Walks nested maps by the given keys; null as soon as a level is not a map
fun Any.getNestedReflectiveValue(vararg keys: String): Any? {
    var result = this
    keys.forEach { key ->
        result = (result as? Map<*, *>)?.get(key) ?: return null
    }
    // With no keys the receiver comes back unchanged; a missing key or null value also gives null.
    return result
}
