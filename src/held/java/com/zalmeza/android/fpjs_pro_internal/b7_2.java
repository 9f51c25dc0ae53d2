/*
 * Holds one shared bc subclass instance in field b, built with 0.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class b7_2 extends bc {
    public static final b7_2 b = new b7_2();

    public b7_2() {
        super(0);
    }
}
