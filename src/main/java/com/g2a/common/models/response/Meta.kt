/*
 * Wraps pagination data: the current page number and an optional next value.
 */
package com.g2a.common.models.response

data class Meta(
    val pagination: Pagination,
) {
    data class Pagination(val next: Int?, val current: Int)
}
