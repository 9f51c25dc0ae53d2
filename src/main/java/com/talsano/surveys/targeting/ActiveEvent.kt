package com.talsano.surveys.targeting

/**
 * Base type for the events that provideDelayedEventsForSurvey returns for a survey.
 */
internal abstract class ActiveEvent
