/*
 * Checks one boolean user trait, found by key, against a true, false or any operator.
 */
package com.talsano.surveys.targeting.attributes

import com.talsano.surveys.entities.survey.audience.attributes.AudienceUserFilterBooleanAttributeOperator
import com.talsano.surveys.traits.UserTrait

internal class AudienceUserFilterBooleanAttribute(
    private val name: String,
    private val operator: AudienceUserFilterBooleanAttributeOperator,
) : AudienceUserFilterAttribute {
    override fun isSatisfiedBy(userTraits: List<UserTrait>): Boolean {
        // With no trait of this name the check fails, even for ANY.
        val trait = userTraits.find { it.key == name } ?: return false

        // Only the exact strings "true" and "false" parse; "True", "1" or a null value give null,
        // which fails IS_TRUE and IS_FALSE but still passes ANY.
        val userValue = trait.value?.toBooleanStrictOrNull()

        return when (operator) {
            AudienceUserFilterBooleanAttributeOperator.IS_TRUE -> userValue == true
            AudienceUserFilterBooleanAttributeOperator.IS_FALSE -> userValue == false
            AudienceUserFilterBooleanAttributeOperator.ANY -> true
        }
    }
}
