/*
 * Holds one shared c5 subclass instance in field a, built with 0.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class a5_2 extends c5 {
    public static final a5_2 a = new a5_2();

    public a5_2() {
        super(0);
    }
}
