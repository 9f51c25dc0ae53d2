/*
 * Exposes a nullable uniqueId and a setUniqueId call that takes no argument, so the implementation
 * produces the value.
 */
package com.g2a.domain.provider

interface IRefreshHomeProvider {
    val uniqueId: String?
    fun setUniqueId()
}
