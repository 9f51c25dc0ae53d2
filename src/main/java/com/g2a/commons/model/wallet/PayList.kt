/*
 * One page of a list, with its page number and the total page count.
 */
package com.g2a.commons.model.wallet

data class PayList<T>(
    val currentPage: Int,
    val pagesCount: Int,
    val list: List<T>
) {

    /**
     * True while currentPage is below pagesCount, so page 2 of 3 is true and page 3 of 3 is false.
     */
    fun hasMore(): Boolean {
        return currentPage < pagesCount
    }
}
