// Stand-in for the marketing SDK's custom client attributes (outside code, not served by any
// registry): a map of named values.
package com.ixlera.sdk.client.model.client

class Attributes {
    private val properties = HashMap<String, Any>()

    fun add(key: String, value: Any): Attributes {
        properties[key] = value
        return this
    }

    fun getProperties(): HashMap<String, Any> = properties
}
