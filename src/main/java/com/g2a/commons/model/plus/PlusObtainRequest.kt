/*
 * Wraps a single benefit id, the only input of an obtain request.
 */
package com.g2a.commons.model.plus

class PlusObtainRequest(
    val benefitsId: Long
)
