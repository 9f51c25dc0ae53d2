package com.zalmeza.android.fpjs_pro_internal;

public final class d7_2 extends bc {
    public static final d7_2 b = new d7_2();

    public d7_2() {
        super(0);
    }
}
