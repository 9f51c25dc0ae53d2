package com.talsano.surveys.targeting.audience

import com.talsano.surveys.entities.survey.audience.AudienceRelation

/**
 * Combines the results of all filters with the given relation; no filters means satisfied.
 */
internal class Audience(
    private val id: Long,
    private val relation: AudienceRelation,
    private val filters: List<AudienceFilter>
) {

    fun isSatisfied(): Boolean {
        // Every filter is evaluated without short-circuiting. An empty list makes reduceOrNull
        // return null, which becomes true.
        return filters.map { filter ->
            filter.isSatisfied()
        }.reduceOrNull { result, next ->
            when (relation) {
                AudienceRelation.AND -> result && next
                AudienceRelation.OR -> result || next
            }
        } ?: true
    }

}
