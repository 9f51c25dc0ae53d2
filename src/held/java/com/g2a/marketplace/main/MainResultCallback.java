/*
 * Routes values to MainViewModel or MainActivity depending on which interface is invoked. call
 * uses the index to pick a MainViewModel helper and casts target to the type that helper needs.
 * onActivityResult ignores the index and treats target as the activity. An instance therefore
 * works only through the path that matches the target it was built with.
 */
package com.g2a.marketplace.main;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.g2a.feature.cart.viewModel.StaticReferenceFunction;

import rx.functions.Action1;

// Serves both as an activity result callback and as an Rx action selected by index.
public final class MainResultCallback implements ActivityResultCallback, Action1
{
    public final int index;
    public final Object target;

    public MainResultCallback(final Object target, final int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public void call(final Object o) {
        switch (this.index) {
            // Index 0, and every index other than 1 and 2, lands here.
            default: {
                MainViewModel.invokeWishlistCallback((MainViewModelResultMapper)this.target, o);
                return;
            }
            case 2: {
                MainViewModel.invokeWishlistIdsCallback((MainViewModelResultMapper)this.target, o);
                return;
            }
            case 1: {
                MainViewModel.invokeCurrencyCallback((StaticReferenceFunction)this.target, o);
                return;
            }
        }
    }

    @Override
    public void onActivityResult(final Object o) {
        MainActivity.forwardUpdateResult((MainActivity)this.target, (ActivityResult)o);
    }
}
