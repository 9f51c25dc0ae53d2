/*
 * Guards a ud store with methods synchronized on this instance. a() writes an empty list to the
 * store. b() returns the store's result, but swaps any a1_2 for a new a1_2 holding dd.a.
 */
package com.zalmeza.android.fpjs_pro_internal;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

public final class fd {
    public final ud a;

    public fd(ud store) {
        this.a = store;
    }

    public final synchronized void a() {
        this.a.a(CollectionsKt.emptyList());
    }

    public final synchronized ye b() {
        ye result = this.a.a();
        if (!(result instanceof dc)) {
            if (result instanceof a1_2) {
                result = new a1_2(dd.a);
            } else {
                throw new NoWhenBranchMatchedException();
            }
        }
        return result;
    }
}
