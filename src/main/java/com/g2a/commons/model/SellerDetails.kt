/*
 * Holds a seller's profile and order count, with vote tallies grouped in the nested SellerRatings;
 * every field may be null.
 */
package com.g2a.commons.model

data class SellerDetails(
    val id: String?,
    val name: String?,
    val initials: String?,
    val type: String?,
    val avatarUrl: String?,
    val aboutUrl: String?,
    val termsUrl: String?,
    val ordersCount: Int?,
    val rating: SellerRatings?) {

    /**
     * Up, neutral and down counts plus a positive feedback ratio; nothing here checks that the
     * ratio agrees with the counts.
     */
    data class SellerRatings(
        val up: Int?,
        val neutral: Int?,
        val down: Int?,
        val positiveFeedbackRatio: Int?
    )
}
