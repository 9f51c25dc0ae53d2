/*
 * Binds each domain repository interface to its data-layer implementation in Hilt's
 * application-wide singleton component. Each provider takes its dependencies (remote services,
 * Room DAOs, storage, converters, config) as parameters, which Hilt resolves from other bindings
 * in the graph. The provider passes them straight into the repository constructor. No provider
 * holds state or logic of its own, and because of @Singleton each repository is built once and
 * that one instance goes to every consumer. Hilt looks providers up by return type, so callers see
 * only the I-prefixed interfaces and never the concrete classes.
 */
package com.g2a.data.di

import com.g2a.commons.dao.room.searchProduct.SearchProductDao
import com.g2a.commons.dao.room.wishlist.WishlistDao
import com.g2a.commons.helpers.G2ARemoteConfig
import com.g2a.commons.model.CommonConstants
import com.g2a.commons.utils.ResponseBodyConverter
import com.g2a.data.api.MobileAPI
import com.g2a.data.datasource.SharedPreferenceStorage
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
import com.g2a.data.helper.ApiCartToOrderStorage
import com.g2a.data.repository.BestsellersRepository
import com.g2a.data.repository.QuateVelRepository
import com.g2a.data.repository.CanonicalRepository
import com.g2a.data.repository.CartRepository
import com.g2a.data.repository.CategoryRepository
import com.g2a.data.repository.CountrySettingsRepository
import com.g2a.data.repository.DlcRepository
import com.g2a.data.repository.FortuneWheelRepository
import com.g2a.data.repository.GAAGRepository
import com.g2a.data.repository.GooglePayRepository
import com.g2a.data.repository.HorizonRepository
import com.g2a.data.repository.PaymentRepository
import com.g2a.data.repository.PlusBoxRepository
import com.g2a.data.repository.ProductDetailsRepository
import com.g2a.data.repository.ProductLastSearchRepository
import com.g2a.data.repository.PromoCalendarRepository
import com.g2a.data.repository.PromoRepository
import com.g2a.data.repository.RateTransactionRepository
import com.g2a.data.repository.SearchRepository
import com.g2a.data.repository.TranslationsRepository
import com.g2a.data.repository.VatMossRepository
import com.g2a.data.repository.WidgetRepository
import com.g2a.data.repository.WishlistRepository
import com.g2a.domain.manager.IUserManager
import com.g2a.domain.provider.ICartChangeUIProvider
import com.g2a.domain.provider.IPreferencesStorage
import com.g2a.domain.provider.IIxleraPurchaseTracker
import com.g2a.domain.provider.IUserCountryProvider
import com.g2a.domain.provider.IUserCurrencyProvider
import com.g2a.domain.repository.IBestsellersRepository
import com.g2a.domain.repository.IQuateVelRepository
import com.g2a.domain.repository.ICanonicalRepository
import com.g2a.domain.repository.ICartRepository
import com.g2a.domain.repository.ICategoryRepository
import com.g2a.domain.repository.ICountrySettingsRepository
import com.g2a.domain.repository.IDlcRepository
import com.g2a.domain.repository.IFortuneWheelRepository
import com.g2a.domain.repository.IGAAGRepository
import com.g2a.domain.repository.IGooglePayRepository
import com.g2a.domain.repository.IHorizonRepository
import com.g2a.domain.repository.IPaymentRepository
import com.g2a.domain.repository.IPlusBoxRepository
import com.g2a.domain.repository.IProductDetailsRepository
import com.g2a.domain.repository.IProductLastSearchRepository
import com.g2a.domain.repository.IPromoCalendarRepository
import com.g2a.domain.repository.IPromoRepository
import com.g2a.domain.repository.IRateTransactionRepository
import com.g2a.domain.repository.ISearchRepository
import com.g2a.domain.repository.ITranslationsRepository
import com.g2a.domain.repository.IVatMossRepository
import com.g2a.domain.repository.IWidgetRepository
import com.g2a.domain.repository.IWishlistRepository
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

/**
 * As an object, the module has no instance state. Installing it in SingletonComponent ties every
 * binding here to the application's lifetime.
 */
