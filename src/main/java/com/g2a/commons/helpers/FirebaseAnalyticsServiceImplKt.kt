@file:JvmName("FirebaseAnalyticsServiceImplKt")

package com.g2a.commons.helpers

// Limits a user property value to its first 36 characters
fun String?.trimValue(): String? {
    // Null and empty strings come back unchanged; a 40-character value becomes its first 36.
    return if (!isNullOrEmpty()) take(36) else this
}
