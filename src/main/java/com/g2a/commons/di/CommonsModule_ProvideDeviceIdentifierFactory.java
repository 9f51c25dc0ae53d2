/*
 * Produces the DeviceIdentifier from the SharedPreferences it is given, delegating to the commons
 * module.
 */
package com.g2a.commons.di;

import android.content.SharedPreferences;

import com.g2a.commons.utils.DeviceIdentifier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class CommonsModule_ProvideDeviceIdentifierFactory implements Factory<DeviceIdentifier> {
  public static DeviceIdentifier provideDeviceIdentifier(SharedPreferences preferences) {
    // Whatever the module returns must be non-null, or Dagger throws here.
    return Preconditions.checkNotNullFromProvides(CommonsModule.INSTANCE.provideDeviceIdentifier(preferences));
  }
}
