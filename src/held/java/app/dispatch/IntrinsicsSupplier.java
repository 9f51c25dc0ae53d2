/*
 * Wraps one MultiParagraphIntrinsics as a no-argument function whose result is computed from it by
 * one of two static calls, picked by id.
 */
package app.dispatch;

import androidx.compose.ui.text.MultiParagraphIntrinsics;

import kotlin.jvm.functions.Function0;

/** Supplies one of two intrinsic values of a {@link MultiParagraphIntrinsics}, selected by {@code id}. */
public final class IntrinsicsSupplier implements Function0 {

    public final int id;
    /**
     * Supplied once by the constructor and passed to the chosen call on every invoke.
     */
    public final MultiParagraphIntrinsics intrinsics;

    public IntrinsicsSupplier(MultiParagraphIntrinsics multiParagraphIntrinsics, int i) {
        this.id = i;
        this.intrinsics = multiParagraphIntrinsics;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Id 0 calls b and every other id calls a. Each invoke makes the call again, and nothing
        // is cached in this class.
        switch (this.id) {
            case 0:
                return MultiParagraphIntrinsics.b(this.intrinsics);
            default:
                return MultiParagraphIntrinsics.a(this.intrinsics);
        }
    }
}
