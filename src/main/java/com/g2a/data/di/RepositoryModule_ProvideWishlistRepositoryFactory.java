/*
 * Builds the wishlist repository from a Room WishlistDao, the wishlist service, shared-preference
 * storage and a response converter, delegating to RepositoryModule and rejecting null.
 */
package com.g2a.data.di;

import com.g2a.commons.dao.room.wishlist.WishlistDao;
import com.g2a.commons.utils.ResponseBodyConverter;
import com.g2a.data.datasource.SharedPreferenceStorage;
import com.g2a.data.datasource.service.IWishlistService;
import com.g2a.domain.repository.IWishlistRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class RepositoryModule_ProvideWishlistRepositoryFactory implements Factory<IWishlistRepository> {
  public static IWishlistRepository provideWishlistRepository(WishlistDao wishlistDao,
      IWishlistService wishlistService, SharedPreferenceStorage sharedPreferenceStorage, ResponseBodyConverter responseBodyConverter) {
    // The four arguments are forwarded in the order received. checkNotNullFromProvides returns the
    // repository unchanged or throws NullPointerException on null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideWishlistRepository( wishlistDao, wishlistService, sharedPreferenceStorage, responseBodyConverter));
  }
}
