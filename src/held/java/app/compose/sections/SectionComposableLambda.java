/*
 * Packs one Compose section call that also needs a no-argument click callback: the constructors
 * store modifier, callback and the two int flags, and invoke casts p1 to Composer and p2 to
 * Integer before forwarding all of them to the error, join or how-to-open section picked by kind.
 */
package app.compose.sections;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.g2a.commons.compose.plusBox.PlusBoxErrorSectionKt;
import com.g2a.plus_feature.compose.JoinPlusFreeComponentKt;
import com.g2a.plus_feature.compose.PlusBoxHowToOpenComponentKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SectionComposableLambda implements Function2 {
    public final int changed;
    public final int defaults;
    public final Function0 onClick;

    public final int kind;

    public final Modifier modifier;

    /**
     * Builds with kind fixed at 2, which invoke routes through the default branch to the
     * how-to-open section.
     */
    public SectionComposableLambda(Modifier modifier, Function0 onClick, int changed, int defaults) {
        this.kind = 2;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Takes kind from the caller, with the callback as the first argument; any kind other than 0
     * or 1 also lands on the how-to-open branch.
     */
    public SectionComposableLambda(Function0 onClick, Modifier modifier, int changed, int defaults, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        Function0 onClick = this.onClick;
        int defaults = this.defaults;
        int changed = this.changed;
        switch (kind) {
            case 0:
                return PlusBoxErrorSectionKt.recomposePlusBoxErrorSection(this.modifier, onClick, changed, defaults, (Composer) p1, ((Integer) p2).intValue());
            case 1:
                return JoinPlusFreeComponentKt.invokeJoinComponent(this.modifier, onClick, changed, defaults, (Composer) p1, ((Integer) p2).intValue());
            default:
                return PlusBoxHowToOpenComponentKt.recomposeComponent(this.modifier, onClick, changed, defaults, (Composer) p1, ((Integer) p2).intValue());
        }
    }
}
