/*
 * Base class that hooks OrderFinalizeActivity into Hilt. A context-available listener registered
 * in the constructor calls inject, which takes the component from the lazily created
 * ActivityComponentManager, casts it to OrderFinalizeActivity_GeneratedInjector and lets it
 * populate the subclass. After super.onCreate a SavedStateHandleHolder is taken from that manager
 * and later cleared in onDestroy; default view model creation is routed through Hilt's activity
 * factory.
 */
package com.g2a.feature.order_details.orderDetails.orderFinalize;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.g2a.commons.utils.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OrderFinalizeActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so a manager built under the lock is seen fully constructed by threads that read it
   * without locking.
   */
  private volatile ActivityComponentManager componentManager;

  private SavedStateHandleHolder savedStateHandleHolder;

  private final Object componentManagerLock = new Object();

  /**
   * Makes inject a one-time action for this instance; later calls do nothing.
   */
  private boolean injected = false;

  public Hilt_OrderFinalizeActivity() {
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

  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();

      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the outer check avoids the lock on the common path, the inner one
    // prevents a second manager being created by a racing thread.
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
   * Overridable hook; componentManager invokes it at most once per activity.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory delegate = super.getDefaultViewModelProviderFactory();
    return DefaultViewModelFactories.getActivityFactory(this, delegate);
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((OrderFinalizeActivity_GeneratedInjector) generatedComponent()).injectOrderFinalizeActivity(UnsafeCasts.<OrderFinalizeActivity>unsafeCast(this));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // savedStateHandleHolder is set only when the Application implements
    // GeneratedComponentManager, so it may be null here.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
