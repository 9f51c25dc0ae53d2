// Stand-in for the surveys SDK's Moshi qualifiers for colours written as hex strings (outside
// code, not served by any registry).
package com.talsano.surveys.infrastructure.serialization

import com.squareup.moshi.JsonQualifier

@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
annotation class HexColor

@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
annotation class NullableHexColor
