/*
 * Binds a stored Function1 to one of four static helpers. Each helper receives the function and
 * the invoke argument, and its result is returned. Kind 0 goes to SearchHelper.e, 1 to
 * ObservableExtensionsKt.b, 2 to SnapshotKt.b, and any other value to the interactor's default b.
 */
package app.search.actions;

import androidx.compose.runtime.snapshots.SnapshotIdSet;
import androidx.compose.runtime.snapshots.SnapshotKt;

import com.g2a.commons.utils.ObservableExtensionsKt;
import com.g2a.domain.provider.OrderDetailsReadyInteractor;
import com.g2a.feature.search.utils.SearchHelper;

import kotlin.jvm.functions.Function1;

public final class SearchStateAction implements Function1 {
    public final int kind;

    public SearchStateAction(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0:
                return SearchHelper.e(this.function, argument);
            case 1:
                return ObservableExtensionsKt.b(this.function, argument);
            case 2:
                // Only this branch casts the argument, so kind 2 needs a SnapshotIdSet or it
                // throws ClassCastException; the other branches accept any object.
                return SnapshotKt.b(this.function, (SnapshotIdSet) argument);
            default:
                return OrderDetailsReadyInteractor.DefaultImpls.b(this.function, argument);
        }
    }

    public final Function1 function;
}
