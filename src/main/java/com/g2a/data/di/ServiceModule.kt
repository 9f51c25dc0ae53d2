/*
 * Registers Dagger bindings that turn the app's remote API clients into data-layer services, so
 * consumers can inject an interface instead of building its implementation. Most providers take
 * the MobileAPI client and wrap it in one service; the country settings service uses CountryAPI,
 * the home (Horizon) service also takes the ISkcProvider, and the payment service also takes the
 * remote config. The response body converter is built from the Retrofit instance, the cart change
 * provider needs no inputs, and the cart-to-order storage is built from SharedPreferences. Dagger
 * fills each parameter from the component graph and reports a missing binding at compile time.
 * Every binding is @Singleton, so each component builds one instance and shares it across all
 * injection sites.
 */
package com.g2a.data.di

import android.content.SharedPreferences

import com.g2a.commons.helpers.G2ARemoteConfig
import com.g2a.commons.utils.ResponseBodyConverter
import com.g2a.commons.utils.ResponseBodyConverterImpl
import com.g2a.data.api.CountryAPI
import com.g2a.data.api.MobileAPI
import com.g2a.data.datasource.service.BestsellersService
import com.g2a.data.datasource.service.QuateVelService
import com.g2a.data.datasource.service.CanonicalService
import com.g2a.data.datasource.service.CategoryService
import com.g2a.data.datasource.service.CountrySettingsService
import com.g2a.data.datasource.service.DlcService
import com.g2a.data.datasource.service.FortuneWheelService
import com.g2a.data.datasource.service.GAAGService
import com.g2a.data.datasource.service.GooglePayService
import com.g2a.data.datasource.service.HorizonService
import com.g2a.data.datasource.service.IBestsellersService
import com.g2a.data.datasource.service.IQuateVelService
import com.g2a.data.datasource.service.ICanonicalService
import com.g2a.data.datasource.service.ICategoryService
import com.g2a.data.datasource.service.ICountrySettingsService
import com.g2a.data.datasource.service.IDlcService
import com.g2a.data.datasource.service.IFortuneWheelService
import com.g2a.data.datasource.service.IGAAGService
import com.g2a.data.datasource.service.IGooglePayService
import com.g2a.data.datasource.service.IHorizonService
import com.g2a.data.datasource.service.IPaymentService
import com.g2a.data.datasource.service.IPlusBoxService
import com.g2a.data.datasource.service.IProductDetailsService
import com.g2a.data.datasource.service.IPromoCalendarService
import com.g2a.data.datasource.service.IPromoService
import com.g2a.data.datasource.service.IRateTransactionService
import com.g2a.data.datasource.service.ISearchAggregatorService
import com.g2a.data.datasource.service.ISearchService
import com.g2a.data.datasource.service.ITranslationsService
import com.g2a.data.datasource.service.IVatMossService
import com.g2a.data.datasource.service.IWidgetService
import com.g2a.data.datasource.service.IWishlistService
import com.g2a.data.datasource.service.PaymentService
import com.g2a.data.datasource.service.PlusBoxService
import com.g2a.data.datasource.service.ProductDetailsService
import com.g2a.data.datasource.service.PromoCalendarService
import com.g2a.data.datasource.service.PromoService
import com.g2a.data.datasource.service.RateTransactionService
import com.g2a.data.datasource.service.SearchAggregatorService
import com.g2a.data.datasource.service.SearchService
import com.g2a.data.datasource.service.TranslationsService
import com.g2a.data.datasource.service.VatMossService
import com.g2a.data.datasource.service.WidgetService
import com.g2a.data.datasource.service.WishlistService
import com.g2a.data.helper.ApiCartToOrderStorage
import com.g2a.data.helper.CartChangeUIProvider
import com.g2a.domain.provider.ICartChangeUIProvider
import com.g2a.domain.provider.ISkcProvider

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

/**
 * Service module.
 */
@Module
object ServiceModule {
    /**
     * Provide response body converter.
     *
     * @param retrofit [Retrofit].
     * @return [ResponseBodyConverter].
     */
    @Provides
    @Singleton
    fun provideResponseBodyConverter(retrofit: Retrofit): ResponseBodyConverter =
        ResponseBodyConverterImpl(retrofit)

    /**
     * Provides [ICartChangeUIProvider] implementation.
     */
    @Provides
    @Singleton
    fun provideCartChangeUIProvider(): ICartChangeUIProvider = CartChangeUIProvider()

    /**
     * Provide home service.
     *
     * Provides [IHorizonService] implementation.
     */
    @Provides
    @Singleton
    fun provideHomeService(
        mobileAPI: MobileAPI,
        skcProvider: ISkcProvider
    ): IHorizonService = HorizonService(mobileAPI, skcProvider)

    /**
     * Provides [IPromoCalendarService] implementation.
     */
    @Provides
    @Singleton
    fun providePromoCalendarService(
        mobileAPI: MobileAPI
    ): IPromoCalendarService = PromoCalendarService(mobileAPI)

