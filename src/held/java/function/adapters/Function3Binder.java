/*
 * Holds a target and one extra object and presents them as a Function3 that forwards the three
 * call arguments to one of three static helpers chosen by kind. Kind 0 and the default share a
 * shape: a Throwable, an untyped value and a CoroutineContext, with extra passed uncast just after
 * the target. Kind 1 instead expects a SpanStyle and two boxed Integers, and it treats target as a
 * Spannable and extra as a Function4.
 */
package function.adapters;

import android.text.Spannable;

import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.platform.extensions.SpannableExtensions_androidKt;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.sync.MutexImpl;

public final class Function3Binder implements Function3 {
    public final Object target;
    public final Object extra;
    public final int kind;

    public Function3Binder(Object target, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Object invoke;
        switch (this.kind) {
            case 0:
                invoke = MutexImpl.b((MutexImpl) this.target, this.extra, (Throwable) p1, p2, (CoroutineContext) p3);
                break;
            case 1:
                SpanStyle spanStyle = (SpanStyle) p1;
                // Both Integers are unboxed in this line, so a null p2 or p3 throws before the
                // helper runs.
                invoke = SpannableExtensions_androidKt.a((Spannable) this.target, (Function4) this.extra, spanStyle, ((Integer) p2).intValue(), ((Integer) p3).intValue());
                break;
            // Any kind other than 0 or 1 lands here, with target cast to a Function1 instead of a
            // receiver object.
            default:
                invoke = BufferedChannel.c((Function1) this.target, this.extra, (Throwable) p1, p2, (CoroutineContext) p3);
                break;
        }
        return invoke;
    }
}
