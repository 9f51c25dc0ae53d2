/*
 * The single method takes no input and always returns true.
 */
package com.g2a.feature.profile.myG2APlus.upcomingSub;

public abstract class UpcomingSubscriptionsViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