    /**
     * Provides [ITranslationsService] implementation.
     */
    @Provides
    @Singleton
    fun provideTranslationsService(
        mobileAPI: MobileAPI
    ): ITranslationsService = TranslationsService(mobileAPI)

    /**
     * Provides [IPaymentService] implementation.
     */
    @Provides
    @Singleton
    fun providePaymentService(
        mobileAPI: MobileAPI,
        g2aRemoteConfig: G2ARemoteConfig
    ): IPaymentService = PaymentService(mobileAPI, g2aRemoteConfig)

    /**
     * Provides [IProductDetailsService] implementation.
     */
    @Provides
    @Singleton
    fun provideProductDetailsService(
        mobileAPI: MobileAPI
    ): IProductDetailsService = ProductDetailsService(mobileAPI)

    /**
     * Provides [ISearchService] implementation.
     */
    @Provides
    @Singleton
    fun provideSearchService(
        mobileAPI: MobileAPI
    ): ISearchService = SearchService(mobileAPI)

    /**
     * Provides [ICategoryService] implementation.
     */
    @Provides
    @Singleton
    fun provideCategoryService(
        mobileAPI: MobileAPI
    ): ICategoryService = CategoryService(mobileAPI)

    /**
     * Provides [IPromoService] implementation.
     */
    @Provides
    @Singleton
    fun providePromoService(
        mobileAPI: MobileAPI
    ): IPromoService = PromoService(mobileAPI)

    /**
     * Provides [IWidgetService] implementation.
     */
    @Provides
    @Singleton
    fun provideWidgetService(
        mobileAPI: MobileAPI
    ): IWidgetService = WidgetService(mobileAPI)

    /**
     * Provides [IQuateVelService] implementation.
     */
    @Provides
    @Singleton
    fun provideQuateVelService(
        mobileAPI: MobileAPI
    ): IQuateVelService = QuateVelService(mobileAPI)

    /**
     * Provides [IPlusBoxService] implementation.
     */
    @Provides
    @Singleton
    fun providePlusBoxService(
        mobileAPI: MobileAPI
    ): IPlusBoxService = PlusBoxService(mobileAPI)

    /**
     * Provides [IBestsellersService] implementation.
     */
    @Provides
    @Singleton
    fun provideBestsellersService(
        mobileAPI: MobileAPI
    ): IBestsellersService = BestsellersService(mobileAPI)

    /**
     * Provides [ICountrySettingsService] implementation.
     */
    @Provides
    @Singleton
    fun provideCountrySettingsService(
        countryAPI: CountryAPI
    ): ICountrySettingsService = CountrySettingsService(countryAPI)

    /**
     * Provides [ISearchAggregatorService] implementation.
     */
    @Provides
    @Singleton
    fun provideSearchAggregatorService(
        mobileAPI: MobileAPI
    ): ISearchAggregatorService = SearchAggregatorService(mobileAPI)

    /**
     * Provides [IWishlistService] implementation.
     */
    @Provides
    @Singleton
    fun provideWishlistService(
        mobileAPI: MobileAPI
    ): IWishlistService = WishlistService(mobileAPI)

    /**
     * Provides [ICanonicalService] implementation.
     */
    @Provides
    @Singleton
    fun provideCanonicalService(
        mobileAPI: MobileAPI
    ): ICanonicalService = CanonicalService(mobileAPI)

    /**
     * Provides [IVatMossService] implementation.
     */
    @Provides
    @Singleton
    fun provideVatMossService(
        mobileAPI: MobileAPI
    ): IVatMossService = VatMossService(mobileAPI)

    /**
     * Provides [IGooglePayService] implementation.
     */
    @Provides
    @Singleton
    fun provideGooglePayService(
        mobileAPI: MobileAPI
    ): IGooglePayService = GooglePayService(mobileAPI)

    /**
     * Provides [IGAAGService] implementation.
     */
    @Provides
    @Singleton
    fun provideGAAGService(
        mobileAPI: MobileAPI
    ): IGAAGService = GAAGService(mobileAPI)

    /**
     * Provides [IRateTransactionService] implementation.
     */
    @Provides
    @Singleton
    fun provideRateTransactionService(
        mobileAPI: MobileAPI
    ): IRateTransactionService =
        RateTransactionService(mobileAPI)

    /**
     * Provides [IFortuneWheelService] implementation.
     */
    @Provides
    @Singleton
    fun provideFortuneWheelService(
        mobileAPI: MobileAPI
    ): IFortuneWheelService = FortuneWheelService(mobileAPI)

    /**
     * Provides [IDlcService] implementation.
     */
    @Provides
    @Singleton
    fun provideDlcService(
        mobileAPI: MobileAPI
    ): IDlcService = DlcService(mobileAPI)

    @Provides
    @Singleton
    fun provideApiCartToOrderStorage(
        sharedPreferences: SharedPreferences
    ): ApiCartToOrderStorage = ApiCartToOrderStorage(sharedPreferences)
}
