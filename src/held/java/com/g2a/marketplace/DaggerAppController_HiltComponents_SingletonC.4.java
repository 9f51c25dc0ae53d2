package com.g2a.marketplace;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.work.ListenableWorker;

import com.g2a.commons.AppNavigation;
import com.g2a.commons.dao.room.RoomDB;
import com.g2a.commons.dao.room.currency.CurrencyDao;
import com.g2a.commons.dao.room.events.EventDao;
import com.g2a.commons.dao.room.searchProduct.SearchProductDao;
import com.g2a.commons.dao.room.ixlera.IxleraProductDao;
import com.g2a.commons.dao.room.wishlist.WishlistDao;
import com.g2a.commons.helpers.G2ARemoteConfig;
import com.g2a.commons.helpers.IxleraAnalytics;
import com.g2a.commons.model.CommonConstants;
import com.g2a.commons.utils.DeviceIdentifier;
import com.g2a.data.api.CountryAPI;
import com.g2a.data.api.CurrenciesAPI;
import com.g2a.data.api.MobileAPI;
import com.g2a.data.di.ApiModule_ProvideCountryApiFactory;
import com.g2a.data.di.ApiModule_ProvideCurrencyApiFactory;
import com.g2a.data.di.ApiModule_ProvideMobileApiFactory;
import com.g2a.data.helper.CurrenciesInteractor;
import com.g2a.data.helper.PlusInteractor;
import com.g2a.domain.manager.IPushNotificationManager;
import com.g2a.domain.manager.IUserManager;
import com.g2a.domain.manager.IVatMossManager;
import com.g2a.domain.provider.IAdManagerProvider;
import com.g2a.domain.provider.IAdvertisingIdTracker;
import com.g2a.domain.provider.IAppsFlyerEventProvider;
import com.g2a.domain.provider.IAppsFlyerProvider;
import com.g2a.domain.provider.ICheckoutRiskProvider;
import com.g2a.domain.provider.IClarityProvider;
import com.g2a.domain.provider.IAldabexEventsProvider;
import com.g2a.domain.provider.IAldabexProvider;
import com.g2a.domain.provider.IPlusSubscriptionProvider;
import com.g2a.domain.provider.IPreferencesStorage;
import com.g2a.domain.provider.ISearchlightEventsProvider;
import com.g2a.domain.provider.ISessionProvider;
import com.g2a.domain.provider.IZenControllerProvider;
import com.g2a.domain.repository.IWidgetRepository;
import com.g2a.marketplace.di.DatabaseModule;
import com.g2a.marketplace.di.DatabaseModule_ProvideCurrencyDaoFactory;
import com.g2a.marketplace.di.DatabaseModule_ProvideEventDaoFactory;
import com.g2a.marketplace.di.DatabaseModule_ProvideSearchProductDaoFactory;
import com.g2a.marketplace.di.DatabaseModule_ProvideIxleraProductDaoFactory;
import com.g2a.marketplace.di.DatabaseModule_ProvideWishlistDaoFactory;
import com.g2a.marketplace.di.G2AHiltWorkerFactory;
import com.g2a.widget_feature.provider.G2AWidget;
import com.g2a.widget_feature.provider.G2AWidget_MembersInjector;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.internal.Provider;

import java.util.Map;
import java.util.Set;

import retrofit2.Retrofit;

public abstract class DaggerAppController_HiltComponents_SingletonC {
  public static final class SingletonCImpl extends AppController_HiltComponents.SingletonC {
    private final DatabaseModule databaseModule;

    /**
     * This self reference is handed to the component builders and switching providers so they
     * resolve bindings against this same instance.
     */
    private final SingletonCImpl singletonCImpl = this;

    Provider<RoomDB> provideAppDatabaseProvider;

    Provider<IAldabexProvider> provideAldabexProvider;

    Provider<IPlusSubscriptionProvider> providePlusSubscribeProvider;

    Provider<ISessionProvider> provideSessionProvider;

    Provider<IAdManagerProvider> provideAdManagerProvider;

    Provider<G2ARemoteConfig> provideG2ARemoteConfigProvider;

    Provider<IZenControllerProvider> provideZenFingerprintProvider;

    Provider<IxleraAnalytics> provideIxleraAnalyticsProvider;

    Provider<Retrofit> provideMobileApiRetrofitProvider;

