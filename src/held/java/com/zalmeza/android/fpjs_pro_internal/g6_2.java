/*
 * Holds one shared bc subclass instance in field b, built with 0.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class g6_2 extends bc {
    public static final g6_2 b = new g6_2();

    public g6_2() {
        super(0);
    }
}
