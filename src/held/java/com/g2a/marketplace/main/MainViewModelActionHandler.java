/*
 * Wraps a Kotlin Function1 as an Rx Action1. call passes the emitted value and the stored function
 * to one of four MainViewModel helpers, picked by the index fixed at construction.
 */
package com.g2a.marketplace.main;

import kotlin.jvm.functions.Function1;

import rx.functions.Action1;

// Passes an emitted value to the MainViewModel callback selected by index.
public final class MainViewModelActionHandler implements Action1
{
    public final int index;
    public final Function1 action;

    public MainViewModelActionHandler(final int index, final Function1 action) {
        this.index = index;
        this.action = action;
    }

    @Override
    public final void call(final Object o) {
        switch (this.index) {
            // Any index outside 0 to 2, such as 3 or -1, reaches the cart helper.
            default: {
                MainViewModel.invokeCartCallback(this.action, o);
                return;
            }
            case 2: {
                MainViewModel.invokeCountrySettingsCallback(this.action, o);
                return;
            }
            case 1: {
                MainViewModel.invokeCategoriesCallback(this.action, o);
                return;
            }
            case 0: {
                MainViewModel.invokeTranslationsCallback(this.action, o);
                return;
            }
        }
    }
}