@Module
@InstallIn(SingletonComponent::class)
object RepositoryModule {

    /**
     * Builds the wishlist repository from a local Room DAO and a remote service together, plus
     * preferences and response-body conversion. It asks for the concrete SharedPreferenceStorage
     * rather than an interface, so that exact type must itself be bound somewhere in the graph.
     */
    @Provides
    @Singleton
    fun provideWishlistRepository(
        wishlistDao: WishlistDao,
        wishlistService: IWishlistService,
        preferenceStorage: SharedPreferenceStorage,
        responseBodyConverter: ResponseBodyConverter,
    ): IWishlistRepository = WishlistRepository(
        wishlistDao,
        wishlistService,
        preferenceStorage,
        responseBodyConverter,
    )

    /**
     * Single-service providers like this one only wrap the service. Dagger checks at compile time
     * that a binding for ISearchService exists, so a missing one fails the build rather than
     * failing at runtime.
     */
    @Provides
    @Singleton
    fun provideSearchRepository(
        searchService: ISearchService,
    ): ISearchRepository = SearchRepository(
        searchService,
    )

    /**
     * CommonConstants is injected next to the service. The same CommonConstants binding also feeds
     * the cart repository below.
     */
    @Provides
    @Singleton
    fun provideProductDetailsRepository(
        productDetailsService: IProductDetailsService,
        commonConstants: CommonConstants,
    ): IProductDetailsRepository = ProductDetailsRepository(
        productDetailsService,
        commonConstants
    )

    @Provides
    @Singleton
    fun provideBestsellersRepository(
        bestsellersService: IBestsellersService,
    ): IBestsellersRepository = BestsellersRepository(
        bestsellersService,
    )

    @Provides
    @Singleton
    fun provideCanonicalRepository(
        canonicalService: ICanonicalService,
    ): ICanonicalRepository = CanonicalRepository(
        canonicalService,
    )

    /**
     * The widest provider, with ten dependencies forwarded positionally. Any change to the
     * CartRepository constructor must keep this argument order in step. Unlike the wishlist
     * provider, it takes the IPreferencesStorage interface. It shares the ApiCartToOrderStorage
     * type with the payment provider and G2ARemoteConfig with the Horizon provider.
     */
    @Provides
    @Singleton
    fun provideCartRepository(
        cartApi: MobileAPI,
        currencyProvider: IUserCurrencyProvider,
        responseBodyConverter: ResponseBodyConverter,
        cartToOrderStorage: ApiCartToOrderStorage,
        cartChangeUIProvider: ICartChangeUIProvider,
        commonConstants: CommonConstants,
        purchaseTracker: IIxleraPurchaseTracker,
        userManager: IUserManager,
        g2aRemoteConfig: G2ARemoteConfig,
        preferenceStorage: IPreferencesStorage,
    ): ICartRepository = CartRepository(
        cartApi,
        currencyProvider,
        responseBodyConverter,
        cartToOrderStorage,
        cartChangeUIProvider,
        commonConstants,
        purchaseTracker,
        userManager,
        g2aRemoteConfig,
        preferenceStorage
    )

    @Provides
    @Singleton
    fun provideCategoryRepository(
        categoryService: ICategoryService,
    ): ICategoryRepository = CategoryRepository(
        categoryService,
    )

    /**
     * Pairs the country settings service with IUserCountryProvider, so the repository can get the
     * user's country from that provider instead of from each caller.
     */
    @Provides
    @Singleton
    fun provideCountrySettingsRepository(
        countrySettingsService: ICountrySettingsService,
        userCountryProvider: IUserCountryProvider,
    ): ICountrySettingsRepository = CountrySettingsRepository(
        countrySettingsService,
        userCountryProvider
    )

    /**
     * Each interface may have only one provider in this component. A second function returning
     * IPromoRepository would make Dagger report a duplicate binding at compile time.
     */
    @Provides
    @Singleton
    fun providePromoRepository(
        promoService: IPromoService,
    ): IPromoRepository = PromoRepository(
        promoService,
    )

