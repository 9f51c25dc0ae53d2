/*
 * Turns off bounds-based width measurement on a StaticLayout builder in place.
 */
package text.layout;

import android.text.StaticLayout;

public abstract class StaticLayoutBuilderHelper {
    public static void disableBoundsForWidth(StaticLayout.Builder builder) {
        builder.setUseBoundsForWidth(false);
    }
}
