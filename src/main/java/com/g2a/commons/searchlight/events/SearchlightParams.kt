/*
 * Abstract base that holds an event name and version as private constructor properties.
 */
package com.g2a.commons.searchlight.events

abstract class SearchlightParams(
    private val eventName: String,
    private val eventVersion: Float
)
