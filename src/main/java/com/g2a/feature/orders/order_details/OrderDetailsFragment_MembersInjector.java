/*
 * Provides static setters that write the clarity provider, the main navigator and the URL opener
 * into the matching fields of an OrderDetailsFragment. Each call assigns one field and does
 * nothing else, so the calls can run in any order.
 */
package com.g2a.feature.orders.order_details;

import com.g2a.commons.helpers.IUrlOpenerProvider;
import com.g2a.domain.provider.IClarityProvider;
import com.g2a.domain.provider.IMainNavigator;

public abstract class OrderDetailsFragment_MembersInjector {
    public static void injectClarityProvider(OrderDetailsFragment instance, IClarityProvider clarityProvider) {
        instance.clarityProvider = clarityProvider;
    }

    public static void injectMainNavigator(OrderDetailsFragment instance, IMainNavigator mainNavigator) {
        instance.mainNavigator = mainNavigator;
    }

    public static void injectUrlOpener (OrderDetailsFragment inst, IUrlOpenerProvider urlOpener){
        inst.urlOpener = urlOpener;

    }
}
