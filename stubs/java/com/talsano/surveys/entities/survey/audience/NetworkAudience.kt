// Stand-in for the surveys SDK's audience config as read from the server (outside code, not served
// by any registry): the audience's filters and their mapping to the SDK's audience filters.
package com.talsano.surveys.entities.survey.audience

import com.talsano.surveys.entities.survey.audience.attributes.AudienceUserFilterBooleanAttributeOperator
import com.talsano.surveys.entities.survey.audience.attributes.AudienceUserFilterDateTimeAttributeOperator
import com.talsano.surveys.entities.survey.audience.attributes.AudienceUserFilterNumberAttributeOperator
import com.talsano.surveys.entities.survey.audience.attributes.AudienceUserFilterStringAttributeOperator
import com.talsano.surveys.entities.survey.audience.attributes.AudienceUserFilterTimeIntervalAttributeOperator
import com.talsano.surveys.helpers.LocaleProvider
import com.talsano.surveys.targeting.attributes.AudienceUserFilterAttribute
import com.talsano.surveys.targeting.attributes.AudienceUserFilterBooleanAttribute
import com.talsano.surveys.targeting.attributes.AudienceUserFilterDateTimeAttribute
import com.talsano.surveys.targeting.attributes.AudienceUserFilterNumberAttribute
import com.talsano.surveys.targeting.attributes.AudienceUserFilterStringAttribute
import com.talsano.surveys.targeting.attributes.AudienceUserFilterTimeIntervalAttribute
import com.talsano.surveys.targeting.audience.KnownUserAudienceFilter
import com.talsano.surveys.targeting.audience.LocaleAudienceFilter
import com.talsano.surveys.targeting.audience.PlatformAudienceFilter
import com.talsano.surveys.targeting.audience.ScreenOrientationAudienceFilter
import com.talsano.surveys.targeting.audience.UserTraitsAudienceFilter
import com.talsano.surveys.targeting.provider.UserTraitsProvider
import com.talsano.surveys.utils.ScreenOrientationProvider
import com.talsano.surveys.utils.TimestampProvider

data class NetworkAudience(val filters: List<NetworkAudienceFilter>)

sealed class NetworkAudienceFilter {
    abstract val exclude: Boolean
}

data class NetworkAudienceLocaleFilter(val values: List<String>, override val exclude: Boolean) : NetworkAudienceFilter()

data class NetworkAudienceKnownUserFilter(val values: List<Boolean>, override val exclude: Boolean) : NetworkAudienceFilter()

data class NetworkAudiencePlatformFilter(val values: List<String>, override val exclude: Boolean) : NetworkAudienceFilter()

data class NetworkAudienceScreenOrientationFilter(val values: List<String>, override val exclude: Boolean) :
    NetworkAudienceFilter()

data class NetworkAudienceUserFilter(
    val attributes: List<NetworkAudienceUserAttribute>,
    val relation: AudienceRelation,
    override val exclude: Boolean,
) : NetworkAudienceFilter()

/** One user trait condition: the trait name, the operator and the values, by the trait's kind. */
sealed class NetworkAudienceUserAttribute {
    abstract val name: String

    data class Text(override val name: String, val operator: AudienceUserFilterStringAttributeOperator, val values: List<String>) :
        NetworkAudienceUserAttribute()

    data class Number(override val name: String, val operator: AudienceUserFilterNumberAttributeOperator, val values: List<Double>) :
        NetworkAudienceUserAttribute()

    data class Flag(override val name: String, val operator: AudienceUserFilterBooleanAttributeOperator) :
        NetworkAudienceUserAttribute()

    data class DateTime(override val name: String, val operator: AudienceUserFilterDateTimeAttributeOperator, val values: List<String>) :
        NetworkAudienceUserAttribute()

    data class TimeInterval(
        override val name: String,
        val operator: AudienceUserFilterTimeIntervalAttributeOperator,
        val values: List<Long>,
    ) : NetworkAudienceUserAttribute()
}

internal fun NetworkAudienceLocaleFilter.toDomainModel(localeProvider: LocaleProvider) =
    LocaleAudienceFilter(values, exclude, localeProvider)

internal fun NetworkAudienceKnownUserFilter.toDomainModel(userTraitsProvider: UserTraitsProvider) =
    KnownUserAudienceFilter(values, exclude, userTraitsProvider)

internal fun NetworkAudiencePlatformFilter.toDomainModel() = PlatformAudienceFilter(values, exclude)

internal fun NetworkAudienceScreenOrientationFilter.toDomainModel(screenOrientationProvider: ScreenOrientationProvider) =
    ScreenOrientationAudienceFilter(values, exclude, screenOrientationProvider)

internal fun NetworkAudienceUserFilter.toDomainModel(
    userTraitsProvider: UserTraitsProvider,
    timestampProvider: TimestampProvider,
) = UserTraitsAudienceFilter(attributes.map { it.toDomainModel(timestampProvider) }, relation, exclude, userTraitsProvider)

private fun NetworkAudienceUserAttribute.toDomainModel(timestampProvider: TimestampProvider): AudienceUserFilterAttribute =
    when (this) {
        is NetworkAudienceUserAttribute.Text -> AudienceUserFilterStringAttribute(name, operator, values)
        is NetworkAudienceUserAttribute.Number -> AudienceUserFilterNumberAttribute(name, operator, values)
        is NetworkAudienceUserAttribute.Flag -> AudienceUserFilterBooleanAttribute(name, operator)
        is NetworkAudienceUserAttribute.DateTime -> AudienceUserFilterDateTimeAttribute(name, operator, values)
        is NetworkAudienceUserAttribute.TimeInterval ->
            AudienceUserFilterTimeIntervalAttribute(name, operator, values, timestampProvider)
    }
