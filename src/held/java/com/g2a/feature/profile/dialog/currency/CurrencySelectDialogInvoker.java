/*
 * Wraps two static methods of CurrencySelectDialog as one no-argument Kotlin function. The int
 * fixed at construction decides which method every invoke call runs, and that method's result is
 * returned.
 */
package com.g2a.feature.profile.dialog.currency;

import kotlin.jvm.functions.Function0;

// Dispatches to one of the dialog's callbacks, chosen by type.
public final class CurrencySelectDialogInvoker implements Function0 {
    public final int type;
    public final CurrencySelectDialog dialog;

    public CurrencySelectDialogInvoker(CurrencySelectDialog currencySelectDialog, int type) {
        this.type = type;
        this.dialog = currencySelectDialog;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return CurrencySelectDialog.dismissDialog(this.dialog);
            default:
                // Any type other than 0 ends up here, not just 1.
                return CurrencySelectDialog.createCurrencyAdapter(this.dialog);
        }
    }
}
