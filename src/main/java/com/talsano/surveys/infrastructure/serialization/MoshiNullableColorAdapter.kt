/*
 * Converts NullableHexColor-qualified JSON color strings to ARGB ints and back. Reading never
 * yields null, because a JSON null or an unparsable string becomes Color.TRANSPARENT.
 */
package com.talsano.surveys.infrastructure.serialization

import android.graphics.Color
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

class MoshiNullableColorAdapter : JsonAdapter<@JvmSuppressWildcards Int?>() {

    @FromJson
    @NullableHexColor
    override fun fromJson(reader: JsonReader): Int {
        return if (reader.peek() == JsonReader.Token.NULL) {
            // Consumes the null token so the reader moves past this value.
            reader.nextNull<Unit>()
            Color.TRANSPARENT
        } else {
            runCatching { Color.parseColor(reader.nextString()) }.getOrNull() ?: Color.TRANSPARENT
        }
    }

    @ToJson
    override fun toJson(writer: JsonWriter, @NullableHexColor value: Int?) {
        // A null value writes JSON null. The %08x format keeps leading zeros and prints negative
        // ints as unsigned, so 0xFF00FF00 becomes #ff00ff00, which Color.parseColor reads back.
        writer.value(value?.run { "#" + "%08x".format(this) })
    }
}
