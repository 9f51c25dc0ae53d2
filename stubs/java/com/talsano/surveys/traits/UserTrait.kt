// Stand-in for the surveys SDK's user trait (outside code, not served by any registry): a named
// value set for the user; a null value means the trait is known but unset.
package com.talsano.surveys.traits

data class UserTrait(val key: String, val value: String? = null)
