/*
 * Builds the cart repository from ten dependencies and delegates construction to RepositoryModule.
 * They include the mobile API, currency provider, response converter, cart-to-order storage, cart
 * UI change provider, purchase tracker, user manager, remote config and preferences storage.
 */
package com.g2a.data.di;

import com.g2a.commons.helpers.G2ARemoteConfig;
import com.g2a.commons.model.CommonConstants;
import com.g2a.commons.utils.ResponseBodyConverter;
import com.g2a.data.api.MobileAPI;
import com.g2a.data.helper.ApiCartToOrderStorage;
import com.g2a.domain.manager.IUserManager;
import com.g2a.domain.provider.ICartChangeUIProvider;
import com.g2a.domain.provider.IPreferencesStorage;
import com.g2a.domain.provider.IIxleraPurchaseTracker;
import com.g2a.domain.provider.IUserCurrencyProvider;
import com.g2a.domain.repository.ICartRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class RepositoryModule_ProvideCartRepositoryFactory implements Factory<ICartRepository> {
  /**
   * The arguments go through unchanged and in order. The user manager's type matches what
   * ManagerModule_ProvideUserManagerFactory returns, and the cart-to-order storage's type matches
   * ServiceModule_ProvideApiCartToOrderStorageFactory.
   */
  public static ICartRepository provideCartRepository(MobileAPI mobileAPI,
      IUserCurrencyProvider userCurrencyProvider, ResponseBodyConverter responseBodyConverter, ApiCartToOrderStorage apiCartToOrderStorage,
      ICartChangeUIProvider cartChangeUIProvider, CommonConstants commonConstants, IIxleraPurchaseTracker ixleraPurchaseTracker, IUserManager userManager,
      G2ARemoteConfig remoteConfig, IPreferencesStorage preferencesStorage) {
    // A null repository from the module throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideCartRepository( mobileAPI, userCurrencyProvider, responseBodyConverter, apiCartToOrderStorage, cartChangeUIProvider, commonConstants, ixleraPurchaseTracker, userManager, remoteConfig, preferencesStorage));
  }
}
