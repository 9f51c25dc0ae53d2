/*
 * Pairs a k3_2 with an f1_2 as two final fields.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class d1_2 {
    public final k3_2 a;
    public final f1_2 b;

    public d1_2(k3_2 first, f1_2 second) {
        this.a = first;
        this.b = second;
    }
}
