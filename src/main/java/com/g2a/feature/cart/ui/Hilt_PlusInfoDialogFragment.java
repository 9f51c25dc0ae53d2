/*
 * Connects a plain dialog fragment with a view binding to Hilt injection for
 * PlusInfoDialogFragment. On attach it builds one component context from the host, checks that a
 * re-attach uses the same activity, and injects the subclass fields once. A lazily created,
 * lock-guarded component manager backs generatedComponent and inject. getContext and
 * onGetLayoutInflater hand out wrapped contexts, and the view-model factory is wrapped for Hilt
 * view models. The constructor is package-private.
 */
package com.g2a.feature.cart.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function3;

import androidx.lifecycle.ViewModelProvider;

import com.g2a.commons.utils.BaseDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PlusInfoDialogFragment<VB extends ViewBinding> extends BaseDialogFragment<VB> implements GeneratedComponentManagerHolder {
  /**
   * Stays null until the first attach. After that it is kept and compared against the activity on
   * a later attach.
   */
  private ContextWrapper componentContext;

  /**
   * Set with the wrapper. When true, getContext skips the detached-null answer and returns the
   * wrapper.
   */
  private boolean disableGetContextFix;

  /**
   * Volatile, so the lock-free read in componentManager is safe to publish through.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Becomes true just before the injector runs, so a throwing injection is not repeated.
   */
  private boolean injected = false;

  /**
   * Package-private: only classes in com.g2a.feature.cart.ui can call this. inflate builds the
   * binding passed on to BaseDialogFragment.
   */
  Hilt_PlusInfoDialogFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
    super(inflate);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // If both overloads run for one attach, the second call of each helper finds its work done.
    initializeComponentContext();
    inject();
  }

  @Override
  @SuppressWarnings("deprecation")
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A component context made for an earlier activity must not survive a re-attach to another.
    if (componentContext != null && FragmentComponentManager.findActivity(componentContext) != activity) {
      throw new IllegalStateException("onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    }
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // The wrapper hands out the fragment component to views inflated with this fragment's context.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // A detached fragment answers null like a plain fragment does.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // A true disableGetContextFix implies the wrapper was already made, so this returns the
    // existing one.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for this fragment get a context that carries its component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock once set, and the inner check
    // prevents a second manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    // Protected hook, reached at most once per instance, from inside the lock.
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void inject() {
    // Fields are injected at most once per instance.
    if (!injected) {
      // The following cast requires this object to be a PlusInfoDialogFragment.
      injected = true;
      ((PlusInfoDialogFragment_GeneratedInjector) generatedComponent()).injectPlusInfoDialogFragment(UnsafeCasts.<PlusInfoDialogFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt view models for this fragment are served by wrapping the default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
