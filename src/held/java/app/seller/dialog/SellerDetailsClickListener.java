/*
 * Handles clicks in SellerDetailsDialog by passing the dialog and the clicked view to one of two
 * static handlers, chosen by kind.
 */
package app.seller.dialog;

import android.view.View;

import com.g2a.feature.seller.dialog.SellerDetailsDialog;

public final class SellerDetailsClickListener implements View.OnClickListener {

    public final int kind;
    public final SellerDetailsDialog dialog;

    public SellerDetailsClickListener(SellerDetailsDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 opens the about-seller path. Any other value goes to terms and conditions, so one
        // listener class serves both views.
        switch (kind) {
            case 0:
                SellerDetailsDialog.onAboutSellerClicked(dialog, view);
                break;
            default:
                SellerDetailsDialog.onTermsAndConditionsClicked(dialog, view);
                break;
        }
    }
}
