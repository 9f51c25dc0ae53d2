/*
 * Compares a user trait's date against one or two configured dates, with each side passed through
 * getDateOnlyPart before comparing.
 */
package com.talsano.surveys.targeting.attributes

import com.talsano.surveys.entities.survey.audience.attributes.AudienceUserFilterDateTimeAttributeOperator
import com.talsano.surveys.traits.UserTrait
import com.talsano.surveys.utils.DateUtils.getDateOnlyPart

internal class AudienceUserFilterDateTimeAttribute(
    private val name: String,
    private val operator: AudienceUserFilterDateTimeAttributeOperator,
    private val values: List<String>,
) : AudienceUserFilterAttribute {
    override fun isSatisfiedBy(userTraits: List<UserTrait>): Boolean {
        // A missing trait fails even for ANY.
        val trait = userTraits.find { it.key == name } ?: return false

        // If the trait value, the user date or the first configured date is null or cannot be
        // reduced, only ANY passes.
        val userValue = trait.value ?: return operator == AudienceUserFilterDateTimeAttributeOperator.ANY
        val userDate = getDateOnlyPart(userValue) ?: return operator == AudienceUserFilterDateTimeAttributeOperator.ANY
        val value1 = values.getOrNull(0)?.let { getDateOnlyPart(it) } ?: return operator == AudienceUserFilterDateTimeAttributeOperator.ANY
        // A missing second date is allowed here but makes IS_BETWEEN and IS_NOT_BETWEEN fail.
        val value2 = values.getOrNull(1)?.let { getDateOnlyPart(it) }

        return when (operator) {
            AudienceUserFilterDateTimeAttributeOperator.IS_EARLIER_THAN -> userDate < value1
            AudienceUserFilterDateTimeAttributeOperator.IS_LATER_THAN -> userDate > value1
            AudienceUserFilterDateTimeAttributeOperator.IS_ON_THE_DATE -> userDate == value1
            // Both bounds are inclusive: a user date equal to either configured value passes
            // IS_BETWEEN and fails IS_NOT_BETWEEN.
            AudienceUserFilterDateTimeAttributeOperator.IS_BETWEEN -> value2 != null && userDate >= value1 && userDate <= value2
            AudienceUserFilterDateTimeAttributeOperator.IS_NOT_BETWEEN -> value2 != null && (userDate < value1 || userDate > value2)
            AudienceUserFilterDateTimeAttributeOperator.ANY -> true
        }
    }
}
