/*
 * Holds one shared bc subclass instance in field b, built with 0.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class a9_2 extends bc {
    public static final a9_2 b = new a9_2();

    public a9_2() {
        super(0);
    }
}
