/*
 * Produces the AgreementsHolder by forwarding the agreements interactor, agreements storage,
 * session provider and refresh home provider to HelperModule.INSTANCE.
 */
package com.g2a.data.di;

import com.g2a.commons.helpers.AgreementsHolder;
import com.g2a.data.auth.AgreementsStorage;
import com.g2a.data.auth.UserAgreementsInteractor;
import com.g2a.data.helper.SessionProvider;
import com.g2a.domain.provider.IRefreshHomeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class HelperModule_ProvideUserAgreementsProviderFactory implements Factory<AgreementsHolder> {
  /**
   * AgreementsHolder is also the type that ManagerModule's tracking manager factory takes as its
   * agreements argument, so both factories depend on this result type.
   */
  public static AgreementsHolder provideUserAgreementsProvider(
      UserAgreementsInteractor userAgreementsInteractor, AgreementsStorage agreementsStorage,
      SessionProvider sessionProvider, IRefreshHomeProvider refreshHomeProvider) {
    return Preconditions.checkNotNullFromProvides(HelperModule.INSTANCE.provideUserAgreementsProvider(userAgreementsInteractor, agreementsStorage, sessionProvider, refreshHomeProvider));
  }
}
