// Stand-in for the surveys SDK's user traits source (outside code, not served by any registry).
package com.talsano.surveys.targeting.provider

import com.talsano.surveys.traits.UserTrait

fun interface UserTraitsProvider {
    fun provideUserTraits(): List<UserTrait>
}
