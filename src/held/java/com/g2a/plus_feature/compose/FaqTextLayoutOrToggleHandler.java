/*
 * Binds a MutableState to a one-argument callback: invoke() casts its argument and hands both to
 * the FAQ layout setter or the flag updater, picked by caseId.
 */
package com.g2a.plus_feature.compose;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.TextLayoutResult;

import kotlin.jvm.functions.Function1;

public final class FaqTextLayoutOrToggleHandler implements Function1 {
    // Selects which component callback invoke() forwards to
    public final int caseId;
    public final MutableState state;

    public FaqTextLayoutOrToggleHandler(MutableState state, int caseId) {
        this.caseId = caseId;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                // Case 0 expects a TextLayoutResult; a non-null argument of another type throws
                // ClassCastException.
                return FaqComponentsKt.setLayoutResult(this.state, (TextLayoutResult) obj);
            default:
                // Other cases unbox a Boolean, so a null argument throws NullPointerException.
                return JoinPlusFreeComponentKt.updateFlag(this.state, ((Boolean) obj).booleanValue());
        }
    }
}
