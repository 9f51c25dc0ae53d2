package com.g2a.commons.utils

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Dates of wallet transactions. The server sends "yyyy-MM-dd HH:mm:ss" in London time; an
 * unparseable value reads as the current date, a JSON null as null. Written back as ISO 8601 in the
 * device's zone ("Z" when its offset is zero).
 */
class TransactionDateAdapter : TypeAdapter<Date>() {

    // SimpleDateFormat keeps shared parse state, so reads lock on it.
    private val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).apply {
        timeZone = LONDON_TIME_ZONE
    }

    override fun write(out: JsonWriter, date: Date?) {
        if (date == null) {
            out.nullValue()
            return
        }
        val iso = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US).apply {
            timeZone = TimeZone.getDefault()
        }
        out.value(iso.format(date))
    }

    override fun read(reader: JsonReader): Date? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        val text = reader.nextString()
        return synchronized(formatter) {
            try {
                formatter.parse(text)
            } catch (e: ParseException) {
                Date()
            }
        }
    }

    companion object {
        val LONDON_TIME_ZONE: TimeZone = TimeZone.getTimeZone("Europe/London")
    }
}
