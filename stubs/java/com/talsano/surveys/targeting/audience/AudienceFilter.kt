// Stand-in for the surveys SDK's audience filter type (outside code, not served by any registry).
package com.talsano.surveys.targeting.audience

interface AudienceFilter {
    fun isSatisfied(): Boolean
}
