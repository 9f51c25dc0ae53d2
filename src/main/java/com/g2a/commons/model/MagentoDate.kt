/*
 * Wraps a Date that Gson reads through MagentoDateDeserializer.
 */
package com.g2a.commons.model

import com.g2a.commons.serializers.MagentoDateDeserializer
import com.google.gson.annotations.JsonAdapter

import java.util.Date

@JsonAdapter(MagentoDateDeserializer::class)
class MagentoDate(val date: Date)
