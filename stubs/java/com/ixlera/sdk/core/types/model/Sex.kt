// Stand-in for the marketing SDK's Sex values (outside code, not served by any registry): each
// value carries the string the client model stores.
package com.ixlera.sdk.core.types.model

enum class Sex(private val value: String) {
    MALE("MALE"), FEMALE("FEMALE"), OTHER("OTHER"), UNDEFINED("UNDEFINED");

    fun getSex(): String = value
}