    Provider<Gson> provideGsonProvider;

    Provider<IUserManager> provideUserManagerProvider;

    Provider<IAppsFlyerProvider> provideAppsflyerProvider;

    Provider<IClarityProvider> provideClarityProvider;

    Provider<AppNavigation> provideAppNavigationProvider;

    Provider<IAdvertisingIdTracker> provideAdvertisingIdTrackerProvider;

    Provider<IAppsFlyerEventProvider> provideAppsFlyerEventProvider;

    Provider<DeviceIdentifier> provideDeviceIdentifierProvider;

    Provider<IPushNotificationManager> providePushNotificationManagerProvider;

    Provider<IAldabexEventsProvider> provideAldabexEventsProvider;

    Provider<IWidgetRepository> provideWidgetRepositoryProvider;

    Provider<ISearchlightEventsProvider> provideSearchlightEventsProvider;

    Provider<IPreferencesStorage> providePreferencesStorageProvider;

    /**
     * Typed as Object, so it has to be cast before it goes into the worker factory map.
     */
    Provider<Object> g2ABrabeTec_AssistedFactoryProvider;

    Provider<IVatMossManager> provideVatMossManagerProvider;

    Provider<CommonConstants> provideConstantsProvider2;

    Provider<ICheckoutRiskProvider> provideCheckoutRiskProvider;

