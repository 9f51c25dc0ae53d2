/*
 * Holds one shared bc subclass instance in field b, built with 0.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class a7_2 extends bc {
    public static final a7_2 b = new a7_2();

    public a7_2() {
        super(0);
    }
}
