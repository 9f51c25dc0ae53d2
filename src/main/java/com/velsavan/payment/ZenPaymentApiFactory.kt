/*
 * Dagger factory for ZenPaymentApi: each get call asks the provider for Retrofit and creates a new
 * API implementation, and a null result throws.
 */
package com.velsavan.payment

import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import retrofit2.Retrofit

class ZenPaymentApiFactory(
    private val module: NetworkModule2,
    private val retrofitProvider: Provider<Retrofit>,
) : Factory<ZenPaymentApi> {

    override fun get(): ZenPaymentApi {
        val retrofit = retrofitProvider.get()
        return Preconditions.checkNotNullFromProvides(retrofit.create(ZenPaymentApi::class.java))
    }
}
