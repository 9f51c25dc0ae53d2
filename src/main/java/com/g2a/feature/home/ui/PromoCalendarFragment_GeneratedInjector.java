/*
 * Declares one void method that takes a PromoCalendarFragment to inject into.
 */
package com.g2a.feature.home.ui;

public interface PromoCalendarFragment_GeneratedInjector {
  void injectPromoCalendarFragment(PromoCalendarFragment promoCalendarFragment);
}
