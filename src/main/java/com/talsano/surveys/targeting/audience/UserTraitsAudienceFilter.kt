/*
 * Evaluates each attribute against one snapshot of the provider's traits, with no short-circuit,
 * and folds the results with AND or OR. The combined result is inverted when exclude is set.
 */
package com.talsano.surveys.targeting.audience

import com.talsano.surveys.entities.survey.audience.AudienceRelation
import com.talsano.surveys.targeting.attributes.AudienceUserFilterAttribute
import com.talsano.surveys.targeting.provider.UserTraitsProvider

/**
 * Note on target audience behavior:
 * If there are no properties selected, the user should be considered fulfilled.
 */
class UserTraitsAudienceFilter(
    private val attributes: List<AudienceUserFilterAttribute>,
    private val relation: AudienceRelation,
    private val exclude: Boolean,
    private val userTraitsProvider: UserTraitsProvider
) : AudienceFilter {

    override fun isSatisfied(): Boolean {
        val userTraits = userTraitsProvider.provideUserTraits()

        // With no attributes this returns true before exclude is read, so an empty filter passes
        // even when excluding, and the guard keeps reduce from running on an empty list.
        if (attributes.isEmpty()) {
            return true
        }

        val isSatisfied = attributes.map { attribute ->
            attribute.isSatisfiedBy(userTraits)
        }.reduce { result, next ->
            when (relation) {
                AudienceRelation.AND -> result && next
                AudienceRelation.OR -> result || next
            }
        }
        return if (exclude) {
            !isSatisfied
        } else {
            isSatisfied
        }
    }

}
