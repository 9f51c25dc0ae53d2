/*
 * The single method takes no input and always returns true.
 */
package com.g2a.feature.profile.myG2APlus.myPlus;

public abstract class MyPlusViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
