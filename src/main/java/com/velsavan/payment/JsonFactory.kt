/*
 * Dagger factory that supplies a Json instance which skips unknown keys instead of failing to
 * decode.
 */
package com.velsavan.payment

import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlinx.serialization.json.Json

public class JsonFactory(module: NetworkModule2) : Factory<Json> {
  override fun `get`(): Json {
    return Preconditions.checkNotNullFromProvides(Json { ignoreUnknownKeys = true })
  }
}
