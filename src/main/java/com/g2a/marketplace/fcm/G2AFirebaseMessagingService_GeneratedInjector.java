/*
 * Hilt_G2AFirebaseMessagingService casts its component to this type to inject the service.
 */
package com.g2a.marketplace.fcm;

public interface G2AFirebaseMessagingService_GeneratedInjector {
  void injectG2AFirebaseMessagingService(G2AFirebaseMessagingService g2AFirebaseMessagingService);
}
