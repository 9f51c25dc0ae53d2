/*
 * Delegates to UseCaseModule for a WishlistUseCase built on the wishlist repository. The value is
 * checked by checkNotNullFromProvides, which throws on null.
 */
package com.g2a.domain.di;

import com.g2a.domain.repository.IWishlistRepository;
import com.g2a.domain.useCase.WishlistUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class UseCaseModule_ProvideWishlistUseCaseFactory implements Factory<WishlistUseCase> {
   public static WishlistUseCase provideWishlistUseCase(UseCaseModule module, IWishlistRepository wishlistRepository) {
      return Preconditions.checkNotNullFromProvides(module.provideWishlistUseCase(wishlistRepository));
   }
}
