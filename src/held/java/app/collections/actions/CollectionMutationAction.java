/*
 * Adapts one of four static collection helpers to a single-argument function. The constructor
 * fixes a collection and a kind, and each invoke passes that collection plus the argument to the
 * helper the kind selects, returning its result unchanged.
 */
package app.collections.actions;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.AbstractPersistentList;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.PersistentVectorBuilder;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateSet;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class CollectionMutationAction implements Function1 {
    public final int kind;

    public CollectionMutationAction(Collection collection, int kind) {
        this.kind = kind;
        this.collection = collection;
    }

    @Override
    public final Object invoke(Object argument) {
        // Kinds 0 to 2 each select their own helper, and any other value, including a negative
        // one, falls to the set helper. Kinds 2 and 3 cast the argument, so an argument of the
        // wrong type throws ClassCastException before any helper runs.
        switch (this.kind) {
            case 0:
                return AbstractPersistentList.b(this.collection, argument);
            case 1:
                return PersistentVectorBuilder.a(this.collection, argument);
            case 2:
                return SnapshotStateList.d(this.collection, (List) argument);
            default:
                return SnapshotStateSet.c(this.collection, (Set) argument);
        }
    }

    /**
     * The constructor stores this reference as given, and every call passes it as the first
     * argument.
     */
    public final Collection collection;
}
