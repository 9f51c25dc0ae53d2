/*
 * Dispatches no-argument landing-page click actions to static methods on
 * PlusLandingPageFragment$onCreateView$1$1, passing the stored fragment. Selector 0 joins, 1 shows
 * more, and other values open the privacy policy.
 */
package com.g2a.plus_feature;

import kotlin.jvm.functions.Function0;

// Shared no-argument lambda; the selector picks which screen action runs.
public final class PlusLandingPageSupplier implements Function0 {
  public PlusLandingPageSupplier(PlusLandingPageFragment ownerInstance, int selector) {
    this.selector = selector;
    this.ownerInstance = ownerInstance;
  }

  @Override
  public final Object invoke() {
    switch(this.selector) {
      case 0: {
        return PlusLandingPageFragment$onCreateView$1$1.onJoinClick(this.ownerInstance);
        }
      case 1: {
        return PlusLandingPageFragment$onCreateView$1$1.onShowMoreClick(this.ownerInstance);
        }
      default: {
        return PlusLandingPageFragment$onCreateView$1$1.onPrivacyPolicyClick(this.ownerInstance);
        }
    }
  }

  /**
   * Fixed at construction; every value other than 0 and 1 reaches the default branch.
   */
  public final int selector;

  public final PlusLandingPageFragment ownerInstance;
}
