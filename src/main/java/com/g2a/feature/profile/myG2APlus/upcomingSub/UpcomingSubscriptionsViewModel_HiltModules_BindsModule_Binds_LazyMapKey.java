/*
 * Holds the fully qualified UpcomingSubscriptionsViewModel class name in a mutable public static
 * string.
 */
package com.g2a.feature.profile.myG2APlus.upcomingSub;

public abstract class UpcomingSubscriptionsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.g2a.feature.profile.myG2APlus.upcomingSub.UpcomingSubscriptionsViewModel";
}
