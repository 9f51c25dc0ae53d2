/*
 * Wraps a nullable list of Lock values with no logic of its own.
 */
package com.g2a.marketplace.models.lock

data class Locks(
    val locks: List<Lock>?
)
