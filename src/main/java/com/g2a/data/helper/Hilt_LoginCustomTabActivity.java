/*
 * Base activity that waits until the activity's context is available and then asks the Hilt
 * generated component to fill in the dependencies of LoginCustomTabActivity. The constructor
 * registers the listener, and inject() checks the injected flag, so repeated calls inject only
 * once.
 */
package com.g2a.data.helper;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.g2a.commons.utils.customtabs.CustomTabResultActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LoginCustomTabActivity extends CustomTabResultActivity {
  private boolean injected = false;

  public Hilt_LoginCustomTabActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // The instance must really be a LoginCustomTabActivity whose host exposes a generated
        // component, or the casts in inject() throw ClassCastException.
        Hilt_LoginCustomTabActivity.this.inject();
      }
    });
  }

  public void inject() {
    if (injected) {
      return;
    }
    // The flag is set before the component call, so a reentrant call returns early.
    injected = true;
    ((LoginCustomTabActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(
        this)).generatedComponent()).injectLoginCustomTabActivity(((LoginCustomTabActivity) UnsafeCasts.unsafeCast(
        this)));
  }
}
