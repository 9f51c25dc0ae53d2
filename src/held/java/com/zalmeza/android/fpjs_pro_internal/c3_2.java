/*
 * Unwraps a ye result. A dc yields its field a, and an a1_2 yields the fallback in the
 * two-argument form or null in the one-argument form. Any other subtype throws
 * NoWhenBranchMatchedException.
 */
package com.zalmeza.android.fpjs_pro_internal;

import kotlin.NoWhenBranchMatchedException;

public abstract class c3_2 {
    public static final Object a(ye result, Object fallback) {
        if (result instanceof dc) {
            fallback = ((dc) result).a;
        } else if (!(result instanceof a1_2)) {
            throw new NoWhenBranchMatchedException();
        }
        return fallback;
    }

    public static final Object a(ye result) {
        if (result instanceof dc) {
            return ((dc) result).a;
        }
        if (result instanceof a1_2) {
            return null;
        }
        throw new NoWhenBranchMatchedException();
    }
}
