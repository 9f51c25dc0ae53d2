/*
 * Gson deserializer that reads timestamps with milliseconds and a trailing Z into NLDate, locking
 * the shared formatter for each parse and returning null on failure.
 */
package com.g2a.commons.serializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

class NLDateDeserializer : JsonDeserializer<NLDate> {
    /**
     * The Z is quoted, so it is matched as plain text and no offset is applied; the time is read
     * in the default time zone.
     */
    private val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): NLDate? =
        synchronized(formatter) {
            val date = try {
                formatter.parse(json.asString)
            } catch (ex: ParseException) {
                // This return leaves deserialize itself from inside the synchronized block, so the
                // result is null.
                return null
            }
            NLDate(date!!)
        }

}
