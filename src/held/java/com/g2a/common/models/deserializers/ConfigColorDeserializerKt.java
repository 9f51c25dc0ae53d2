/*
 * Parses a hex colour string into a packed ARGB int, accepting six or eight hex digits after an
 * optional leading '#', and returns null for anything else.
 */
package com.g2a.common.models.deserializers;

import t0.t.b.j;
import t0.y.f;

public final class ConfigColorDeserializerKt {
    public static final Integer parseColor(String str) {
        long parsed;
        if (str == null) {
            return null;
        }
        String hex = f.v(str, "0x", "#", false, 4);
        if (hex.length() > 0 && hex.charAt(0) == '#') {
            hex = hex.substring(1);
            j.d(hex, "(this as java.lang.String).substring(startIndex)");
        }
        // An input that was only the prefix ends here as null.
        if (hex.length() == 0) {
            return null;
        }
        try {
            parsed = Long.parseLong(hex, 16);
        } catch (NumberFormatException e) {
            return null;
        }
        if (hex.length() == 6) {
            // six digits carry no alpha, so the colour is made fully opaque
            parsed |= 0xFF000000;
        } else if (hex.length() != 8) {
            return null;
        }
        // Example: "#FF8800" has six digits, parses to 0xFF8800, gains alpha 0xFF000000 and
        // becomes 0xFFFF8800, while "80FF8800" is cast as is and keeps alpha 0x80.
        return Integer.valueOf((int) parsed);
    }
}
