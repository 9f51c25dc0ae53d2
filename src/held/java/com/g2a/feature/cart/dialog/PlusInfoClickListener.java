/*
 * Forwards a view click, together with the clicked view, to one of two static handlers on
 * PlusInfoDialogFragment, picked by the kind set at construction.
 */
package com.g2a.feature.cart.dialog;

import android.view.View;

public final class PlusInfoClickListener implements View.OnClickListener {
    public final int kind;
    public final PlusInfoDialogFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only kind 0 reaches the learn more handler; any other value reaches the close handler.
        switch (this.kind) {
            case 0: {
                PlusInfoDialogFragment.onLearnMoreClick(this.fragment, view);
                break;
            }
            default: {
                PlusInfoDialogFragment.onCloseClick(this.fragment, view);
            }
        }
    }

    public PlusInfoClickListener(PlusInfoDialogFragment plusInfoDialogFragment, int kind) {
        this.kind = kind;
        this.fragment = plusInfoDialogFragment;
    }
}
