/*
 * Holds one shared bc subclass instance in field b, built with 0.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class aa_2 extends bc {
    public static final aa_2 b = new aa_2();

    public aa_2() {
        super(0);
    }
}
