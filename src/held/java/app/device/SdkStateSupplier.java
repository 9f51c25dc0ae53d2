/*
 * Defers one of three no-argument calls on a Y2 instance behind Function0.invoke(); the kind fixed
 * at construction chooses the call.
 */
package app.device;

import com.aldabex.mobile.fortersdk.Y2;

import kotlin.jvm.functions.Function0;

public final class SdkStateSupplier implements Function0 {

    // Selects which call invoke() forwards to.
    public final int kind;
    public final Y2 sdk;

    public SdkStateSupplier(Y2 source, int i) {
        this.kind = i;
        this.sdk = source;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Y2 sdk = this.sdk;
        switch (this.kind) {
            case 0:
                return sdk.g();
            case 1:
                return sdk.h();
            // Kinds other than 0 and 1 all fall through to f().
            default:
                return sdk.f();
        }
    }
}
