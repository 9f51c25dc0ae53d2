/*
 * Wraps a stored Function2 as a Function2 itself, so that one class can stand in for two saver
 * helpers; the int fixed at construction picks which one.
 */
package androidx.compose.runtime.saveable;

import kotlin.jvm.functions.Function2;

public final class a implements Function2 {
    public final int a;
    public final Function2 b;

    public a(Function2 function2, int i) {
        this.a = i;
        this.b = function2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 goes to ListSaverKt.a and any other value to MapSaverKt.a. The first argument
        // must be a SaverScope, or the cast throws ClassCastException.
        switch (this.a) {
            case 0:
                return ListSaverKt.a(this.b, (SaverScope) obj, obj2);
            default:
                return MapSaverKt.a(this.b, (SaverScope) obj, obj2);
        }
    }
}
