/*
 * Holds one shared bc subclass instance in field b, built with 0.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class a6_2 extends bc {
    public static final a6_2 b = new a6_2();

    public a6_2() {
        super(0);
    }
}
