/*
 * Declares the single method through which a ProfileFragment instance gets its injected members
 * filled in.
 */
package com.g2a.feature.profile;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment ProfileFragment);
}
