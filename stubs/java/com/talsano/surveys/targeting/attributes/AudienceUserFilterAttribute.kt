// Stand-in for the surveys SDK's user attribute filter type (outside code, not served by any
// registry).
package com.talsano.surveys.targeting.attributes

import com.talsano.surveys.traits.UserTrait

interface AudienceUserFilterAttribute {
    fun isSatisfiedBy(userTraits: List<UserTrait>): Boolean
}
