/*
 * Packs one Compose section call into a two-argument function: the modifier and the two int flags
 * are fixed when it is built, and each invoke casts its arguments to a Composer and an Integer and
 * hands everything to a section function chosen by kind.
 */
package app.compose.sections;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.g2a.commons.compose.plusBox.PlusBoxLoadingSectionKt;
import com.g2a.plus_feature.compose.PlusBoxBenefitsComponentKt;

import kotlin.jvm.functions.Function2;

public final class PlusSectionLambda implements Function2 {
    public final int changed;
    public final int defaults;
    public final int kind;

    public final Modifier modifier;

    public PlusSectionLambda(Modifier modifier, int changed, int defaults, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        Composer composer = (Composer) p1;
        // p2 must be a non-null Integer, or the cast or unboxing throws before any section
        // function is reached.
        int intValue = ((Integer) p2).intValue();
        int defaults = this.defaults;
        int changed = this.changed;
        Modifier modifier = this.modifier;
        switch (kind) {
            case 0:
                return PlusBoxLoadingSectionKt.recomposePlusBoxLoadingSection(modifier, changed, defaults, composer, intValue);
            default:
                return PlusBoxBenefitsComponentKt.recomposePlusBoxBenefits(modifier, changed, defaults, composer, intValue);
        }
    }
}
