/*
 * Stateless d0_2 subclass, built through the constructor that ignores its int.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class c0_2 extends d0_2 {
    public c0_2() {
        super(0);
    }
}
