/*
 * Assembles the Searchlight events provider from fourteen collaborators. These include the user,
 * currency, country, session id, plus subscription, screen resolution and Firebase event
 * providers, the mobile API client, the event DAO and marketing info. Every argument goes
 * unchanged and in the same order to HelperModule.INSTANCE, and the result is checked for null
 * before it is returned.
 */
package com.g2a.data.di;

import com.g2a.commons.dao.room.events.EventDao;
import com.g2a.commons.helpers.G2ARemoteConfig;
import com.g2a.commons.model.CommonConstants;
import com.g2a.data.api.MobileAPI;
import com.g2a.data.datasource.SharedPreferenceStorage;
import com.g2a.data.helper.MarketingInfoProvider;
import com.g2a.data.helper.SessionIdProvider;
import com.g2a.domain.manager.IUserManager;
import com.g2a.domain.provider.IFirebaseEventsProvider;
import com.g2a.domain.provider.IPlusSubscriptionProvider;
import com.g2a.domain.provider.IScreenResolutionProvider;
import com.g2a.domain.provider.ISearchlightEventsProvider;
import com.g2a.domain.provider.ISkcProvider;
import com.g2a.domain.provider.IUserCountryProvider;
import com.g2a.domain.provider.IUserCurrencyProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class HelperModule_ProvideSearchlightEventsProviderFactory implements Factory<ISearchlightEventsProvider> {
  /**
   * Parameter order must match the module method, because the call below passes the arguments by
   * position; adding a dependency means changing both signatures together.
   */
  public static ISearchlightEventsProvider provideSearchlightEventsProvider(
      CommonConstants commonConstants, IUserManager userManager,
      IPlusSubscriptionProvider plusSubscriptionProvider,
      IScreenResolutionProvider screenResolutionProvider, MobileAPI mobileAPI,
      SharedPreferenceStorage sharedPreferenceStorage,
      IUserCurrencyProvider userCurrencyProvider, G2ARemoteConfig remoteConfig,
      ISkcProvider skcProvider, IFirebaseEventsProvider firebaseEventsProvider,
      SessionIdProvider sessionIdProvider, IUserCountryProvider userCountryProvider,
      EventDao eventDao, MarketingInfoProvider marketingInfoProvider) {
    // A null from the module becomes a NullPointerException here, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(HelperModule.INSTANCE.provideSearchlightEventsProvider(commonConstants, userManager, plusSubscriptionProvider, screenResolutionProvider, mobileAPI, sharedPreferenceStorage, userCurrencyProvider, remoteConfig, skcProvider, firebaseEventsProvider, sessionIdProvider, userCountryProvider, eventDao, marketingInfoProvider));
  }
}
