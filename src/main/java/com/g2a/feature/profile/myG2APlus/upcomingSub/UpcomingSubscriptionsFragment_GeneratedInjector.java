/*
 * Declares a single hook that fills in an UpcomingSubscriptionsFragment's dependencies.
 */
package com.g2a.feature.profile.myG2APlus.upcomingSub;

public interface UpcomingSubscriptionsFragment_GeneratedInjector {
  void injectUpcomingSubscriptionsFragment(
      UpcomingSubscriptionsFragment upcomingSubscriptionsFragment);
}
