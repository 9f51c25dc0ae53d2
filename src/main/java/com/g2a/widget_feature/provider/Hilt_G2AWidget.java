/*
 * Fills G2AWidget's injected fields from the application's component on the first broadcast,
 * before the provider's normal dispatch runs.
 */
package com.g2a.widget_feature.provider;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_G2AWidget extends AppWidgetProvider {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
    super.onReceive(context, intent);
  }

  protected void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((G2AWidget_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectG2AWidget(UnsafeCasts.<G2AWidget>unsafeCast(this));
          // The flag is set only after injection returns, so a failed injection is retried on the
          // next broadcast. Because the flag is volatile, later broadcasts skip the lock.
          injected = true;
        }
      }
    }
  }
}