    @Override
    public void injectAppController(AppController controller) {
      // Delegates to the member injector. The returned instance is the same object and is ignored
      // here.
      injectAppController2(controller);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // No value is contributed for this flag, so callers always receive an empty immutable set.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    @CanIgnoreReturnValue
    private AppController injectAppController2(AppController instance) {
      // Every dependency is fetched through get() in this fixed order. Any work a binding does
      // when it is first created therefore happens in this sequence during application injection.
      AppController_MembersInjector.injectAdvertisingIdTracker(instance, provideAdvertisingIdTrackerProvider.get());
      AppController_MembersInjector.injectAppsFlyerProvider(instance, provideAppsflyerProvider.get());
      AppController_MembersInjector.injectAppsFlyerEventProvider(instance, provideAppsFlyerEventProvider.get());
      AppController_MembersInjector.injectAppNavigation(instance, provideAppNavigationProvider.get());
      AppController_MembersInjector.injectPlusSubscriptionProvider(instance, providePlusSubscribeProvider.get());
      AppController_MembersInjector.injectSessionProvider(instance, provideSessionProvider.get());
      AppController_MembersInjector.injectIxleraAnalytics(instance, provideIxleraAnalyticsProvider.get());
      AppController_MembersInjector.injectAldabexProvider(instance, provideAldabexProvider.get());
      AppController_MembersInjector.injectGson(instance, provideGsonProvider.get());
      AppController_MembersInjector.injectUserManager(instance, provideUserManagerProvider.get());
      AppController_MembersInjector.injectDeviceIdentifier(instance, provideDeviceIdentifierProvider.get());
      AppController_MembersInjector.injectAldabexEventProvider(instance, provideAldabexEventsProvider.get());
      AppController_MembersInjector.injectAdManagerProvider(instance, provideAdManagerProvider.get());
      AppController_MembersInjector.injectClarityProvider(instance, provideClarityProvider.get());
      AppController_MembersInjector.injectG2ARemoteConfig(instance, provideG2ARemoteConfigProvider.get());
      // Unlike the other members, this value comes from a method rather than a provider field, so
      // the application gets its own new worker factory instance.
      AppController_MembersInjector.injectG2AHiltWorkerFactory(instance, g2AHiltWorkerFactory());
      AppController_MembersInjector.injectCheckoutRiskProvider(instance, provideCheckoutRiskProvider.get());
      AppController_MembersInjector.injectCommonConstants(instance, provideConstantsProvider2.get());
      AppController_MembersInjector.injectPushNotificationManager(instance, providePushNotificationManagerProvider.get());
      AppController_MembersInjector.injectZenFingerprintProvider(instance, provideZenFingerprintProvider.get());
      return instance;
    }

    @Override
    public void injectG2AWidget(G2AWidget widget) {
      injectG2AWidget2(widget);
    }

    @Override
    public IVatMossManager getVatMossManager() {
      return provideVatMossManagerProvider.get();
    }

    @Override
    public IUserManager getUserManager() {
      return provideUserManagerProvider.get();
    }

    @Override
    public IPlusSubscriptionProvider getPlusProvider() {
      return providePlusSubscribeProvider.get();
    }

    @Override
    public IWidgetRepository widgetRepository() {
      return provideWidgetRepositoryProvider.get();
    }

    @Override
    public IPreferencesStorage preferencesStorage() {
      return providePreferencesStorageProvider.get();
    }

    /**
     * A new G2AHiltWorkerFactory is built on every call and is not cached. It wraps a fresh
     * HiltWorkerFactory and reads the widget repository and preferences storage from their
     * providers at that moment.
     */
    public G2AHiltWorkerFactory g2AHiltWorkerFactory() {
      return new G2AHiltWorkerFactory(hiltWorkerFactory(), provideWidgetRepositoryProvider.get(), providePreferencesStorageProvider.get());
    }

    /**
     * The factory and its worker map are rebuilt on each call, so two calls never return the same
     * instance.
     */
    public HiltWorkerFactory hiltWorkerFactory() {
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
    }

    public Map<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf(
        ) {
      // The key must be the worker's fully qualified class name, because the worker factory looks
      // up assisted factories by that string. Moving or renaming the worker class without changing
      // this key leaves it unmatched. The raw cast is needed because the provider field is typed
      // as Provider<Object>.
      return ImmutableMap.<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>>of("com.g2a.widget_feature.worker.G2ABrabeTec", ((Provider) g2ABrabeTec_AssistedFactoryProvider));
    }

    @CanIgnoreReturnValue
    private G2AWidget injectG2AWidget2(G2AWidget instance) {
      // The widget and the worker factory take preferences storage from the same provider field.
      G2AWidget_MembersInjector.injectSearchlightEventsProvider(instance, provideSearchlightEventsProvider.get());
      G2AWidget_MembersInjector.injectPreferencesStorage(instance, providePreferencesStorageProvider.get());
      return instance;
    }

    /**
     * A new interactor is created per call, each with a freshly obtained currency DAO and currency
     * API.
     */
    public CurrenciesInteractor currenciesInteractor() {
      return new CurrenciesInteractor(currencyDao(), currenciesAPI());
    }

    public PlusInteractor plusInteractor() {
      return new PlusInteractor(mobileAPI());
    }

    /**
     * The DAO is requested from the module on every call. Every DAO method here draws on the same
     * database provider.
     */
    public CurrencyDao currencyDao() {
      return DatabaseModule_ProvideCurrencyDaoFactory.provideCurrencyDao(databaseModule, provideAppDatabaseProvider.get());
    }

    public WishlistDao wishlistDao() {
      return DatabaseModule_ProvideWishlistDaoFactory.provideWishlistDao(databaseModule, provideAppDatabaseProvider.get());
    }

    public SearchProductDao searchProductDao() {
      return DatabaseModule_ProvideSearchProductDaoFactory.provideSearchProductDao(databaseModule, provideAppDatabaseProvider.get());
    }

    public EventDao eventDao() {
      return DatabaseModule_ProvideEventDaoFactory.provideEventDao(databaseModule, provideAppDatabaseProvider.get());
    }

    public IxleraProductDao ixleraProductDao() {
      return DatabaseModule_ProvideIxleraProductDaoFactory.provideIxleraProductDao(databaseModule, provideAppDatabaseProvider.get());
    }

    /**
     * Currency, country and mobile APIs are all created from the one Retrofit provider. They share
     * its base URL and configuration, and each call produces a new API object.
     */
    public CurrenciesAPI currenciesAPI() {
      return ApiModule_ProvideCurrencyApiFactory.provideCurrencyApi(provideMobileApiRetrofitProvider.get());
    }

    public CountryAPI countryAPI() {
      return ApiModule_ProvideCountryApiFactory.provideCountryApi(provideMobileApiRetrofitProvider.get());
    }

    public MobileAPI mobileAPI() {
      return ApiModule_ProvideMobileApiFactory.provideMobileApi(provideMobileApiRetrofitProvider.get());
    }

    // Provider whose id selects which binding it supplies.
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      /**
       * Keeps the owning component so the selected binding can reach the other providers of this
       * component.
       */
      public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }
    }
  }
}
