/*
 * Wraps one of two Compose-style calls as a two-argument function. invoke receives a Composer and
 * a boxed int and forwards both after the two captured objects and the two stored ints. The
 * caller-supplied variant picks the target: 0 for the plus-box preview, any other value for the
 * reward chances content.
 */
package com.g2a.commons.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.g2a.plus_feature.RewardChancesDialogKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DispatchingFunction2 implements Function2 {
    public final int variant;
    public final Object arg1;
    public final Object arg2;
    public final int flags;
    public final int changedFlags;

    /**
     * flags and changedFlags are stored unchanged and forwarded in that order before the composer.
     */
    public DispatchingFunction2(int flags, Object first, Object second, int changedFlags, int variant) {
        this.variant = variant;
        this.arg1 = first;
        this.arg2 = second;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.variant) {
            case 0:
                return AnimatedPlusBoxComponentKt.updatePlusBoxPreview((PlusBoxAnimationState) this.arg1, (Modifier) this.arg2, this.flags, this.changedFlags, (Composer) composer, ((Integer) changed).intValue());
            default:
                return RewardChancesDialogKt.recomposeRewardChancesContent((List) this.arg1, (Function0) this.arg2, this.flags, this.changedFlags, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
