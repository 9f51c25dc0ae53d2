/*
 * Request body that wraps a single PlusBoxRequestData under data.
 */
package com.g2a.commons.model

data class PlusBoxRequest(
    val data: PlusBoxRequestData
)
