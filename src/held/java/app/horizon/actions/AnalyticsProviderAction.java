/*
 * Defers one of three static ApplicationAnalyticsProvider calls on a stored provider until invoke,
 * then returns that call's result. Kind 0 selects b, 1 selects c, and every other value selects a.
 */
package app.horizon.actions;

import com.g2a.commons.helpers.ApplicationAnalyticsProvider;

import kotlin.jvm.functions.Function0;

public final class AnalyticsProviderAction implements Function0 {
    public final int kind;

    public AnalyticsProviderAction(ApplicationAnalyticsProvider applicationAnalyticsProvider, int kind) {
        this.kind = kind;
        this.provider = applicationAnalyticsProvider;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ApplicationAnalyticsProvider.b(this.provider);
            case 1:
                return ApplicationAnalyticsProvider.c(this.provider);
            default:
                return ApplicationAnalyticsProvider.a(this.provider);
        }
    }

    /**
     * Handed unchanged to the selected call on each invoke; this wrapper does no null check of its
     * own.
     */
    public final ApplicationAnalyticsProvider provider;
}
