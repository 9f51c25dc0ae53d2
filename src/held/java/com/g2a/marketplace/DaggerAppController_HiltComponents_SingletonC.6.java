package com.g2a.marketplace;

import android.app.Service;
import com.g2a.data.di.HelperModule_ProvideAnalyticsConsentsProviderFactory;
import com.g2a.data.di.HelperModule_ProvideAppPushProviderFactory;
import com.g2a.data.di.HelperModule_ProvideDiscountCodeProviderProviderFactory;
import com.g2a.data.di.HelperModule_ProvideNLOrderDetailsInteractorFactory;
import com.g2a.data.di.HelperModule_ProvideNLOrderDetailsKeysInteractorFactory;
import com.g2a.data.di.HelperModule_ProvideNLOrderPaymentDetailsInteractorFactory;
import com.g2a.data.di.HelperModule_ProvidePlusBoxProviderFactory;
import com.g2a.data.di.ManagerModule_ProvideCanonicalManagerFactory;
import com.g2a.data.di.ManagerModule_ProvideCountrySettingsManagerFactory;
import com.g2a.data.di.ManagerModule_ProvideDlcManagerFactory;
import com.g2a.data.di.ManagerModule_ProvideFilterManagerFactory;
import com.g2a.data.di.ManagerModule_ProvideGaagManagerFactory;
import com.g2a.data.di.ManagerModule_ProvideLpPlusBoxManagerFactory;
import com.g2a.data.di.ManagerModule_ProvideRateTransactionManagerFactory;
import com.g2a.data.di.ManagerModule_ProvideTranslationsManagerFactory;
import com.g2a.data.di.ManagerModule_ProvideWishlistBadgeManagerFactory;
import com.g2a.data.di.RepositoryModule_ProvideCanonicalRepositoryFactory;
import com.g2a.data.di.RepositoryModule_ProvideCategoryRepositoryFactory;
import com.g2a.data.di.RepositoryModule_ProvideCountrySettingsRepositoryFactory;
import com.g2a.data.di.RepositoryModule_ProvideDlcRepositoryFactory;
import com.g2a.data.di.RepositoryModule_ProvideFortuneWheelRepositoryFactory;
import com.g2a.data.di.RepositoryModule_ProvideGAAGRepositoryFactory;
import com.g2a.data.di.RepositoryModule_ProvideGooglePayRepositoryFactory;
import com.g2a.data.di.RepositoryModule_ProvideHomeRepositoryFactory;
import com.g2a.data.di.RepositoryModule_ProvidePlusBoxRepositoryFactory;
import com.g2a.data.di.RepositoryModule_ProvideProductDetailsRepositoryFactory;
import com.g2a.data.di.RepositoryModule_ProvideProductLastSearchRepositoryFactory;
import com.g2a.data.di.RepositoryModule_ProvidePromoCalendarRepositoryFactory;
import com.g2a.data.di.RepositoryModule_ProvidePromoRepositoryFactory;
import com.g2a.data.di.RepositoryModule_ProvideRateTransactionRepositoryFactory;
import com.g2a.data.di.RepositoryModule_ProvideTranslationsRepositoryFactory;
import com.g2a.data.di.RepositoryModule_ProvideWishlistRepositoryFactory;
import com.g2a.data.di.ServiceModule_ProvideCanonicalServiceFactory;
import com.g2a.data.di.ServiceModule_ProvideCategoryServiceFactory;
import com.g2a.data.di.ServiceModule_ProvideCountrySettingsServiceFactory;
import com.g2a.data.di.ServiceModule_ProvideDlcServiceFactory;
import com.g2a.data.di.ServiceModule_ProvideFortuneWheelServiceFactory;
import com.g2a.data.di.ServiceModule_ProvideGAAGServiceFactory;
import com.g2a.data.di.ServiceModule_ProvideGooglePayServiceFactory;
import com.g2a.data.di.ServiceModule_ProvideHomeServiceFactory;
import com.g2a.data.di.ServiceModule_ProvidePlusBoxServiceFactory;
import com.g2a.data.di.ServiceModule_ProvideProductDetailsServiceFactory;
import com.g2a.data.di.ServiceModule_ProvidePromoCalendarServiceFactory;
import com.g2a.data.di.ServiceModule_ProvidePromoServiceFactory;
import com.g2a.data.di.ServiceModule_ProvideRateTransactionServiceFactory;
import com.g2a.data.di.ServiceModule_ProvideSearchAggregatorServiceFactory;
import com.g2a.data.di.ServiceModule_ProvideTranslationsServiceFactory;
import com.g2a.data.di.ServiceModule_ProvideWishlistServiceFactory;
import com.g2a.domain.di.UseCaseModule_ProvideCheckIsUpdateRequireUseCaseFactory;
import com.g2a.domain.di.UseCaseModule_ProvideCountrySettingsUseCaseFactory;
import com.g2a.domain.di.UseCaseModule_ProvideFortuneWheelUseCaseFactory;
import com.g2a.domain.di.UseCaseModule_ProvideGooglePayUseCaseFactory;
import com.g2a.domain.di.UseCaseModule_ProvideHomeUseCaseFactory;
import com.g2a.domain.di.UseCaseModule_ProvideProductDetailsUseCaseFactory;
import com.g2a.domain.di.UseCaseModule_ProvideProductLastSearchUseCaseFactory;
import com.g2a.domain.di.UseCaseModule_ProvidePromoCalendarUseCaseFactory;
import com.g2a.domain.di.UseCaseModule_ProvidePromoUseCaseFactory;
import com.g2a.domain.di.UseCaseModule_ProvideRemoveUnsupportedCurrencyUseCaseFactory;
import com.g2a.domain.di.UseCaseModule_ProvideSampleUseCaseFactory;
import com.g2a.domain.di.UseCaseModule_ProvideSearchUseCaseFactory;
import com.g2a.domain.di.UseCaseModule_ProvideWishlistUseCaseFactory;
import com.g2a.marketplace.fcm.G2AFirebaseMessagingService;
import com.g2a.marketplace.fcm.G2AFirebaseMessagingService_MembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

