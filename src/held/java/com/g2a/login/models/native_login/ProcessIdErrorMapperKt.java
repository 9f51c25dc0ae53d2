/*
 * Extension helper that attaches the shared error handler through D. As a result, a 4xx failure
 * from the process id stream surfaces as NativeLoginDisabled, while other errors and values pass
 * through unchanged.
 */
package com.g2a.login.models.native_login;

import t0.t.b.j;

import x0.r;

public final class ProcessIdErrorMapperKt {
    public static final r<ProcessIdResponse> mapProcessIdError(r<ProcessIdResponse> rVar) {
        j.e(rVar, "$this$mapProcessIdError");
        r<ProcessIdResponse> mapped = (r<ProcessIdResponse>) rVar.D(ProcessIdErrorMapperKt$mapProcessIdError$1.INSTANCE);
        j.d(mapped, "onErrorResumeNext {\n    …rvable.error(error)\n    }");
        return mapped;
    }
}
