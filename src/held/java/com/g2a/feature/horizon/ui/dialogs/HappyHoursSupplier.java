/*
 * Acts as a no-argument Kotlin function whose invoke forwards to one of three static fragment
 * methods, picked by the action id, and returns that method's result.
 */
package com.g2a.feature.horizon.ui.dialogs;

import kotlin.jvm.functions.Function0;

// Supplies the happy hours dialog's callbacks by action id.
public final class HappyHoursSupplier implements Function0
{
    public final HappyHoursDialogFragment fragment;

    public HappyHoursSupplier(HappyHoursDialogFragment fragment, int id)
    {
        this.action = id;

        this.fragment = fragment;
    }

    public final int action;

    @Override
    public Object invoke()
    {
        Object obj;
        // 0 builds the timer observable, 1 handles an unnotify request, and any other id handles a
        // notify request.
        switch (action)
        {
            case 0:
                obj = HappyHoursDialogFragment.createTimerObservable(this.fragment);

                return obj;

            case 1:
                obj = HappyHoursDialogFragment.onUnnotifyRequested(this.fragment);

                return obj;

            default:
                obj = HappyHoursDialogFragment.onNotifyRequested(this.fragment);

                return obj;
        }
    }
}
