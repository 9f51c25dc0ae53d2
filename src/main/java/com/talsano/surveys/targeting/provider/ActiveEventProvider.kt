/*
 * Abstracts a single source of an optional ActiveEvent used by targeting code.
 */
package com.talsano.surveys.targeting.provider

import com.talsano.surveys.targeting.ActiveEvent

internal interface ActiveEventProvider {
    fun provideActiveEvent(): ActiveEvent?
}
