/*
 * Supplies the push notification manager that ManagerModule.INSTANCE builds from
 * IPreferencesStorage, the same storage type the plus box provider factory takes, and rejects a
 * null result.
 */
package com.g2a.data.di;

import com.g2a.domain.manager.IPushNotificationManager;
import com.g2a.domain.provider.IPreferencesStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ManagerModule_ProvidePushNotificationManagerFactory implements Factory<IPushNotificationManager> {
  public static IPushNotificationManager providePushNotificationManager(
      IPreferencesStorage preferencesStorage) {
    return Preconditions.checkNotNullFromProvides(ManagerModule.INSTANCE.providePushNotificationManager(preferencesStorage));
  }
}
