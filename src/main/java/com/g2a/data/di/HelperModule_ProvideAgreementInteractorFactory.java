/*
 * Builds the user agreements interactor on top of the MobileAPI by delegating to the HelperModule
 * singleton; the result is null-checked before it is returned.
 */
package com.g2a.data.di;

import com.g2a.data.api.MobileAPI;
import com.g2a.data.auth.UserAgreementsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class HelperModule_ProvideAgreementInteractorFactory implements Factory<UserAgreementsInteractor> {
  public static UserAgreementsInteractor provideAgreementInteractor(MobileAPI mobileAPI) {
    return Preconditions.checkNotNullFromProvides(HelperModule.INSTANCE.provideAgreementInteractor(mobileAPI));
  }
}