    @Provides
    @Singleton
    fun providePromoCalendarRepository(
        promoCalendarService: IPromoCalendarService,
    ): IPromoCalendarRepository = PromoCalendarRepository(
        promoCalendarService,
    )

    @Provides
    @Singleton
    fun provideWidgetRepository(
        widgetService: IWidgetService,
    ): IWidgetRepository = WidgetRepository(
        widgetService,
    )

    @Provides
    @Singleton
    fun provideFortuneWheelRepository(
        fortuneWheelService: IFortuneWheelService,
    ): IFortuneWheelRepository = FortuneWheelRepository(
        fortuneWheelService,
    )

    /**
     * No trailing comma after the single parameter, unlike most providers here. Kotlin accepts
     * either form, so adding parameters only needs the comma placed correctly.
     */
    @Provides
    @Singleton
    fun provideRateTransactionRepository(
        rateTransactionService: IRateTransactionService
    ): IRateTransactionRepository = RateTransactionRepository(
        rateTransactionService
    )

    @Provides
    @Singleton
    fun provideTranslationsRepository(
        translationsService: ITranslationsService
    ): ITranslationsRepository = TranslationsRepository(
        translationsService
    )

    /**
     * Receives the same ApiCartToOrderStorage type as the cart provider. Whether both repositories
     * see one instance depends on how that type is scoped elsewhere, not on this module.
     * ResponseBodyConverter is shared in the same way with the cart and wishlist providers.
     */
    @Provides
    @Singleton
    fun providePaymentRepository(
        paymentService: IPaymentService,
        cartToOrderStorage: ApiCartToOrderStorage,
        responseBodyConverter: ResponseBodyConverter,
    ): IPaymentRepository = PaymentRepository(
        paymentService,
        cartToOrderStorage,
        responseBodyConverter,
    )

    @Provides
    @Singleton
    fun provideGAAGRepository(
        gaagService: IGAAGService,
    ): IGAAGRepository = GAAGRepository(
        gaagService
    )

    /**
     * Hilt keys this binding by the return type IHorizonRepository, so the function name plays no
     * part in lookup and renaming it would not affect injection. Gson and remote config are passed
     * through for the repository's own use.
     */
    @Provides
    @Singleton
    fun provideHomeRepository(
        homeService: IHorizonService,
        g2ARemoteConfig: G2ARemoteConfig,
        gson: Gson
    ): IHorizonRepository = HorizonRepository(
        homeService,
        g2ARemoteConfig,
        gson
    )

    @Provides
    @Singleton
    fun provideGooglePayRepository(
        googlePayService: IGooglePayService,
    ): IGooglePayRepository = GooglePayRepository(
        googlePayService
    )

    /**
     * Combines the local search-product DAO with the remote search aggregator service. This
     * binding is separate from the ISearchRepository binding above, which gets only
     * ISearchService.
     */
    @Provides
    @Singleton
    fun provideProductLastSearchRepository(
        searchProductDao: SearchProductDao,
        searchAggregatorService: ISearchAggregatorService,
    ): IProductLastSearchRepository = ProductLastSearchRepository(
        searchProductDao,
        searchAggregatorService
    )

    /**
     * The blank line inside the parameter list has no effect. The repository receives just the one
     * service.
     */
    @Provides
    @Singleton
    fun provideQuateVelRepository(
        quateVelService: IQuateVelService,

    ): IQuateVelRepository = QuateVelRepository(
        quateVelService,
    )

    @Provides
    @Singleton
    fun providePlusBoxRepository(
        plusBoxService: IPlusBoxService,
    ): IPlusBoxRepository = PlusBoxRepository(
        plusBoxService,
    )

    /**
     * Like the other single-service providers, this adds no logic. Any behaviour of DLC lookups
     * lives in DlcRepository and IDlcService, not in this binding.
     */
    @Provides
    @Singleton
    fun provideDlcRepository(
        dlcService: IDlcService,
    ): IDlcRepository = DlcRepository(
        dlcService
    )

    @Provides
    @Singleton
    fun provideVatMossRepository(
        vatMossService: IVatMossService,
    ): IVatMossRepository = VatMossRepository(
        vatMossService
    )
}
