/*
 * Abstract base whose subclasses supply a(); the int argument is ignored.
 */
package com.zalmeza.android.fpjs_pro_internal;

public abstract class a3_2 {
    public a3_2() {
    }

    public a3_2(int marker) {
        this();
    }

    public abstract Object a();
}
