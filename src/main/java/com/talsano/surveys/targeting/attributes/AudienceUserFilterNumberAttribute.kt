/*
 * Compares a numeric user trait, parsed from its string value, with the configured numbers using
 * the chosen operator.
 */
package com.talsano.surveys.targeting.attributes

import com.talsano.surveys.entities.survey.audience.attributes.AudienceUserFilterNumberAttributeOperator
import com.talsano.surveys.traits.UserTrait

internal class AudienceUserFilterNumberAttribute(
    private val name: String,
    private val operator: AudienceUserFilterNumberAttributeOperator,
    private val values: List<Double>,
) : AudienceUserFilterAttribute {
    override fun isSatisfiedBy(userTraits: List<UserTrait>): Boolean {
        // A missing trait fails even for ANY.
        val trait = userTraits.find { it.key == name } ?: return false

        // A null value, text that does not parse as a Double, or an empty values list lets only
        // ANY pass, so IS_NOT_EQUAL with no values fails rather than passing.
        val userValue = trait.value ?: return operator == AudienceUserFilterNumberAttributeOperator.ANY
        val userNumber = userValue.toDoubleOrNull() ?: return operator == AudienceUserFilterNumberAttributeOperator.ANY
        val value1 = values.getOrNull(0) ?: return operator == AudienceUserFilterNumberAttributeOperator.ANY
        val value2 = values.getOrNull(1)

        return when (operator) {
            // Equality operators test every configured value, while the ordering operators use
            // only the first. For example, values [3.0, 5.0] with trait "5" pass IS_EQUAL through
            // the second value and pass IS_GREATER_THAN because 5 > 3.
            AudienceUserFilterNumberAttributeOperator.IS_EQUAL -> values.any { it == userNumber }
            AudienceUserFilterNumberAttributeOperator.IS_NOT_EQUAL -> values.none { it == userNumber }

            AudienceUserFilterNumberAttributeOperator.IS_GREATER_THAN -> userNumber > value1
            AudienceUserFilterNumberAttributeOperator.IS_GREATER_THAN_OR_EQUAL -> userNumber >= value1
            AudienceUserFilterNumberAttributeOperator.IS_LESS_THAN -> userNumber < value1
            AudienceUserFilterNumberAttributeOperator.IS_LESS_THAN_OR_EQUAL -> userNumber <= value1
            // Bounds are inclusive, and a missing second value fails both between operators.
            AudienceUserFilterNumberAttributeOperator.IS_BETWEEN -> value2 != null && (value1 <= userNumber && userNumber <= value2)
            AudienceUserFilterNumberAttributeOperator.IS_NOT_BETWEEN -> value2 != null && !(value1 <= userNumber && userNumber <= value2)
            AudienceUserFilterNumberAttributeOperator.ANY -> true
        }
    }
}
