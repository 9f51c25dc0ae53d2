/*
 * Dispatches one-argument callbacks to static handlers on PlusLandingPageFragment. Selector 0
 * forwards a Void result to onJoinPlusSuccess, and any other selector passes an unboxed loading
 * flag.
 */
package com.g2a.plus_feature;

import kotlin.jvm.functions.Function1;

// Shared one-argument lambda; the selector picks which fragment callback runs.
public final class PlusLandingPageCallback implements Function1 {
  public PlusLandingPageCallback(PlusLandingPageFragment ownerInstance, int selector) {
    this.selector = selector;
    this.ownerInstance = ownerInstance;
  }

  @Override
  public final Object invoke(Object p1) {
    switch(this.selector) {
      case 0: {
        // Void has no ordinary instances, so the argument is expected to be null.
        return PlusLandingPageFragment.onJoinPlusSuccess(this.ownerInstance,(Void) p1);
        }
      default: {
        // Unboxing throws NullPointerException if the argument is null.
        boolean convertedP1 = (boolean) p1;
        return PlusLandingPageFragment.onLoadingChanged(this.ownerInstance,convertedP1);
        }
    }
  }

  public final int selector;

  public final PlusLandingPageFragment ownerInstance;
}
