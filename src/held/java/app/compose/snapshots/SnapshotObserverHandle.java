/*
 * Holds one observer function with a kind code, and on dispose hands that function to one of two
 * Snapshot.Companion methods. The kind code decides both which method is called and whether the
 * function is cast to a two-argument or a one-argument function.
 */
package app.compose.snapshots;

import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.compose.runtime.snapshots.Snapshot;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SnapshotObserverHandle implements ObserverHandle {
    // 0 removes an apply observer, any other value a global write observer.
    public final int kind;
    /**
     * Must be a Function2 when kind is 0 and a Function1 for every other kind, or dispose fails
     * with a ClassCastException.
     */
    public final Function observer;

    public SnapshotObserverHandle(Function observer, int kind) {
        this.kind = kind;
        this.observer = observer;
    }

    @Override
    public final void dispose() {
        switch (kind) {
            case 0:
                ((Snapshot.Companion) null).b((Function2) observer);
                return;
            default:
                ((Snapshot.Companion) null).a((Function1) observer);
                return;
        }
    }
}
