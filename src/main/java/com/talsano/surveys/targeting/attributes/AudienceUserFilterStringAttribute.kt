/*
 * Decides whether one named user trait meets a string condition. The first trait whose key matches
 * is used, and a missing trait fails. A null value passes only for ANY; otherwise the operator
 * compares the value with the configured list.
 */
package com.talsano.surveys.targeting.attributes

import com.talsano.surveys.entities.survey.audience.attributes.AudienceUserFilterStringAttributeOperator
import com.talsano.surveys.traits.UserTrait

internal class AudienceUserFilterStringAttribute(
    private val name: String,
    private val operator: AudienceUserFilterStringAttributeOperator,
    private val values: List<String>
) : AudienceUserFilterAttribute {

    override fun isSatisfiedBy(userTraits: List<UserTrait>): Boolean {
        val trait = userTraits.firstOrNull { it.key == name } ?: return false
        val traitValue = trait.value
        if (traitValue == null) {
            if (operator == AudienceUserFilterStringAttributeOperator.ANY) {
                return true
            }
            return false
        }
        // Matching is exact and case-sensitive, and an empty list makes both negative operators
        // pass and both positive ones fail; for example, value "abc" with CONTAINS ["b"] is true,
        // while DOES_NOT_CONTAIN ["b"] is false.
        return when (operator) {
            AudienceUserFilterStringAttributeOperator.IS_EQUAL ->
                values.isNotEmpty() && values.any { traitValue == it }
            AudienceUserFilterStringAttributeOperator.IS_NOT_EQUAL ->
                values.isEmpty() || values.none { traitValue == it }
            AudienceUserFilterStringAttributeOperator.CONTAINS ->
                values.isNotEmpty() && values.any { traitValue.contains(it) }
            AudienceUserFilterStringAttributeOperator.DOES_NOT_CONTAIN ->
                values.isEmpty() || values.none { traitValue.contains(it) }
            AudienceUserFilterStringAttributeOperator.ANY -> true
        }
    }
}
