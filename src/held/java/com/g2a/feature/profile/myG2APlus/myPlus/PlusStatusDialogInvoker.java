/*
 * Turns PlusStatusDialog's dismiss method or its status view setup into a no-argument function.
 * The type chosen at construction applies to every invoke call, and the result is passed back.
 */
package com.g2a.feature.profile.myG2APlus.myPlus;

import kotlin.jvm.functions.Function0;

// Dispatches to one of the dialog's callbacks, chosen by type.
public final class PlusStatusDialogInvoker implements Function0 {
    public final int type;
    public final PlusStatusDialog dialog;

    public PlusStatusDialogInvoker(PlusStatusDialog plusStatusDialog, int type) {
        this.type = type;
        this.dialog = plusStatusDialog;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return PlusStatusDialog.dismissDialog(this.dialog);
            default:
                // Any type other than 0 runs setupStatusView.
                return PlusStatusDialog.setupStatusView(this.dialog);
        }
    }
}
