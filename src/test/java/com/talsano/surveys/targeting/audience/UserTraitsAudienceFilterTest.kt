/*
 * Tests UserTraitsAudienceFilter and the string and number attributes it combines. Each attribute
 * looks up a user trait by name and checks its value with an operator. The filter joins the
 * attribute results with AND or OR, inverts the result when exclude is set, and gets the trait
 * list from the lambda passed last.
 */
package com.talsano.surveys.targeting.audience

import com.talsano.surveys.entities.survey.audience.AudienceRelation
import com.talsano.surveys.entities.survey.audience.attributes.AudienceUserFilterNumberAttributeOperator
import com.talsano.surveys.entities.survey.audience.attributes.AudienceUserFilterStringAttributeOperator
import com.talsano.surveys.targeting.attributes.AudienceUserFilterNumberAttribute
import com.talsano.surveys.targeting.attributes.AudienceUserFilterStringAttribute
import com.talsano.surveys.traits.UserTrait
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class UserTraitsAudienceFilterTest {

    /**
     * nickname is present with a null value, while age is missing from the list entirely.
     */
    private val traits = listOf(UserTrait("orders", "12"), UserTrait("country", "Poland"), UserTrait("nickname", null))

    /**
     * The orders value 12 lies on the upper bound of the 10 to 12 range.
     */
    private val manyOrders = AudienceUserFilterNumberAttribute("orders", AudienceUserFilterNumberAttributeOperator.IS_BETWEEN, listOf(10.0, 12.0))
    private val fromPoland = AudienceUserFilterStringAttribute("country", AudienceUserFilterStringAttributeOperator.CONTAINS, listOf("Pol"))
    private val fromSpain = AudienceUserFilterStringAttribute("country", AudienceUserFilterStringAttributeOperator.IS_EQUAL, listOf("Spain"))

    private fun filter(relation: AudienceRelation, exclude: Boolean, vararg attributes: com.talsano.surveys.targeting.attributes.AudienceUserFilterAttribute) =
        UserTraitsAudienceFilter(attributes.toList(), relation, exclude) { traits }

    @Test
    fun attributesJoinByRelationAndExcludeInverts() {
        assertTrue(filter(AudienceRelation.AND, false, manyOrders, fromPoland).isSatisfied())
        // Poland does not equal Spain, so AND fails, while OR passes on the orders attribute.
        assertFalse(filter(AudienceRelation.AND, false, manyOrders, fromSpain).isSatisfied())
        assertTrue(filter(AudienceRelation.OR, false, manyOrders, fromSpain).isSatisfied())
        // Exclude inverts the passing OR result to false.
        assertFalse(filter(AudienceRelation.OR, true, manyOrders, fromSpain).isSatisfied())
        // With no attributes, AND is satisfied.
        assertTrue(filter(AudienceRelation.AND, false).isSatisfied())
    }

    @Test
    fun missingOrUnsetTraitsPassOnlyAny() {
        val unsetAny = AudienceUserFilterStringAttribute("nickname", AudienceUserFilterStringAttributeOperator.ANY, emptyList())
        val unsetEqual = AudienceUserFilterStringAttribute("nickname", AudienceUserFilterStringAttributeOperator.IS_EQUAL, listOf("x"))
        val missingAny = AudienceUserFilterNumberAttribute("age", AudienceUserFilterNumberAttributeOperator.ANY, listOf(1.0))

        // A trait with a null value passes ANY but not IS_EQUAL.
        assertTrue(unsetAny.isSatisfiedBy(traits))
        assertFalse(unsetEqual.isSatisfiedBy(traits))
        // A trait that is absent fails even ANY.
        assertFalse(missingAny.isSatisfiedBy(traits))
    }

    @Test
    fun numberBoundsAreInclusiveAndNeedBothValues() {
        // 10 is the lower bound and passes; 13 is above 12 and fails.
        assertTrue(manyOrders.isSatisfiedBy(listOf(UserTrait("orders", "10"))))
        assertFalse(manyOrders.isSatisfiedBy(listOf(UserTrait("orders", "13"))))
        // IS_BETWEEN with only one value fails even for the in-range 12.
        assertFalse(AudienceUserFilterNumberAttribute("orders", AudienceUserFilterNumberAttributeOperator.IS_BETWEEN, listOf(10.0))
            .isSatisfiedBy(traits))
    }
}
