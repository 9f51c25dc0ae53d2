/*
 * Wraps two one-argument functions as a single Function1. Each call passes both functions plus the
 * call's argument to one of two SnapshotKt helpers, chosen by kind, and returns that helper's
 * result.
 */
package app.compose.snapshots;

import androidx.compose.runtime.snapshots.SnapshotKt;

import kotlin.jvm.functions.Function1;

public final class SnapshotPairFunction implements Function1 {
    // Selects which merge helper combines the two functions.
    public final int kind;
    public final Function1 first;
    public final Function1 second;

    public SnapshotPairFunction(Function1 first, Function1 second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                // Only kind 0 goes to c; every other value, including negatives, falls to a.
                return SnapshotKt.c(first, second, obj);
            default:
                return SnapshotKt.a(first, second, obj);
        }
    }
}
