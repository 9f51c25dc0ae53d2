/*
 * Writes dependencies straight into a ProfileFragment's fields, one static method per field, each
 * taking the target fragment and the value to store.
 */
package com.g2a.feature.profile;

import com.g2a.commons.helpers.IUrlOpenerProvider;
import com.g2a.commons.model.CommonConstants;

public abstract class ProfileFragment_MembersInjector {
  public static void injectUrlOpener(ProfileFragment instance, IUrlOpenerProvider urlOpener) {
    instance.urlOpener = urlOpener;
  }

  /**
   * Stores the given CommonConstants in the fragment's commonConstants field, independent of the
   * URL opener assignment above.
   */
  public static void injectCommonConstants(ProfileFragment instance,
      CommonConstants commonConstants) {
    instance.commonConstants = commonConstants;
  }
}
