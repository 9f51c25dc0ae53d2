/*
 * Declares a single hook that fills in a MyPlusFragment's dependencies.
 */
package com.g2a.feature.profile.myG2APlus.myPlus;

public interface MyPlusFragment_GeneratedInjector {
  void injectMyPlusFragment(MyPlusFragment myPlusFragment);
}
