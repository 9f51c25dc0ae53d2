/*
 * Converts Profiling to and from kotlinx.serialization formats as a structure of two required
 * strings, "token" and "location", and serves as the element serializer
 * AuthorizationResponseSerializer uses for "profiling". deserialize fills the strings and a
 * two-bit presence mask, either in fixed order or key by key, and gives all three to the Profiling
 * constructor. serialize writes both strings back.
 */
package com.velsavan.payment

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object ProfilingSerializer : GeneratedSerializer<Profiling> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.velsavan.payment.data.model.AuthorizationResponse.Profiling", this, 2
    ).apply {
        addElement("token", false)
        addElement("location", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), String.serializer())

    override fun deserialize(decoder: Decoder): Profiling {
        val desc = descriptor
        val input = decoder.beginStructure(desc)
        var token: String? = null
        var location: String? = null
        // Bit mask of the elements that were read
        var seen: Int
        // Sequential formats supply token and then location with nothing missing, so the mask goes
        // straight to 3.
        if (input.decodeSequentially()) {
            token = input.decodeStringElement(desc, 0)
            location = input.decodeStringElement(desc, 1)
            seen = 3
        } else {
            seen = 0
            var reading = true
            while (reading) {
                // Any index other than 0, 1 or DECODE_DONE means the decoder reported an element
                // this descriptor does not declare, and decoding stops with UnknownFieldException.
                when (val index = input.decodeElementIndex(desc)) {
                    CompositeDecoder.DECODE_DONE -> reading = false
                    0 -> {
                        token = input.decodeStringElement(desc, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        location = input.decodeStringElement(desc, 1)
                        // With only "location" present, seen ends as 2 and token stays null; with
                        // both present it ends as 3.
                        seen = seen or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        input.endStructure(desc)
        return Profiling(seen, token, location)
    }

    override fun serialize(encoder: Encoder, value: Profiling) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        output.encodeStringElement(desc, 0, value.token)
        output.encodeStringElement(desc, 1, value.location)
        output.endStructure(desc)
    }
}
