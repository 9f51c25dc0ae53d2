/*
 * Holds the arguments of one of three section calls in four untyped slots and replays them when
 * invoked with a Composer and an Integer. Each constructor fixes kind and decides which argument
 * goes into which slot, and invoke casts the slots back in that same layout, so a change on either
 * side must be matched on the other.
 */
package app.compose.sections;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import com.g2a.commons.compose.plusBox.PlusBoxAnimationSectionKt;
import com.g2a.plus_feature.compose.FaqComponentsKt;
import com.g2a.plus_feature.plusBox.PlusBoxLandingPageFragmentKt;
import com.g2a.plus_feature.plusBox.PlusBoxViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SectionLambda implements Function2 {
    public final int changed;
    public final int defaults;
    /**
     * Slot meaning depends on kind: for kind 0, first and second are the two actions, third the
     * text and fourth the modifier; for kind 1, first is the text, second the style, third the
     * click callback and fourth the modifier; for kind 2, first and second are actions, third the
     * view model and fourth the callback.
     */
    public final Object first;
    public final Object fourth;
    public final Object second;
    public final int kind;
    public final Object third;

    public SectionLambda(AnnotatedString text, Modifier modifier, TextStyle style, Function1 onClick, int changed, int defaults) {
        this.kind = 1;
        this.first = text;
        this.fourth = modifier;
        this.second = style;
        this.third = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    public SectionLambda(PlusBoxViewModel viewModel, Function0 firstAction, Function0 secondAction, Function1 callback, int changed, int defaults) {
        this.kind = 2;
        this.third = viewModel;
        this.first = firstAction;
        this.second = secondAction;
        this.fourth = callback;
        this.changed = changed;
        this.defaults = defaults;
    }

    public SectionLambda(Function0 firstAction, Function0 secondAction, String text, Modifier modifier, int changed, int defaults) {
        this.kind = 0;
        this.first = firstAction;
        this.second = secondAction;
        this.third = text;
        this.fourth = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        int defaults = this.defaults;
        int changed = this.changed;
        // kind is final and set only by the constructors to 0, 1 or 2, so each branch sees the
        // slot layout its own constructor wrote.
        switch (kind) {
            case 0:
                return PlusBoxAnimationSectionKt.restartPlusBoxAnimationSection((Function0) this.first, (Function0) this.second, (String) this.third, (Modifier) this.fourth, changed, defaults, (Composer) p1, ((Integer) p2).intValue());
            case 1:
                return FaqComponentsKt.updateAnnotatedTextView((AnnotatedString) this.first, (Modifier) this.fourth, (TextStyle) this.second, (Function1) this.third, changed, defaults, (Composer) p1, ((Integer) p2).intValue());
            default:
                return PlusBoxLandingPageFragmentKt.updatePreparePlusBoxLandingPageScreen((PlusBoxViewModel) this.third, (Function0) this.first, (Function0) this.second, (Function1) this.fourth, changed, defaults, (Composer) p1, ((Integer) p2).intValue());
        }
    }
}
