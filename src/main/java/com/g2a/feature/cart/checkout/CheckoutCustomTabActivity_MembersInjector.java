/*
 * Writes the supplied navigator straight into the activity's mainNavigator field, which must be
 * visible within this package.
 */
package com.g2a.feature.cart.checkout;

import com.g2a.domain.provider.IMainNavigator;

public abstract class CheckoutCustomTabActivity_MembersInjector {
    public static void injectMainNavigator(CheckoutCustomTabActivity instance,
            IMainNavigator mainNavigator) {
        instance.mainNavigator = mainNavigator;
    }
}
