/*
 * Error handler that mapProcessIdError passes to D. It returns r.o of every error it gets, but
 * first replaces any j error whose field a lies between 400 and 499 with NativeLoginDisabled.
 */
package com.g2a.login.models.native_login;

import w0.j;

import x0.b0.f;
import x0.r;

public final class ProcessIdErrorMapperKt$mapProcessIdError$1<T, R>
        implements f<Throwable, r<? extends ProcessIdResponse>> {
    public static final ProcessIdErrorMapperKt$mapProcessIdError$1 INSTANCE = new ProcessIdErrorMapperKt$mapProcessIdError$1<>();

    @Override
    public final r<? extends ProcessIdResponse> call(Throwable e) {
        // A 4xx response means native login is turned off.
        if (e instanceof j) {
            int code = ((j) e).a;
            // Both bounds are inclusive, so 400 and 404 are replaced, while 399 and 500 pass
            // through unchanged.
            if (400 <= code && 499 >= code) {
                e = NativeLoginDisabled.INSTANCE;
            }
        }
        return r.o(e);
    }
}
