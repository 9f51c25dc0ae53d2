/*
 * Registers the domain use cases with Hilt so they can be injected anywhere in the application.
 * Each provider takes a repository or manager interface that Dagger resolves from bindings
 * declared elsewhere, and wraps it in a new use case. Because every provider is @Singleton inside
 * SingletonComponent, the first request builds the instance and all later injections share it for
 * the life of the application component. The dependency graph is checked when the code is
 * compiled, so a missing binding for any parameter type fails the build rather than failing at
 * runtime.
 */
package com.g2a.domain.di

import com.g2a.domain.manager.ICountrySettingsManager
import com.g2a.domain.manager.ICurrencyManager
import com.g2a.domain.manager.IUserManager
import com.g2a.domain.repository.IBestsellersRepository
import com.g2a.domain.repository.ICategoryRepository
import com.g2a.domain.repository.IFortuneWheelRepository
import com.g2a.domain.repository.IGooglePayRepository
import com.g2a.domain.repository.IHorizonRepository
import com.g2a.domain.repository.IPaymentRepository
import com.g2a.domain.repository.IProductDetailsRepository
import com.g2a.domain.repository.IProductLastSearchRepository
import com.g2a.domain.repository.IPromoCalendarRepository
import com.g2a.domain.repository.IPromoRepository
import com.g2a.domain.repository.ISearchRepository
import com.g2a.domain.repository.IWishlistRepository
import com.g2a.domain.useCase.BestsellersUseCase
import com.g2a.domain.useCase.CategoryUseCase
import com.g2a.domain.useCase.CheckIsUpdateRequiredUseCase
import com.g2a.domain.useCase.CountrySettingsUseCase
import com.g2a.domain.useCase.FortuneWheelUseCase
import com.g2a.domain.useCase.GooglePayPaymentUseCase
import com.g2a.domain.useCase.HorizonUseCase
import com.g2a.domain.useCase.PaymentUseCase
import com.g2a.domain.useCase.ProductDetailsUseCase
import com.g2a.domain.useCase.ProductLastSearchUseCase
import com.g2a.domain.useCase.PromoCalendarUseCase
import com.g2a.domain.useCase.PromoUseCase
import com.g2a.domain.useCase.RemoveUnsupportedCurrencyUseCase
import com.g2a.domain.useCase.SearchResultUseCase
import com.g2a.domain.useCase.SearchUseCase
import com.g2a.domain.useCase.WishlistUseCase

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

/**
 * Dagger needs this class to have a no-argument constructor because its provider methods are
 * instance methods; it holds no state.
 */
@Module
@InstallIn(SingletonComponent::class)
class UseCaseModule {

    /**
     * SearchResultUseCase is built from the same ISearchRepository parameter type, so both use
     * cases read from whatever that binding resolves to.
     */
    @Provides
    @Singleton
    fun provideSearchUseCase(searchRepository: ISearchRepository): SearchUseCase {
        return SearchUseCase(searchRepository)
    }

    /**
     * Dagger picks a binding by its return type, not by the method name, so this is the only
     * binding for CategoryUseCase. A second provider returning the same type would be a
     * duplicate-binding error.
     */
    @Provides
    @Singleton
    fun provideSampleUseCase(sampleRepository: ICategoryRepository): CategoryUseCase {
        return CategoryUseCase(sampleRepository)
    }

    @Provides
    @Singleton
    fun provideProductLastSearchUseCase(
        productLastSearchRepository: IProductLastSearchRepository
    ): ProductLastSearchUseCase {
        return ProductLastSearchUseCase(productLastSearchRepository)
    }

    /**
     * This provider is separate from provideSearchUseCase because it returns a different type,
     * even though it has the same dependency.
     */
    @Provides
    @Singleton
    fun provideSearchResultUseCase(
        searchRepository: ISearchRepository
    ): SearchResultUseCase {
        return SearchResultUseCase(searchRepository)
    }

    @Provides
    @Singleton
    fun provideProductDetailsUseCase(
        productDetailsRepository: IProductDetailsRepository
    ): ProductDetailsUseCase {
        return ProductDetailsUseCase(productDetailsRepository)
    }

    /**
     * This is the binding for HorizonUseCase, which is keyed by its return type. The parameter is
     * named homeRepository but is typed IHorizonRepository.
     */
    @Provides
    @Singleton
    fun provideHomeUseCase(homeRepository: IHorizonRepository): HorizonUseCase {
        return HorizonUseCase(homeRepository)
    }

    @Provides
    @Singleton
    fun providePaymentUseCase(paymentRepository: IPaymentRepository): PaymentUseCase {
        return PaymentUseCase(paymentRepository)
    }

    @Provides
    @Singleton
    fun provideWishlistUseCase(wishListRepository: IWishlistRepository): WishlistUseCase {
        return WishlistUseCase(wishListRepository)
    }

    @Provides
    @Singleton
    fun provideBestsellersUseCase(
        bestsellersRepository: IBestsellersRepository
    ): BestsellersUseCase {
        return BestsellersUseCase(bestsellersRepository)
    }

    @Provides
    @Singleton
    fun providePromoCalendarUseCase(
        promoCalendarRepository: IPromoCalendarRepository
    ): PromoCalendarUseCase {
        return PromoCalendarUseCase(promoCalendarRepository)
    }

    @Provides
    @Singleton
    fun provideGooglePayUseCase(
        googlePayRepository: IGooglePayRepository
    ): GooglePayPaymentUseCase {
        return GooglePayPaymentUseCase(googlePayRepository)
    }

    @Provides
    @Singleton
    fun provideFortuneWheelUseCase(
        fortuneWheelRepository: IFortuneWheelRepository
    ): FortuneWheelUseCase {
        return FortuneWheelUseCase(fortuneWheelRepository)
    }

    @Provides
    @Singleton
    fun providePromoUseCase(
        promoRepository: IPromoRepository
    ): PromoUseCase {
        return PromoUseCase(promoRepository)
    }

    /**
     * This use case depends on the user manager rather than on a repository.
     */
    @Provides
    @Singleton
    fun provideCheckIsUpdateRequireUseCase(userManager: IUserManager): CheckIsUpdateRequiredUseCase {
        return CheckIsUpdateRequiredUseCase(userManager)
    }

    /**
     * This is the only provider with two dependencies. Dagger must be able to resolve both
     * IUserManager and ICurrencyManager before it can build this use case.
     */
    @Provides
    @Singleton
    fun provideRemoveUnsupportedCurrencyUseCase(
        userManager: IUserManager,
        currencyManager: ICurrencyManager
    ): RemoveUnsupportedCurrencyUseCase {
        return RemoveUnsupportedCurrencyUseCase(userManager, currencyManager)
    }

    /**
     * The use case is built from the country settings manager, whose getCountrySettings returns a
     * Single.
     */
    @Provides
    @Singleton
    fun provideCountrySettingsUseCase(countrySettingsManager: ICountrySettingsManager):
            CountrySettingsUseCase {

        return CountrySettingsUseCase(countrySettingsManager)
    }
}
