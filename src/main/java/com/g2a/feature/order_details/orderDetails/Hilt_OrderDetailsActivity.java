/*
 * Wires dependency injection into the order-details activity: the constructor registers a listener
 * so that, once the activity has a context, inject() asks a lazily built ActivityComponentManager
 * for its component and hands the activity to it. The component manager is created at most once,
 * under a lock, and is shared by generatedComponent() and injection. The default ViewModel factory
 * is also wrapped so view models go through the same component.
 */
package com.g2a.feature.order_details.orderDetails;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.g2a.commons.utils.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OrderDetailsActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_OrderDetailsActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Returns the component manager used to inject dependencies into {@code OrderDetailsActivity},
   * creating it lazily on first access.
   */
  @Override
  public final ActivityComponentManager componentManager() {
    // The check runs twice, once without the lock and once under it, so concurrent first calls
    // build a single manager; the volatile field makes the finished reference visible to other
    // threads.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates a new component manager.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Injection entry point, called once a context is available. Injects only once.
   */
  public void inject() {
    // The flag makes repeated calls no-ops, so the activity's fields are set only once per
    // instance.
    if (!injected) {
      injected = true;
      ((OrderDetailsActivity_GeneratedInjector) generatedComponent()).injectOrderDetailsActivity((OrderDetailsActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
