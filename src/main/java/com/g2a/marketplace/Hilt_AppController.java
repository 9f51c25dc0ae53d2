/*
 * Base application class that builds the app-wide singleton component on demand. It injects the
 * application object into itself once, before the superclass's startup code runs.
 */
package com.g2a.marketplace;

import androidx.multidex.MultiDexApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AppController extends MultiDexApplication implements GeneratedComponentManagerHolder {
  /**
   * The supplier runs only when the manager asks for the component, and it passes this application
   * as the context module's context.
   */
  private final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
          return DaggerAppController_HiltComponents_SingletonC.builder()
              .applicationContextModule(new ApplicationContextModule(Hilt_AppController.this))
              .build();
        }
      });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    // Injection comes first so that the injected fields are set before super.onCreate runs.
    hiltInternalInject();
    super.onCreate();
  }

  public void hiltInternalInject() {
    // The flag turns any later call into a no-op.
    if (!injected) {
      injected = true;
      ((AppController_GeneratedInjector) generatedComponent()).injectAppController(UnsafeCasts.<AppController>unsafeCast(this));
    }
  }

  private boolean injected = false;
}
