/*
 * Hilt_MainActivity casts its component to this type to inject MainActivity.
 */
package com.g2a.marketplace.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
