/*
 * Gson deserializer for a field that may come as a single object or as an array; it picks one
 * element and hands it back to the context with the same target type.
 */
package com.g2a.commons.serializers

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type

class SchrodingerFieldDeserializer<T> : JsonDeserializer<T> {

    // Accepts either an object or an array; for an array the first element is used.
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext): T? {
        val element = json as? JsonObject
            ?: (json as? JsonArray)
                ?.let {
                    // An empty array, and any JSON that is neither object nor array, leaves
                    // element null, so the result is null; for an array of two objects the first
                    // one is used.
                    if (it.size() > 0) {
                        it[0]
                    } else {
                        null
                    }
                }

        return element?.let { context.deserialize<T>(element, typeOfT) }
    }
}
