/*
 * Turns an input byte array into an output array in two stages. First a ce built from the input
 * and the de parser is evaluated and wrapped by ze.a. If that yields a be frame whose flag b is
 * set, its payload is run through an x0 step; otherwise the payload is returned as is.
 */
package com.zalmeza.android.fpjs_pro_internal;

import kotlin.NoWhenBranchMatchedException;
import kotlin.NotImplementedError;

public final class ee implements cc {
    public final y0 a;
    public final de b = new de();

    public ee(y0 decoder) {
        this.a = decoder;
    }

    @Override
    public final byte[] a(byte[] input) {
        ye result;
        de parser = this.b;
        parser.getClass();
        ye parsed = ze.a(ef.a(new ce(input, parser)));
        if (parsed instanceof dc) {
            be frame = (be) ((dc) parsed).a;
            if (frame.b) {
                y0 decoder = this.a;
                byte[] payload = frame.a;
                decoder.getClass();
                result = ef.a(new x0(payload));
            } else {
                result = new dc(frame.a);
            }
        } else if (parsed instanceof a1_2) {
            result = (a1_2) parsed;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        if (result instanceof dc) {
            return (byte[]) ((dc) result).a;
        }
        if (result instanceof a1_2) {
            // An a1_2 from either stage returns a zero-length array, so to the caller an empty
            // output and a failed one look the same.
            return new byte[0];
        }
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public final byte[] b(byte[] input) {
        throw new NotImplementedError(null, 1, null);
    }
}
