/*
 * Gson deserializer that parses a JSON string with a numeric zone offset into a MagentoDate and
 * returns null when the text does not match the pattern.
 */
package com.g2a.commons.serializers

import com.g2a.commons.model.MagentoDate
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

class MagentoDateDeserializer : JsonDeserializer<MagentoDate> {
    /**
     * SimpleDateFormat keeps mutable state, so each parse locks on this one shared instance; Z
     * reads a numeric offset such as +0100.
     */
    private val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault())

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): MagentoDate? =
        synchronized(formatter) {
            try {
                val date = formatter.parse(json.asString)
                date?.let { MagentoDate(it) }
            } catch (ex: ParseException) {
                // A string that fails to parse yields a null field instead of an exception.
                null
            }
        }

}
