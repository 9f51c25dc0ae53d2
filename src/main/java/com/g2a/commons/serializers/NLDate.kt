/*
 * Wraps a Date so Gson builds it through NLDateDeserializer, set by the annotation.
 */
package com.g2a.commons.serializers

import com.google.gson.annotations.JsonAdapter
import java.util.Date

@JsonAdapter(NLDateDeserializer::class)
class NLDate(val date: Date)
