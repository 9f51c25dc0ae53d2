/*
 * Stateless abstract base; the int constructor ignores its argument and delegates.
 */
package com.zalmeza.android.fpjs_pro_internal;

public abstract class d0_2 {
    public d0_2() {
    }

    public d0_2(int marker) {
        this();
    }
}
