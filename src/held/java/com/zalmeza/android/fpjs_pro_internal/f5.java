/*
 * Passes the list to le with c7_2.b.a() first and je.b third.
 */
package com.zalmeza.android.fpjs_pro_internal;

import java.util.ArrayList;

public final class f5 extends le {
    public f5(ArrayList values) {
        super(c7_2.b.a(), values, je.b);
    }
}
