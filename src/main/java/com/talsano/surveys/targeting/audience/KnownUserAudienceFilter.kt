/*
 * Treats the user as known when some trait with key "user_id" has a non-null value. It compares
 * that with the first configured flag and inverts the result when exclude is set.
 */
package com.talsano.surveys.targeting.audience

import com.talsano.surveys.targeting.provider.UserTraitsProvider

internal class KnownUserAudienceFilter(
    private val values: List<Boolean>,
    private val exclude: Boolean,
    private val userTraitsProvider: UserTraitsProvider
) : AudienceFilter {

    override fun isSatisfied(): Boolean {
        val isSatisfied = userTraitsProvider.provideUserTraits().any {
            it.key == "user_id" && it.value != null
        } == values[0]
        return if (exclude) {
            !isSatisfied
        } else {
            isSatisfied
        }
    }

}
