/*
 * Sets a ForceUpdateActivity's URL opener by direct field assignment, without any checks.
 */
package com.g2a.commons.forceUpdate;

import com.g2a.commons.helpers.IUrlOpenerProvider;

public abstract class ForceUpdateActivity_MembersInjector {
  public static void injectUrlOpener(ForceUpdateActivity instance, IUrlOpenerProvider urlOpener) {
    instance.urlOpener = urlOpener;
  }
}
