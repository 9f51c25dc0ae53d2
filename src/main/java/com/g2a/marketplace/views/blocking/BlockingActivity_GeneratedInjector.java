/*
 * Hilt_BlockingActivity casts its component to this to inject a BlockingActivity.
 */
package com.g2a.marketplace.views.blocking;

public interface BlockingActivity_GeneratedInjector {
  void injectBlockingActivity(BlockingActivity blockingActivity);
}
