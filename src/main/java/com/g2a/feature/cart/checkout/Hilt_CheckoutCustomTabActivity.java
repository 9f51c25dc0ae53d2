/*
 * Base activity that fills in the checkout activity's dependencies as soon as a Context is
 * available. The constructor registers a listener that calls inject(), which asks the activity's
 * generated component for the injector and passes the activity to it. The casts require the
 * concrete object to be both a GeneratedComponentManagerHolder and a CheckoutCustomTabActivity.
 */
package com.g2a.feature.cart.checkout;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.g2a.commons.utils.customtabs.CustomTabResultActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CheckoutCustomTabActivity extends CustomTabResultActivity {
    public Hilt_CheckoutCustomTabActivity() {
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

    private boolean injected = false;

    @Override
    public void inject() {
        // The flag is set before injecting, so any later call returns without injecting a second
        // time.
        if (!injected) {
            injected = true;
            ((CheckoutCustomTabActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(Hilt_CheckoutCustomTabActivity.this)).generatedComponent()).injectCheckoutCustomTabActivity(((CheckoutCustomTabActivity) UnsafeCasts.unsafeCast(Hilt_CheckoutCustomTabActivity.this)));
        }
    }
}
