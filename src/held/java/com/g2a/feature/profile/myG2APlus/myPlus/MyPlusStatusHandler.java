/*
 * Routes a single observed value to one of two MyPlusFragment handlers and returns that handler's
 * result. The type given at construction decides which handler runs and how the argument is cast.
 */
package com.g2a.feature.profile.myG2APlus.myPlus;

import com.g2a.commons.model.plus.PlusStatusVM;

import kotlin.jvm.functions.Function1;

// Dispatches a value to one of the fragment's handlers, chosen by type.
public final class MyPlusStatusHandler implements Function1 {
    public final int type;
    public final MyPlusFragment fragment;

    public MyPlusStatusHandler(MyPlusFragment myPlusFragment, int type) {
        this.type = type;
        this.fragment = myPlusFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                return MyPlusFragment.handlePlusStatusChanged(this.fragment, (PlusStatusVM) obj);
            default:
                // For any type other than 0, obj must be a Boolean, or the cast throws
                // ClassCastException.
                return MyPlusFragment.handleProgressVisibilityChanged(this.fragment, (Boolean) obj);
        }
    }
}
