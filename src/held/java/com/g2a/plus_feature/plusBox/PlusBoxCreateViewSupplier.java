/*
 * Holds one target and passes it to a view callback chosen by caseId: 0 treats it as a ComposeView
 * for the back-stack callback, anything else as the fragment for the reward-chances callback.
 */
package com.g2a.plus_feature.plusBox;

import androidx.compose.ui.platform.ComposeView;

import kotlin.jvm.functions.Function0;

public final class PlusBoxCreateViewSupplier implements Function0 {
    // Selects which view callback invoke() forwards to
    public final int caseId;
    /**
     * Typed Object because its expected type depends on caseId; a mismatch fails the cast in
     * invoke().
     */
    public final Object target;

    public PlusBoxCreateViewSupplier(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                return PlusBoxLandingPageFragment$onCreateView$1$1.popBackStackCallback((ComposeView) this.target);
            default:
                return PlusBoxLandingPageFragment$onCreateView$1$1.showRewardChancesCallback((PlusBoxLandingPageFragment) this.target);
        }
    }
}
