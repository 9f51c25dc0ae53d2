/*
 * Supplies the wishlist badge manager from shared-preference storage through ManagerModule,
 * rejecting null.
 */
package com.g2a.data.di;

import com.g2a.data.datasource.SharedPreferenceStorage;
import com.g2a.domain.manager.IWishlistBadgeManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ManagerModule_ProvideWishlistBadgeManagerFactory implements Factory<IWishlistBadgeManager> {
  public static IWishlistBadgeManager provideWishlistBadgeManager(
      SharedPreferenceStorage sharedPreferenceStorage) {
    // Takes the same storage type as the user currency factory. A null module result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(ManagerModule.INSTANCE.provideWishlistBadgeManager(sharedPreferenceStorage));
  }
}
