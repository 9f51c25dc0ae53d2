/*
 * Assigns the IAppsFlyerProvider and IPushNotificationManager instances directly into fields of
 * the messaging service. Each method sets one field and does no checking, so a null argument
 * leaves that field null.
 */
package com.g2a.marketplace.fcm;

import com.g2a.domain.manager.IPushNotificationManager;
import com.g2a.domain.provider.IAppsFlyerProvider;

public abstract class G2AFirebaseMessagingService_MembersInjector {
  public static void injectAppsFlyerProvider(G2AFirebaseMessagingService instance,
      IAppsFlyerProvider appsFlyerProvider) {
    instance.appsFlyerProvider = appsFlyerProvider;
  }

  public static void injectPushNotificationManager(G2AFirebaseMessagingService instance,
      IPushNotificationManager pushNotificationManager) {
    instance.pushNotificationManager = pushNotificationManager;
  }
}
