/*
 * Converts DeviceFingerprintWrapper to and from kotlinx.serialization formats as a structure with
 * two required elements: a "version" string and a "data" list whose items use the FingerprintData
 * serializer. deserialize collects both values plus a bit mask of which ones arrived and passes
 * all three to the DeviceFingerprintWrapper constructor. serialize writes both elements in
 * descriptor order.
 */
package com.velsavan.payment

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object DeviceFingerprintWrapperSerializer : GeneratedSerializer<DeviceFingerprintWrapper> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.velsavan.payment.domain.model.DeviceFingerprintWrapper", this, 2
    ).apply {
        addElement("version", false)
        addElement("data", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Order matters because the descriptor built with this object draws its element
        // descriptors from this array, so index 0 must stay the string and index 1 the list.
        val serializer = ListSerializer(FingerprintData.serializer())
        return arrayOf(String.serializer(), serializer)
    }

    override fun deserialize(decoder: Decoder): DeviceFingerprintWrapper {
        val desc = descriptor
        val input = decoder.beginStructure(desc)
        var version: String? = null
        var data: List<FingerprintData>? = null
        // Bit mask of the elements that were read
        var seen: Int
        // Formats that decode sequentially guarantee both elements in order, so the mask is set to
        // 3 (both bits) without checking.
        if (input.decodeSequentially()) {
            version = input.decodeStringElement(desc, 0)
            data = input.decodeSerializableElement(desc, 1, ListSerializer(FingerprintData.serializer()), null)
            seen = 3
        } else {
            seen = 0
            var reading = true
            while (reading) {
                when (val index = input.decodeElementIndex(desc)) {
                    CompositeDecoder.DECODE_DONE -> reading = false
                    0 -> {
                        version = input.decodeStringElement(desc, 0)
                        // Bits are or-ed so keys may arrive in any order. Input with only "data"
                        // ends with seen 2, and both keys give 3. A repeated key overwrites its
                        // value without changing the mask.
                        seen = seen or 1
                    }
                    1 -> {
                        data = input.decodeSerializableElement(
                            desc, 1, ListSerializer(FingerprintData.serializer()), data
                        )
                        seen = seen or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        input.endStructure(desc)
        return DeviceFingerprintWrapper(seen, version, data)
    }

    override fun serialize(encoder: Encoder, value: DeviceFingerprintWrapper) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        output.encodeStringElement(desc, 0, value.version)
        output.encodeSerializableElement(desc, 1, ListSerializer(FingerprintData.serializer()), value.data)
        output.endStructure(desc)
    }
}
