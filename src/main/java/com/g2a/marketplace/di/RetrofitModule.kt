/*
 * Hilt singleton bindings for the networking stack. Session, locale, instance-id, OkHttp, Gson and
 * constants providers feed one ServiceFactory. That factory builds the Mobile API Retrofit and
 * also backs the CartApiServiceFactory that supplies the MobileAPI binding.
 */
package com.g2a.marketplace.di

import android.content.Context
import com.g2a.commons.AppNavigation
import com.g2a.commons.helpers.InstanceIdProvider
import com.g2a.commons.model.CommonConstants
import com.g2a.commons.utils.DeviceIdentifier
import com.g2a.data.api.MobileAPI
import com.g2a.data.helper.SessionProvider
import com.g2a.data.helper.SessionStorage
import com.g2a.domain.provider.IPlusSubscriptionProvider
import com.g2a.domain.provider.ISkcProvider
import com.g2a.domain.provider.IUserCountryProvider
import com.g2a.domain.provider.IUserCurrencyProvider
import com.g2a.marketplace.provider.OkHttpProvider
import com.g2a.marketplace.provider.ServiceFactory
import com.g2a.marketplace.utils.CartApiServiceFactory
import com.g2a.marketplace.views.home.AppNavigationImpl
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object RetrofitModule {

    /**
     * Binds the concrete SessionProvider type, which callers can cast to when they need its extra
     * hooks beyond ISessionProvider.
     */
    @Provides
    @Singleton
    fun provideSessionProvider(
        sessionStorage: SessionStorage
    ): SessionProvider {
        return SessionProvider(sessionStorage)
    }

    /**
     * Reuses the existing static instance instead of constructing a new one.
     */
    @Provides
    @Singleton
    fun provideInstanceIdProvider(): InstanceIdProvider = InstanceIdProvider.instance

    @Provides
    @Singleton
    fun provideOkhttpProvider() = OkHttpProvider()

    /**
     * A single Gson instance is shared by every consumer, including the constants provider and
     * ServiceFactory.
     */
    @Provides
    @Singleton
    fun provideGson(): Gson {
        return Gson()
    }

    @Singleton
    @Provides
    fun provideServiceFactory(
        sessionProvider: SessionProvider,
        userCurrencyProvider: IUserCurrencyProvider,
        userCountryProvider: IUserCountryProvider,
        instanceIdProvider: InstanceIdProvider,
        okHttpProvider: OkHttpProvider,
        @ApplicationContext
        context: Context,
        gson: Gson,
        commonConstants: CommonConstants,
        skcProvider: ISkcProvider
    ): ServiceFactory {
        // Named arguments map the currency and OkHttp providers onto ServiceFactory's differently
        // named parameters.
        return ServiceFactory(
            sessionProvider = sessionProvider,
            currencyProvider = userCurrencyProvider,
            userCountryProvider = userCountryProvider,
            instanceIdProvider = instanceIdProvider,
            okhttpProvider = okHttpProvider,
            context = context,
            gson = gson,
            commonConstants = commonConstants,
            skcProvider = skcProvider
        )
    }

    /**
     * The cast fixes the return type, so Hilt binds AppNavigation rather than the implementation
     * class.
     */
    @Singleton
    @Provides
    fun provideAppNavigation() = AppNavigationImpl() as AppNavigation


    @Provides
    @Singleton
    fun provideMobileApiRetrofit(
        serviceFactory: ServiceFactory,
        commonConstants: CommonConstants
    ): Retrofit {
        // The Retrofit binding comes from the generic ServiceFactory path and does not use the
        // cart factory.
        return serviceFactory.createMobileApiRetrofit(
            commonConstants = commonConstants
        )
    }

    @Provides
    @Singleton
    fun provideCartServiceFactory(
        serviceFactory: ServiceFactory,
        commonConstants: CommonConstants,
        deviceIdentifier: DeviceIdentifier,
        plusSubscriptionProvider: IPlusSubscriptionProvider
    ): CartApiServiceFactory {
        // Adds the device identifier and the Plus subscription state on top of the shared
        // ServiceFactory.
        return CartApiServiceFactory(
            serviceFactory = serviceFactory,
            commonConstants = commonConstants,
            deviceIdentifier = deviceIdentifier,
            plusSubscriptionProvider = plusSubscriptionProvider
        )
    }

    @Provides
    @Singleton
    fun provideCartMobileApiRetrofit(
        cartApiServiceFactory: CartApiServiceFactory
    ): MobileAPI {
        // Every MobileAPI injection receives the cart factory's instance, not a service built from
        // the Retrofit bound above.
        return cartApiServiceFactory.mobileApi
    }

}
