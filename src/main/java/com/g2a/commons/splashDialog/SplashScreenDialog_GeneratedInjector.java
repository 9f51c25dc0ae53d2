/*
 * Dagger-style injector contract whose one method takes a SplashScreenDialog to have its members
 * injected.
 */
package com.g2a.commons.splashDialog;

public interface SplashScreenDialog_GeneratedInjector {
  void injectSplashScreenDialog(SplashScreenDialog splashScreenDialog);
}
