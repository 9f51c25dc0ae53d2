/*
 * Defers a call on a stored Compose TextForegroundStyle until invoke, and returns
 * TextForegroundStyle.b for kind 0 or a for any other kind.
 */
package app.textstyle.actions;

import androidx.compose.ui.text.style.TextForegroundStyle;

import kotlin.jvm.functions.Function0;

public final class TextStyleAction implements Function0 {
    public final int kind;

    public TextStyleAction(TextForegroundStyle textForegroundStyle, int kind) {
        this.kind = kind;
        this.style = textForegroundStyle;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return TextForegroundStyle.b(this.style);
            default:
                return TextForegroundStyle.a(this.style);
        }
    }

    /**
     * Read on every invoke. Because it is final, it always refers to the style given at
     * construction.
     */
    public final TextForegroundStyle style;
}
