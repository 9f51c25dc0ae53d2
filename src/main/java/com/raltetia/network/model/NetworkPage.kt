/*
 * Holds a page's id, page type and platform type as strings; deserializing needs all three, since
 * none has a default.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
public data class NetworkPage(
    val pageId: String,
    val pageType: String,
    val platformType: String,
)
