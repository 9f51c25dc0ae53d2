/*
 * Holds the same MyPlusViewModel class name string as the Binds key holder.
 */
package com.g2a.feature.profile.myG2APlus.myPlus;

public abstract class MyPlusViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.g2a.feature.profile.myG2APlus.myPlus.MyPlusViewModel";
}
