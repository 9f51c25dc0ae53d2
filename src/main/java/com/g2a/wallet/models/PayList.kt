/*
 * Holds one page of results, and hasMore is true while currentPage is below pagesCount.
 */
package com.g2a.wallet.models

data class PayList<T>(val currentPage: Int, val pagesCount: Int, val list: List<T>) {
    fun hasMore() = currentPage < pagesCount
}