public abstract class DaggerAppController_HiltComponents_SingletonC {

  public static final class SingletonCImpl extends AppController_HiltComponents.SingletonC {
    /**
     * Holds a reference to this component under the same field name that nested classes use. Code
     * inside the component and code inside SwitchingProvider can then both write singletonCImpl.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * A single Provider class serves many bindings, told apart only by the id. The id is the only
     * link between a provider instance and the object it produces, so changing a case number also
     * changes what every provider holding that number returns.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      /**
       * Fixed per instance and read on every get() call; it selects both the block and the case.
       */
      private final int id;

      /**
       * Picks the block from the id with integer division, so ids 0–99 go to get0 and 100–199 to
       * get1. For example, id 137 gives 137 / 100 = 1 and ends up in get1's case 137. Any id of
       * 200 or more, or a negative id below −99, hits the default and throws AssertionError
       * carrying the id.
       */
      @Override
      public T get() {
        // Bindings are split into blocks of 100 ids, one getter per block.
        switch(id / 100) {
          case 0: return get0();
          case 1: return this.get1();
          default: throw new AssertionError(id);
        }
      }

      /**
       * Builds the binding for ids 100–160. Each case calls the module's static factory method and
       * gets its dependencies from the fields and methods of singletonCImpl rather than from
       * neighbouring cases. The order of the cases therefore sets no creation order.
       */
      private T get1() {
        switch (id) {
          case 100:  {
            // The cast to T is unchecked. If an id is paired with the wrong type, nothing fails
            // here; the ClassCastException appears where the caller uses the returned value.
            return (T) UseCaseModule_ProvideGooglePayUseCaseFactory.provideGooglePayUseCase(singletonCImpl.useCaseModule, singletonCImpl.provideGooglePayRepositoryProvider.get());
          }
          case 101:  {
            return (T) RepositoryModule_ProvideGooglePayRepositoryFactory.provideGooglePayRepository(singletonCImpl.provideGooglePayServiceProvider.get());
          }
          case 102:  {
            return (T) ServiceModule_ProvideGooglePayServiceFactory.provideGooglePayService(singletonCImpl.mobileAPI());
          }
          case 103:  {
            return (T) ManagerModule_ProvideFilterManagerFactory.provideFilterManager(singletonCImpl.provideSharedPreferenceStorageProvider.get());
          }
          case 104:  {
            return (T) UseCaseModule_ProvideWishlistUseCaseFactory.provideWishlistUseCase(singletonCImpl.useCaseModule, singletonCImpl.provideWishlistRepositoryProvider.get());
          }
          case 105:  {
            // Takes four inputs: a DAO, the wishlist service provider, shared preference storage
            // and a response body converter. It is one of the two repositories in this block that
            // reads a local DAO; case 148 is the other.
            return (T) RepositoryModule_ProvideWishlistRepositoryFactory.provideWishlistRepository(singletonCImpl.wishlistDao(), singletonCImpl.provideWishlistServiceProvider.get(), singletonCImpl.provideSharedPreferenceStorageProvider.get(), singletonCImpl.provideResponseBodyConverterProvider.get());
          }
          case 106:  {
            return (T) ServiceModule_ProvideWishlistServiceFactory.provideWishlistService(singletonCImpl.mobileAPI());
          }
          case 107:  {
            return (T) ManagerModule_ProvideTranslationsManagerFactory.provideTranslationsManager(singletonCImpl.provideTranslationsRepositoryProvider.get(), singletonCImpl.providePreferencesStorageProvider.get());
          }
          case 108:  {
            return (T) RepositoryModule_ProvideTranslationsRepositoryFactory.provideTranslationsRepository(singletonCImpl.provideTranslationsServiceProvider.get());
          }
          case 109:  {
            return (T) ServiceModule_ProvideTranslationsServiceFactory.provideTranslationsService(singletonCImpl.mobileAPI());
          }
          case 110:  {
            return (T) HelperModule_ProvideDiscountCodeProviderProviderFactory.provideDiscountCodeProviderProvider(singletonCImpl.provideG2ARemoteConfigProvider.get(), singletonCImpl.providePreferencesStorageProvider.get());
          }
          case 111:  {
            return (T) ManagerModule_ProvideDlcManagerFactory.provideDlcManager(singletonCImpl.provideDlcRepositoryProvider.get());
          }
          case 112:  {
            return (T) RepositoryModule_ProvideDlcRepositoryFactory.provideDlcRepository(singletonCImpl.provideDlcServiceProvider.get());
          }
          // The only service in this block built from countryAPI() instead of mobileAPI().
          case 113:  {
            return (T) ServiceModule_ProvideDlcServiceFactory.provideDlcService(singletonCImpl.mobileAPI());
          }
          case 114:  {
            // Uses the application context from applicationContextModule, so the analytics
            // consents provider never holds an activity or service context.
            return (T) HelperModule_ProvideAnalyticsConsentsProviderFactory.provideAnalyticsConsentsProvider(singletonCImpl.provideAppsflyerProvider.get(), singletonCImpl.providePreferencesStorageProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          }
          case 115:  {
            return (T) UseCaseModule_ProvideFortuneWheelUseCaseFactory.provideFortuneWheelUseCase(singletonCImpl.useCaseModule, singletonCImpl.provideFortuneWheelRepositoryProvider.get());
          }
          case 116:  {
            return (T) RepositoryModule_ProvideFortuneWheelRepositoryFactory.provideFortuneWheelRepository(singletonCImpl.provideFortuneWheelServiceProvider.get());
          }
          case 117:  {
            return (T) ServiceModule_ProvideFortuneWheelServiceFactory.provideFortuneWheelService(singletonCImpl.mobileAPI());
          }
          case 118:  {
            return (T) ManagerModule_ProvideGaagManagerFactory.provideGaagManager(singletonCImpl.provideGAAGRepositoryProvider.get());
          }
          case 119:  {
            return (T) RepositoryModule_ProvideGAAGRepositoryFactory.provideGAAGRepository(singletonCImpl.provideGAAGServiceProvider.get());
          }
          case 120:  {
            return (T) ServiceModule_ProvideGAAGServiceFactory.provideGAAGService(singletonCImpl.mobileAPI());
          }
          case 121:  {
            return (T) UseCaseModule_ProvideRemoveUnsupportedCurrencyUseCaseFactory.provideRemoveUnsupportedCurrencyUseCase(singletonCImpl.useCaseModule, singletonCImpl.provideUserManagerProvider.get(), singletonCImpl.provideCurrencyManagerProvider.get());
          }
          case 122:  {
            return (T) HelperModule_ProvideAppPushProviderFactory.provideAppPushProvider(singletonCImpl.provideG2ARemoteConfigProvider.get(), singletonCImpl.providePreferencesStorageProvider.get());
          }
          case 123:  {
            return (T) UseCaseModule_ProvideHomeUseCaseFactory.provideHomeUseCase(singletonCImpl.useCaseModule, singletonCImpl.provideHomeRepositoryProvider.get());
          }
          case 124:  {
            return (T) RepositoryModule_ProvideHomeRepositoryFactory.provideHomeRepository(singletonCImpl.provideHomeServiceProvider.get(), singletonCImpl.provideG2ARemoteConfigProvider.get(), singletonCImpl.provideGsonProvider.get());
          }
          case 125:  {
            return (T) ServiceModule_ProvideHomeServiceFactory.provideHomeService(singletonCImpl.mobileAPI(), singletonCImpl.provideSkcProvider.get());
          }
          case 126:  {
            return (T) HelperModule_ProvidePlusBoxProviderFactory.providePlusBoxProvider(singletonCImpl.providePlusBoxRepositoryProvider.get(), singletonCImpl.providePreferencesStorageProvider.get());
          }
          case 127:  {
            return (T) RepositoryModule_ProvidePlusBoxRepositoryFactory.providePlusBoxRepository(singletonCImpl.providePlusBoxServiceProvider.get());
          }
          case 128:  {
            return (T) ServiceModule_ProvidePlusBoxServiceFactory.providePlusBoxService(singletonCImpl.mobileAPI());
          }
          case 129:  {
            return (T) UseCaseModule_ProvideSampleUseCaseFactory.provideSampleUseCase(singletonCImpl.useCaseModule, singletonCImpl.provideCategoryRepositoryProvider.get());
          }
          case 130:  {
            return (T) RepositoryModule_ProvideCategoryRepositoryFactory.provideCategoryRepository(singletonCImpl.provideCategoryServiceProvider.get());
          }
          case 131:  {
            return (T) ServiceModule_ProvideCategoryServiceFactory.provideCategoryService(singletonCImpl.mobileAPI());
          }
          case 132:  {
            return (T) UseCaseModule_ProvideCountrySettingsUseCaseFactory.provideCountrySettingsUseCase(singletonCImpl.useCaseModule, singletonCImpl.provideCountrySettingsManagerProvider.get());
          }
          case 133:  {
            return (T) ManagerModule_ProvideCountrySettingsManagerFactory.provideCountrySettingsManager(singletonCImpl.provideCountrySettingsRepositoryProvider.get());
          }
          case 134:  {
            return (T) RepositoryModule_ProvideCountrySettingsRepositoryFactory.provideCountrySettingsRepository(singletonCImpl.provideCountrySettingsServiceProvider.get(), singletonCImpl.provideUserCountryProvider.get());
          }
          case 135:  {
            return (T) ServiceModule_ProvideCountrySettingsServiceFactory.provideCountrySettingsService(singletonCImpl.countryAPI());
          }
          case 136:  {
            return (T) UseCaseModule_ProvideCheckIsUpdateRequireUseCaseFactory.provideCheckIsUpdateRequireUseCase(singletonCImpl.useCaseModule, singletonCImpl.provideUserManagerProvider.get());
          }
          case 137:  {
            return (T) ManagerModule_ProvideRateTransactionManagerFactory.provideRateTransactionManager(singletonCImpl.provideRateTransactionRepositoryProvider.get(), singletonCImpl.provideSharedPreferenceStorageProvider.get());
          }
          case 138:  {
            return (T) RepositoryModule_ProvideRateTransactionRepositoryFactory.provideRateTransactionRepository(singletonCImpl.provideRateTransactionServiceProvider.get());
          }
          case 139:  {
            return (T) ServiceModule_ProvideRateTransactionServiceFactory.provideRateTransactionService(singletonCImpl.mobileAPI());
          }
          case 140:  {
            return (T) UseCaseModule_ProvideProductDetailsUseCaseFactory.provideProductDetailsUseCase(singletonCImpl.useCaseModule, singletonCImpl.provideProductDetailsRepositoryProvider.get());
          }
          case 141:  {
            return (T) RepositoryModule_ProvideProductDetailsRepositoryFactory.provideProductDetailsRepository(singletonCImpl.provideProductDetailsServiceProvider.get(), singletonCImpl.provideConstantsProvider2.get());
          }
          case 142:  {
            return (T) ServiceModule_ProvideProductDetailsServiceFactory.provideProductDetailsService(singletonCImpl.mobileAPI());
          }
          case 143:  {
            return (T) HelperModule_ProvideNLOrderDetailsInteractorFactory.provideNLOrderDetailsInteractor(singletonCImpl.mobileAPI(), singletonCImpl.provideUserManagerProvider.get());
          }
          case 144:  {
            return (T) HelperModule_ProvideNLOrderDetailsKeysInteractorFactory.provideNLOrderDetailsKeysInteractor(singletonCImpl.mobileAPI());
          }
          case 145:  {
            return (T) HelperModule_ProvideNLOrderPaymentDetailsInteractorFactory.provideNLOrderPaymentDetailsInteractor(singletonCImpl.mobileAPI(), singletonCImpl.provideCartEventsProvider.get());
          }
          case 146:  {
            return (T) ManagerModule_ProvideLpPlusBoxManagerFactory.provideLpPlusBoxManager(singletonCImpl.providePlusBoxRepositoryProvider.get());
          }
          case 147:  {
            return (T) UseCaseModule_ProvideProductLastSearchUseCaseFactory.provideProductLastSearchUseCase(singletonCImpl.useCaseModule, singletonCImpl.provideProductLastSearchRepositoryProvider.get());
          }
          case 148:  {
            return (T) RepositoryModule_ProvideProductLastSearchRepositoryFactory.provideProductLastSearchRepository(singletonCImpl.searchProductDao(), singletonCImpl.provideSearchAggregatorServiceProvider.get());
          }
          case 149:  {
            return (T) ServiceModule_ProvideSearchAggregatorServiceFactory.provideSearchAggregatorService(singletonCImpl.mobileAPI());
          }
          case 150:  {
            return (T) ManagerModule_ProvideCanonicalManagerFactory.provideCanonicalManager(singletonCImpl.provideCanonicalRepositoryProvider.get());
          }
          case 151:  {
            return (T) RepositoryModule_ProvideCanonicalRepositoryFactory.provideCanonicalRepository(singletonCImpl.provideCanonicalServiceProvider.get());
          }
          case 152:  {
            return (T) ServiceModule_ProvideCanonicalServiceFactory.provideCanonicalService(singletonCImpl.mobileAPI());
          }
          case 153:  {
            return (T) ManagerModule_ProvideWishlistBadgeManagerFactory.provideWishlistBadgeManager(singletonCImpl.provideSharedPreferenceStorageProvider.get());
          }
          case 154:  {
            return (T) UseCaseModule_ProvidePromoCalendarUseCaseFactory.providePromoCalendarUseCase(singletonCImpl.useCaseModule, singletonCImpl.providePromoCalendarRepositoryProvider.get());
          }
          case 155:  {
            return (T) RepositoryModule_ProvidePromoCalendarRepositoryFactory.providePromoCalendarRepository(singletonCImpl.providePromoCalendarServiceProvider.get());
          }
          case 156:  {
            return (T) ServiceModule_ProvidePromoCalendarServiceFactory.providePromoCalendarService(singletonCImpl.mobileAPI());
          }
          case 157:  {
            return (T) UseCaseModule_ProvidePromoUseCaseFactory.providePromoUseCase(singletonCImpl.useCaseModule, singletonCImpl.providePromoRepositoryProvider.get());
          }
          case 158:  {
            return (T) RepositoryModule_ProvidePromoRepositoryFactory.providePromoRepository(singletonCImpl.providePromoServiceProvider.get());
          }
          case 159:  {
            return (T) ServiceModule_ProvidePromoServiceFactory.providePromoService(singletonCImpl.mobileAPI());
          }
          case 160:  {
            return (T) UseCaseModule_ProvideSearchUseCaseFactory.provideSearchUseCase(singletonCImpl.useCaseModule, singletonCImpl.provideSearchRepositoryProvider.get());
          }
          // Ids 161–199 pass the block check in get() but have no case here, so they throw as
          // well. A new binding added to this block needs its own case before its id is handed
          // out.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Component for a single Android Service. It has no providers of its own in this file, and every
   * member it injects comes from the singleton component passed in.
   */
  public static final class ServiceCImpl extends AppController_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    /**
     * Only the singleton component is stored. Both members injected below are read from it.
     */
    public ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Sets the service's members after the instance already exists, so they are not yet available
     * inside its constructor. Each get() reads its singleton provider at injection time. The same
     * instance is returned so the call can be chained, and the annotation allows callers to drop
     * that result.
     */
    @CanIgnoreReturnValue
    private G2AFirebaseMessagingService injectG2AFirebaseMessagingService2(
        G2AFirebaseMessagingService instance) {
      // Both members are fetched from singletonCImpl at the moment of injection, not when
      // ServiceCImpl is built. The providers are therefore only resolved when a messaging service
      // actually gets injected.
      G2AFirebaseMessagingService_MembersInjector.injectPushNotificationManager(instance, singletonCImpl.providePushNotificationManagerProvider.get());
      G2AFirebaseMessagingService_MembersInjector.injectAppsFlyerProvider(instance, singletonCImpl.provideAppsflyerProvider.get());
      return instance;
    }

    /**
     * Public entry point called with the service instance; the injection work is delegated to the
     * private helper above.
     */
    @Override
    public void injectG2AFirebaseMessagingService(G2AFirebaseMessagingService g2AFirebaseMessagingService) {
      injectG2AFirebaseMessagingService2(g2AFirebaseMessagingService);
    }
  }

  /**
   * Component that lives for the activity-retained scope and shares singleton bindings through
   * singletonCImpl.
   */
  public static final class ActivityRetainedCImpl extends AppController_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Package-private, so other classes in this package can read or assign it directly.
     */
    Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;
  }
}
