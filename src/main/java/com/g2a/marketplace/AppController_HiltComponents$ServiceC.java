/*
 * Component for services; besides its base interfaces it only knows how to inject the messaging
 * service.
 */
package com.g2a.marketplace;

import com.g2a.marketplace.fcm.G2AFirebaseMessagingService_GeneratedInjector;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class AppController_HiltComponents$ServiceC implements G2AFirebaseMessagingService_GeneratedInjector,
    ServiceComponent,
    GeneratedComponent {
}
