/*
 * Supplies the constant value true from its single static method, provide.
 */
package com.g2a.feature.profile.view_model;

public abstract class ProfileViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
