/*
 * Each helper stores one dependency on the given widget by plain field assignment. Nothing is
 * checked, so a null argument is stored as it is.
 */
package com.g2a.widget_feature.provider;

import com.g2a.domain.provider.IPreferencesStorage;
import com.g2a.domain.provider.ISearchlightEventsProvider;

/**
 * Assigns fields directly, so searchlightEventsProvider and preferencesStorage must stay
 * non-private on G2AWidget.
 */
public abstract class G2AWidget_MembersInjector {
  public static void injectSearchlightEventsProvider(G2AWidget instance,
      ISearchlightEventsProvider searchlightEventsProvider) {
    instance.searchlightEventsProvider = searchlightEventsProvider;
  }

  /**
   * The two helpers are independent; neither reads the other's field, so their order does not
   * matter.
   */
  public static void injectPreferencesStorage(G2AWidget instance,
      IPreferencesStorage preferencesStorage) {
    instance.preferencesStorage = preferencesStorage;
  }
}
