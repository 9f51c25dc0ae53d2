/*
 * Wraps one of three calls on a Y2 instance with its h3_2 argument as a no-argument Function0, so
 * the call runs only when invoke() is called; the kind passed to the constructor picks the call.
 */
package app.device;

import com.aldabex.mobile.fortersdk.Y2;
import com.aldabex.mobile.fortersdk.h3_2;

import kotlin.jvm.functions.Function0;

public final class SdkRequestSupplier implements Function0 {

    // Selects which call invoke() forwards to.
    public final int kind;
    public final Y2 sdk;
    public final h3_2 input;

    public SdkRequestSupplier(Y2 source, h3_2 input, int i) {
        this.kind = i;
        this.sdk = source;
        this.input = input;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        h3_2 input = this.input;
        Y2 sdk = this.sdk;
        switch (this.kind) {
            case 0:
                return sdk.b(input);
            case 1:
                return sdk.b(input, true);
            // Any kind other than 0 or 1, including negative ones, ends here.
            default:
                return sdk.c(input, true);
        }
    }
}
