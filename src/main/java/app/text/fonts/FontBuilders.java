/*
 * Static wrappers around the platform Typeface.CustomFallbackBuilder and FontFamily.Builder. They
 * let callers build a font family from a font, start a custom fallback typeface from a family, add
 * further fallback families and name a system fallback.
 */
package app.text.fonts;

import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;

public abstract class FontBuilders {
    /**
     * These platform builder classes require API level 29 or higher.
     */
    public static Typeface.CustomFallbackBuilder createCustomFallbackBuilder(FontFamily fontFamily) {
        return new Typeface.CustomFallbackBuilder(fontFamily);
    }

    public static void reserved() {
    }

    /**
     * Fallback families are searched in the order they are added, after the family passed at
     * creation.
     */
    public static void addFallbackFamily(Typeface.CustomFallbackBuilder customFallbackBuilder, FontFamily fontFamily) {
        customFallbackBuilder.addCustomFallback(fontFamily);
    }

    public static void placeholder() {
    }

    /**
     * Names the system font family used after all custom fallbacks fail to cover a character.
     */
    public static void setSystemFallbackName(Typeface.CustomFallbackBuilder customFallbackBuilder, String familyName) {
        customFallbackBuilder.setSystemFallback(familyName);
    }

    public static FontFamily.Builder createFamilyBuilder(Font font) {
        return new FontFamily.Builder(font);
    }
}
