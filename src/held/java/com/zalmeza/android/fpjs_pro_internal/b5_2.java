/*
 * Holds one shared c5 subclass instance in field a, built with 0.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class b5_2 extends c5 {
    public static final b5_2 a = new b5_2();

    public b5_2() {
        super(0);
    }
}
