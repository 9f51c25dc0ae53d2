/*
 * Sets BlockingActivity's urlOpener field directly, so that field must be reachable from this
 * package.
 */
package com.g2a.marketplace.views.blocking;

import com.g2a.commons.helpers.IUrlOpenerProvider;

public abstract class BlockingActivity_MembersInjector {
  public static void injectUrlOpener(BlockingActivity instance, IUrlOpenerProvider urlOpener) {
    instance.urlOpener = urlOpener;
  }
}
