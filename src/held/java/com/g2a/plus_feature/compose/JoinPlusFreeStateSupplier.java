/*
 * Binds a MutableState into a zero-argument callback that passes the state to resetFlag when
 * caseId is 0 and to toggleShowMore otherwise, returning the helper's result.
 */
package com.g2a.plus_feature.compose;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class JoinPlusFreeStateSupplier implements Function0 {
    // Selects which component callback invoke() forwards to
    public final int caseId;
    public final MutableState state;

    public JoinPlusFreeStateSupplier(MutableState state, int caseId) {
        this.caseId = caseId;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Any caseId but 0, negatives included, selects toggleShowMore.
        switch (this.caseId) {
            case 0:
                return JoinPlusFreeComponentKt.resetFlag(this.state);
            default:
                return JoinPlusFreeComponentKt.toggleShowMore(this.state);
        }
    }
}
