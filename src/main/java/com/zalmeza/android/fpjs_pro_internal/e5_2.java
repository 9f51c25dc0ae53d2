/*
 * Reports whether the stored Context holds a given permission. The result is true only when
 * ContextCompat returns PERMISSION_GRANTED, which is 0.
 */
package com.zalmeza.android.fpjs_pro_internal;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class e5_2 {
    public final Context a;

    public e5_2(Context context) {
        this.a = context;
    }

    public static final boolean a(e5_2 checker, String permission) {
        return ContextCompat.checkSelfPermission(checker.a, permission) == 0;
    }
}
