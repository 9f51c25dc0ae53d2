/*
 * Creates the concrete DeviceIdProviderImpl from an Android Context via the HelperModule
 * singleton; the result is checked so null is never handed out.
 */
package com.g2a.data.di;

import android.content.Context;

import com.g2a.data.auth.DeviceIdProviderImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class HelperModule_ProvideDeviceIdProviderFactory implements Factory<DeviceIdProviderImpl> {
  public static DeviceIdProviderImpl provideDeviceIdProvider(Context context) {
    return Preconditions.checkNotNullFromProvides(HelperModule.INSTANCE.provideDeviceIdProvider(context));
  }
}
