/*
 * Declares the one method through which the application object receives its dependencies.
 */
package com.g2a.marketplace;

public interface AppController_GeneratedInjector {
  void injectAppController(AppController appController);
}
