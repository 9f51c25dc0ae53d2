/*
 * Holds one shared bc subclass instance in field b, built with 0.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class ba_2 extends bc {
    public static final ba_2 b = new ba_2();

    public ba_2() {
        super(0);
    }
}
