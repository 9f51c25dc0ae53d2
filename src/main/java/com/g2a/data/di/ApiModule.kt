/*
 * Creates Retrofit service implementations for each API interface. Each provider calls
 * Retrofit.create on the instance it is given, so base URL, converters and call adapters come from
 * whichever Retrofit the caller supplies. Every call returns a fresh proxy.
 */
package com.g2a.data.di

import com.g2a.data.api.CountryAPI
import com.g2a.data.api.CurrenciesAPI
import com.g2a.data.api.IdAPI
import com.g2a.data.api.MobileAPI
import com.g2a.data.api.PayAPI
import com.g2a.data.api.PlusAPI
import retrofit2.Retrofit

object ApiModule {

    fun provideCountryApi(retrofit: Retrofit): CountryAPI =
        retrofit.create(CountryAPI::class.java)

    fun provideCurrencyApi(retrofit: Retrofit): CurrenciesAPI =
        retrofit.create(CurrenciesAPI::class.java)

    fun provideMobileApi(retrofit: Retrofit): MobileAPI =
        retrofit.create(MobileAPI::class.java)

    fun providePayApi(retrofit: Retrofit): PayAPI =
        retrofit.create(PayAPI::class.java)

    fun provideIdApi(retrofit: Retrofit): IdAPI =
        retrofit.create(IdAPI::class.java)

    fun providePlusApi(retrofit: Retrofit): PlusAPI =
        retrofit.create(PlusAPI::class.java)
}
