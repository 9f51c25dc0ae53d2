/*
 * Routes a click to one of three static handlers on AddCouponCodeDialog. The handler is picked by
 * the kind fixed at construction, so one listener class serves several views of the same dialog.
 */
package com.g2a.feature.cart.dialog;

import android.view.View;

public final class AddCouponCodeClickListener implements View.OnClickListener {
    public final int kind;
    public final AddCouponCodeDialog dialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kinds 0 and 1 each pick their own handler; any other value, negative ones included,
        // falls to the third.
        switch (this.kind) {
            case 0: {
                AddCouponCodeDialog.onFirstViewClick(this.dialog, view);
                break;
            }
            case 1: {
                AddCouponCodeDialog.onSecondViewClick(this.dialog, view);
                break;
            }
            default: {
                AddCouponCodeDialog.onThirdViewClick(this.dialog, view);
                break;
            }
        }
    }

    public AddCouponCodeClickListener(AddCouponCodeDialog addCouponCodeDialog, int kind) {
        this.kind = kind;
        this.dialog = addCouponCodeDialog;
    }
}
