/*
 * One click listener type serves all the cart info dialog's buttons. Each instance binds the
 * fragment and an index, and onClick passes the fragment and clicked view to the static handler
 * that index selects, out of nine reachable handlers.
 */
package app.dialogs;

import android.view.View;

import com.g2a.commons.dialogs.CartInfoDialogFragment;

public final class CartInfoClickListener implements View.OnClickListener {
    /**
     * Indexes 0 to 7 each select one handler in the order written. Any value outside that range, 8
     * or otherwise, reaches handleRetryPaymentClick, so an unlisted index never throws.
     */
    public final int caseIndex;

    public CartInfoClickListener(CartInfoDialogFragment cartInfoDialogFragment, int i) {
        this.caseIndex = i;
        this.fragment = cartInfoDialogFragment;
    }

    public final CartInfoDialogFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                CartInfoDialogFragment.handleContinueAsGuestClick(this.fragment, view);
                return;
            case 1:
                CartInfoDialogFragment.handleBuyWithoutPlusClick(this.fragment, view);
                return;
            case 2:
                CartInfoDialogFragment.handleSignInClick(this.fragment, view);
                return;
            case 3:
                CartInfoDialogFragment.handleBackToCartClick(this.fragment, view);
                return;
            case 4:
                CartInfoDialogFragment.handleOkClick(this.fragment, view);
                return;
            case 5:
                CartInfoDialogFragment.handleGoToCartClick(this.fragment, view);
                return;
            case 6:
                CartInfoDialogFragment.handleContinueShoppingClick(this.fragment, view);
                return;
            case 7:
                CartInfoDialogFragment.handleCloseClick(this.fragment, view);
                return;
            // A new button needs its own case added above this default, because the default
            // already takes every unlisted index.
            default:
                CartInfoDialogFragment.handleRetryPaymentClick(this.fragment, view);
                return;
        }
    }
}
