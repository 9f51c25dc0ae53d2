package com.zalmeza.android.fpjs_pro_internal;

public final class d6_2 extends bc {
    public static final d6_2 b = new d6_2();

    public d6_2() {
        super(0);
    }
}
