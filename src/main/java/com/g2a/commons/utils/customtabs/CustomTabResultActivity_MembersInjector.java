/*
 * Static setters that write an activity's URL opener and common constants fields directly; each
 * stores the given value as-is, with no null check.
 */
package com.g2a.commons.utils.customtabs;

import com.g2a.commons.helpers.IUrlOpenerProvider;
import com.g2a.commons.model.CommonConstants;

public abstract class CustomTabResultActivity_MembersInjector {
  public static void injectUrlOpener(CustomTabResultActivity instance,
      IUrlOpenerProvider urlOpener) {
    instance.urlOpener = urlOpener;
  }

  public static void injectCommonConstants(CustomTabResultActivity instance,
      CommonConstants commonConstants) {
    instance.commonConstants = commonConstants;
  }
}
