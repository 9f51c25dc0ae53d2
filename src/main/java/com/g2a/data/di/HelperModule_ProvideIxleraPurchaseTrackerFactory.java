/*
 * Builds the Ixlera purchase tracker by handing an analytics service and a product DAO to
 * HelperModule's shared INSTANCE, then rejecting a null result.
 */
package com.g2a.data.di;

import com.g2a.commons.dao.room.ixlera.IxleraProductDao;
import com.g2a.commons.helpers.IxleraAnalyticsService;
import com.g2a.domain.provider.IIxleraPurchaseTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class HelperModule_ProvideIxleraPurchaseTrackerFactory implements Factory<IIxleraPurchaseTracker> {
  public static IIxleraPurchaseTracker provideIxleraPurchaseTracker(
      IxleraAnalyticsService ixleraAnalyticsService, IxleraProductDao ixleraProductDao) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(HelperModule.INSTANCE.provideIxleraPurchaseTracker(ixleraAnalyticsService, ixleraProductDao));
  }
}
