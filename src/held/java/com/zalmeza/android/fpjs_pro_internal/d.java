/*
 * Submits a kg task, wrapped in a SwitchRunnable with code 10, through tf.a.submit. The outcome of
 * the submission is reported as a Kotlin Result: Unit if submit returns normally, or a failure
 * holding whatever it threw. A second helper just invokes the given function.
 */
package com.zalmeza.android.fpjs_pro_internal;

import app.facebook.dialog.SwitchRunnable;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class d {
    public static final Object a(kg task) {
        try {
            Result.Companion companion = Result.Companion;
            tf.a.submit(new SwitchRunnable(task, 10));
            return Result.constructor_impl(Unit.INSTANCE);
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            return Result.constructor_impl(ResultKt.createFailure(th));
        }
    }

    public static final void a(Function0 function0) {
        function0.invoke();
    }
}
