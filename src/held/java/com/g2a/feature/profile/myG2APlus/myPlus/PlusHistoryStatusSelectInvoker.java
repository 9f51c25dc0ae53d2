/*
 * Exposes either the dismiss method or the status adapter factory of PlusHistoryStatusSelectDialog
 * as a no-argument function. The constructor's type picks one for good, and invoke returns
 * whatever that method returns.
 */
package com.g2a.feature.profile.myG2APlus.myPlus;

import kotlin.jvm.functions.Function0;

// Dispatches to one of the dialog's callbacks, chosen by type.
public final class PlusHistoryStatusSelectInvoker implements Function0 {
    public final int type;
    public final PlusHistoryStatusSelectDialog dialog;

    public PlusHistoryStatusSelectInvoker(PlusHistoryStatusSelectDialog plusHistoryStatusSelectDialog, int type) {
        this.type = type;
        this.dialog = plusHistoryStatusSelectDialog;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return PlusHistoryStatusSelectDialog.dismissDialog(this.dialog);
            default:
                // Every type except 0 builds the status adapter.
                return PlusHistoryStatusSelectDialog.createStatusAdapter(this.dialog);
        }
    }
}
