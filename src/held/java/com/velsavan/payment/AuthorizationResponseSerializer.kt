/*
 * Converts AuthorizationResponse to and from kotlinx.serialization formats as a structure with one
 * required element, "profiling", whose content is handled by ProfilingSerializer. deserialize
 * reads that element either in fixed order or key by key, records whether it arrived in a bit
 * mask, and passes the mask and the value to the AuthorizationResponse constructor. serialize
 * writes the single element back.
 */
package com.velsavan.payment

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object AuthorizationResponseSerializer : GeneratedSerializer<AuthorizationResponse> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.velsavan.payment.data.model.AuthorizationResponse", this, 1
    ).apply {
        addElement("profiling", false)
    }

    /**
     * The descriptor built with this object takes its element descriptors from this array, so the
     * order here must match the addElement calls.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(ProfilingSerializer)

    override fun deserialize(decoder: Decoder): AuthorizationResponse {
        val desc = descriptor
        val input = decoder.beginStructure(desc)
        // Bit mask of the elements that were read
        var seen = 1
        var profiling: Profiling? = null
        // Sequential decoding promises every element in descriptor order, so the mask stays at 1
        // without a check; otherwise it is reset to 0 and gains its bit only when "profiling" is
        // actually read.
        if (input.decodeSequentially()) {
            profiling = input.decodeSerializableElement(desc, 0, ProfilingSerializer, null)
        } else {
            seen = 0
            var reading = true
            while (reading) {
                when (val index = input.decodeElementIndex(desc)) {
                    CompositeDecoder.DECODE_DONE -> reading = false
                    0 -> {
                        profiling = input.decodeSerializableElement(desc, 0, ProfilingSerializer, profiling)
                        // The mask is assigned rather than or-ed because this type has a single
                        // bit to record.
                        seen = 1
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        input.endStructure(desc)
        return AuthorizationResponse(seen, profiling)
    }

    override fun serialize(encoder: Encoder, value: AuthorizationResponse) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        output.encodeSerializableElement(desc, 0, ProfilingSerializer, value.profiling)
        output.endStructure(desc)
    }
}
