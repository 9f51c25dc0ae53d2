/*
 * Supplies one of three argument-free default callbacks picked by caseId: 0 gives the empty
 * action, 1 the back click, and anything else the reward-chances click.
 */
package com.g2a.plus_feature.plusBox;

import kotlin.jvm.functions.Function0;

public final class PlusBoxLandingPageSupplier implements Function0 {
    // Selects which default callback invoke() forwards to
    public final int caseId;

    public PlusBoxLandingPageSupplier(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object invoke() {
        // Nothing but caseId is stored, and each case returns the chosen helper's result.
        switch (this.caseId) {
            case 0:
                return ComposableSingletons$PlusBoxLandingPageFragmentKt$3.emptyAction();
            case 1:
                return PlusBoxLandingPageFragmentKt.noOpBackClick();
            default:
                return PlusBoxLandingPageFragmentKt.noOpRewardChancesClick();
        }
    }
}
