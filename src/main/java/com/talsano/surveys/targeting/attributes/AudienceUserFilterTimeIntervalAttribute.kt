/*
 * Decides whether a named date trait lies before or after a moving threshold. The trait's ISO
 * string is parsed to milliseconds and the first configured value is added as an offset. The sum
 * is then compared with the current time from the injected provider.
 */
package com.talsano.surveys.targeting.attributes

import com.talsano.surveys.entities.survey.audience.attributes.AudienceUserFilterTimeIntervalAttributeOperator
import com.talsano.surveys.traits.UserTrait
import com.talsano.surveys.utils.DateUtils
import com.talsano.surveys.utils.TimestampProvider

class AudienceUserFilterTimeIntervalAttribute(
    private val name: String,
    private val operator: AudienceUserFilterTimeIntervalAttributeOperator,
    private val values: List<Long>,
    private val timestampProvider: TimestampProvider
) : AudienceUserFilterAttribute {

    override fun isSatisfiedBy(userTraits: List<UserTrait>): Boolean {
        val trait = userTraits.firstOrNull { it.key == name } ?: return false
        val traitValue = trait.value
        if (traitValue == null) {
            if (operator == AudienceUserFilterTimeIntervalAttributeOperator.ANY) {
                return true
            }
            return false
        }

        // An unparseable date, or an empty value list on the next line, passes only for ANY, so
        // such traits never satisfy a comparison operator.
        val dateAsMs = DateUtils.fromIsoStringToMillis(traitValue) ?: return operator == AudienceUserFilterTimeIntervalAttributeOperator.ANY

        val offset = values.firstOrNull() ?: return operator == AudienceUserFilterTimeIntervalAttributeOperator.ANY
        val currentTimestamp = timestampProvider.currentTimestamp

        return when (operator) {
            // For example, a trait at 1,000,000 ms with offset 500 gives 1,000,500, and a current
            // time of 2,000,000 makes IS_GREATER_THAN true and IS_LESS_THAN false.
            AudienceUserFilterTimeIntervalAttributeOperator.IS_GREATER_THAN -> currentTimestamp > dateAsMs + offset
            AudienceUserFilterTimeIntervalAttributeOperator.IS_LESS_THAN -> currentTimestamp < dateAsMs + offset
            AudienceUserFilterTimeIntervalAttributeOperator.ANY -> true
        }
    }
}
