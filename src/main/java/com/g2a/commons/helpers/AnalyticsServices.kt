/*
 * Lists the AnalyticsService implementation classes, in this order, as class references.
 */
package com.g2a.commons.helpers

import kotlin.reflect.KClass

val ANALYTICS_SERVICES: List<KClass<out AnalyticsService>> = listOf(
    FacebookAnalyticsService::class,
    FirebaseAnalyticsService::class,
    IxleraAnalyticsService::class
)
