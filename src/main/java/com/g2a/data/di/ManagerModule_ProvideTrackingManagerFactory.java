/*
 * Builds the tracking manager by forwarding the Facebook, Firebase and Ixlera analytics services,
 * plus the AgreementsHolder, to ManagerModule.INSTANCE.
 */
package com.g2a.data.di;

import com.g2a.commons.helpers.AgreementsHolder;
import com.g2a.commons.helpers.FacebookAnalyticsService;
import com.g2a.commons.helpers.FirebaseAnalyticsService;
import com.g2a.commons.helpers.IxleraAnalyticsService;
import com.g2a.domain.manager.ITrackingManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ManagerModule_ProvideTrackingManagerFactory implements Factory<ITrackingManager> {
  /**
   * HelperModule's user agreements factory produces the AgreementsHolder type taken here. The
   * Ixlera purchase tracker factory takes the same IxleraAnalyticsService type.
   */
  public static ITrackingManager provideTrackingManager(
      FacebookAnalyticsService facebookAnalyticsService,
      FirebaseAnalyticsService firebaseAnalyticsService,
      IxleraAnalyticsService ixleraAnalyticsService, AgreementsHolder agreementsProvider) {
    return Preconditions.checkNotNullFromProvides(ManagerModule.INSTANCE.provideTrackingManager(facebookAnalyticsService, firebaseAnalyticsService, ixleraAnalyticsService, agreementsProvider));
  }
}
