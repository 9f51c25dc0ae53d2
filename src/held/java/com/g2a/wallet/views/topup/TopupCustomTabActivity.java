/*
 * Custom Tab activity for a wallet top-up. It turns the final URL into a result code, shows a
 * success or failure message, and then either opens the wallet or hands the code back to its
 * caller before finishing. Whether a redirect is pending is read from a static flag owned by the
 * redirect activity.
 */
package com.g2a.wallet.views.topup;

import android.app.Activity;
import android.widget.Toast;

import app.modules.common.NavigationHelper;
import app.modules.common.customtabs.CustomTabActivity;
import app.modules.common.ui.MessageUtils;
import app.modules.core.tracking.wallet.WalletTracker;
import app.modules.wallet.R;

import t0.y.f;

/**
 * Custom Tab for a wallet top-up; turns the redirect URL into the activity result.
 */
public final class TopupCustomTabActivity extends CustomTabActivity {

    @Override
    public boolean isRedirectPending() {
        // The redirect activity sets this flag in onCreate and clears it in onDestroy.
        return TopupCustomTabRedirectActivity.redirectPending;
    }

    @Override
    public void handleRedirectUrl(String url, boolean fromRedirect) {
            // failed and unrecognised redirects both end with RESULT_FIRST_USER
            int resultCode = RESULT_FIRST_USER;
            // Only a URL that passes both checks for the success path yields RESULT_OK.
            if (f.F(url, "exampleshop", false, 2) && f.c(url, "/addFunds/success", false, 2)) {
                resultCode = RESULT_OK;
            } else if (f.F(url, "exampleshop", false, 2) && f.c(url, "/addFunds/failure", false, 2)) {
                resultCode = RESULT_FIRST_USER;
            }

            handleCustomTabResult(this, resultCode, fromRedirect);
    }

    private void handleCustomTabResult(Activity activity, int resultCode, boolean fromRedirect) {
        // A success shows a long toast with an icon and records a tracker success. Any other code
        // shows the generic failure message.
        if (resultCode == RESULT_OK) {
            MessageUtils.showMessageWithIcon(activity, R.string.wallet_topup_success, R.drawable.ic_order_complete_green_24dp, Toast.LENGTH_LONG);
            WalletTracker.getInstance().trackSuccess();
        } else {
            MessageUtils.showMessage(activity, R.string.transaction_failed);
        }

        // When reached through a redirect, this opens the wallet screen. Otherwise setResult
        // passes the code back to whoever started this activity.
        if (fromRedirect) {
            NavigationHelper.INSTANCE.openWallet(this);
            finish();
        } else {
            setResult(resultCode);
            finish();
        }
    }

    @Override
    public int getThemeColor() {
        return toolbarColor;
    }

    /**
     * This is a colour resource id, not a resolved colour value, and getThemeColor returns it.
     */
    public final int toolbarColor = R.color.green_dark;
}
