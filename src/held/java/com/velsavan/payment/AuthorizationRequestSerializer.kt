/*
 * Converts AuthorizationRequest to and from a structure with one required string element,
 * bundleId, which maps to the packageName property. The descriptor fixes that element at index 0,
 * and deserialize and serialize both address it by that index, so the descriptor, childSerializers
 * and both methods must change together.
 */
package com.velsavan.payment

import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Serializer for AuthorizationRequest.
 */
public object AuthorizationRequestSerializer : GeneratedSerializer<AuthorizationRequest> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
    "com.velsavan.payment.data.model.AuthorizationRequest", this, 1
  ) .apply {
    // false marks the element as required, which matches the MissingFieldException thrown below
    // when it is absent.
    addElement("bundleId", false)
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer)

  override fun deserialize(decoder: Decoder): AuthorizationRequest {
    val dec = decoder.beginStructure(descriptor)
    var packageName: String? = null

    // When the format promises elements in descriptor order, index 0 is read directly without
    // asking for indices.
    if (dec.decodeSequentially()) {
      packageName = dec.decodeStringElement(descriptor, 0)
    } else {
      var go = true
      while (go) {
        when (val index = dec.decodeElementIndex(descriptor)) {
          // A repeated key overwrites the earlier value; {"bundleId":"a"} yields packageName "a".
          0 -> packageName = dec.decodeStringElement(descriptor, 0)
          CompositeDecoder.DECODE_DONE -> go = false
          else -> throw UnknownFieldException(index)
        }
      }
    }
    dec.endStructure(descriptor)
    if (packageName == null) {
      throw MissingFieldException("bundleId", descriptor.serialName)
    }
    return AuthorizationRequest(packageName = packageName)
  }

  override fun serialize(encoder: Encoder, value: AuthorizationRequest) {
    val s = encoder.beginStructure(descriptor)
    s.encodeStringElement(descriptor, 0, value.packageName)
    s.endStructure(descriptor)
  }
}
