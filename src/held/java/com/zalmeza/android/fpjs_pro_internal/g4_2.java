/*
 * Holds one shared i4 subclass instance in field a, built with 0.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class g4_2 extends i4 {
    public static final g4_2 a = new g4_2();

    public g4_2() {
        super(0);
    }
}
