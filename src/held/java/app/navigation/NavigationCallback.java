/*
 * Binds a NavigationFacilitator to a one-argument Kotlin function that forwards its argument to a
 * static facilitator helper and returns the result. caseId 0 expects an OnBackPressedCallback for
 * back-press handling; any other id expects a String, passed to saveDeepLinkSource.
 */
package app.navigation;

import androidx.activity.OnBackPressedCallback;

import com.g2a.marketplace.navigation.NavigationFacilitator;

import kotlin.jvm.functions.Function1;

public final class NavigationCallback implements Function1 {
    public final int caseId;
    public final NavigationFacilitator facilitator;

    public NavigationCallback(NavigationFacilitator navigationFacilitator, int i) {
        this.caseId = i;
        this.facilitator = navigationFacilitator;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                return NavigationFacilitator.handleBackPressCallback(this.facilitator, (OnBackPressedCallback) obj);
            default:
                return NavigationFacilitator.saveDeepLinkSource(this.facilitator, (String) obj);
        }
    }
}
