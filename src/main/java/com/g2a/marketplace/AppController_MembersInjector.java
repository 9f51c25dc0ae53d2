/*
 * Static setters, one per dependency, that write straight into fields of the application object.
 * Each takes the target first and only assigns, with no checks, so a null argument is stored as
 * given and a repeat call keeps the last value. Because these setters sit in another class of the
 * same package, the target fields cannot be private.
 */
package com.g2a.marketplace;

import com.g2a.commons.AppNavigation;
import com.g2a.commons.helpers.G2ARemoteConfig;
import com.g2a.commons.helpers.IxleraAnalytics;
import com.g2a.commons.model.CommonConstants;
import com.g2a.commons.utils.DeviceIdentifier;
import com.g2a.domain.manager.IPushNotificationManager;
import com.g2a.domain.manager.IUserManager;
import com.g2a.domain.provider.IAdManagerProvider;
import com.g2a.domain.provider.IAdvertisingIdTracker;
import com.g2a.domain.provider.IAppsFlyerEventProvider;
import com.g2a.domain.provider.IAppsFlyerProvider;
import com.g2a.domain.provider.ICheckoutRiskProvider;
import com.g2a.domain.provider.IClarityProvider;
import com.g2a.domain.provider.IAldabexEventsProvider;
import com.g2a.domain.provider.IAldabexProvider;
import com.g2a.domain.provider.IPlusSubscriptionProvider;
import com.g2a.domain.provider.ISessionProvider;
import com.g2a.domain.provider.IZenControllerProvider;
import com.g2a.marketplace.di.G2AHiltWorkerFactory;
import com.google.gson.Gson;

/**
 * Holds no state. No setter reads another field, so their order among themselves does not matter.
 */
public abstract class AppController_MembersInjector {
  public static void injectSessionProvider(AppController instance,
      ISessionProvider sessionProvider) {
    // Plain assignment with no null check; every setter in this class follows the same shape.
    instance.sessionProvider = sessionProvider;
  }

  public static void injectAldabexProvider(AppController instance,
      IAldabexProvider aldabexProvider) {
    instance.aldabexProvider = aldabexProvider;
  }

  public static void injectAldabexEventProvider(AppController instance,
      IAldabexEventsProvider aldabexEventProvider) {
    instance.aldabexEventProvider = aldabexEventProvider;
  }

  public static void injectZenFingerprintProvider(AppController instance,
      IZenControllerProvider zenFingerprintProvider) {
    instance.zenFingerprintProvider = zenFingerprintProvider;
  }

  /**
   * The parameter shares its type's name. In the assignment, the name resolves to the parameter,
   * not the class.
   */
  public static void injectG2AHiltWorkerFactory(AppController instance,
      G2AHiltWorkerFactory G2AHiltWorkerFactory) {
    instance.g2AHiltWorkerFactory = G2AHiltWorkerFactory;
  }

  public static void injectClarityProvider(AppController instance,
      IClarityProvider clarityProvider) {
    instance.clarityProvider = clarityProvider;
  }

  public static void injectCommonConstants(AppController instance,
      CommonConstants commonConstants) {
    instance.commonConstants = commonConstants;
  }

  public static void injectGson(AppController instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectUserManager(AppController instance,
      IUserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectAppNavigation(AppController instance,
      AppNavigation appNavigation) {
    instance.appNavigation = appNavigation;
  }

  public static void injectCheckoutRiskProvider(AppController instance,
      ICheckoutRiskProvider checkoutRiskProvider) {
    instance.checkoutRiskProvider = checkoutRiskProvider;
  }

  public static void injectAdManagerProvider(AppController instance,
      IAdManagerProvider adManagerProvider) {
    instance.adManagerProvider = adManagerProvider;
  }

  public static void injectDeviceIdentifier(AppController instance,
      DeviceIdentifier deviceIdentifier) {
    instance.deviceIdentifier = deviceIdentifier;
  }

  public static void injectIxleraAnalytics(AppController instance,
      IxleraAnalytics ixleraAnalytics) {
    instance.ixleraAnalytics = ixleraAnalytics;
  }

  public static void injectG2ARemoteConfig(AppController instance,
      G2ARemoteConfig g2ARemoteConfig) {
    instance.g2ARemoteConfig = g2ARemoteConfig;
  }

  public static void injectPlusSubscriptionProvider(AppController instance,
      IPlusSubscriptionProvider plusSubscriptionProvider) {
    instance.plusSubscriptionProvider = plusSubscriptionProvider;
  }

  public static void injectAdvertisingIdTracker(AppController instance,
      IAdvertisingIdTracker advertisingIdTracker) {
    instance.advertisingIdTracker = advertisingIdTracker;
  }

  public static void injectAppsFlyerEventProvider(AppController instance,
      IAppsFlyerEventProvider appsFlyerEventProvider) {
    instance.appsFlyerEventProvider = appsFlyerEventProvider;
  }

  public static void injectAppsFlyerProvider(AppController instance,
      IAppsFlyerProvider appsFlyerProvider) {
    instance.appsFlyerProvider = appsFlyerProvider;
  }

  public static void injectPushNotificationManager(AppController instance,
      IPushNotificationManager pushNotificationManager) {
    instance.pushNotificationManager = pushNotificationManager;
  }
}
