/*
 * Holds one shared d0_2 subclass instance in field a.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class b0_2 extends d0_2 {
    public static final b0_2 a = new b0_2();

    public b0_2() {
        super(0);
    }
}
