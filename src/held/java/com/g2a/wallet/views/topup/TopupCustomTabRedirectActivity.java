package com.g2a.wallet.views.topup;

import android.os.Bundle;

import app.modules.common.BaseActivity;
import app.modules.common.NavigationHelper;
import app.modules.common.deeplink.DeepLinkHandler;
import app.modules.wallet.deeplink.topup.RedirectHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Receives the Custom Tabs redirect and passes its URI on.
 * {@link #redirectPending} is set while this activity is alive.
 */
public final class TopupCustomTabRedirectActivity extends BaseActivity {

    /**
     * Static, so every instance shares one flag. It is not kept if the process dies.
     */
    public static boolean redirectPending;

    @Override
    public void skipDefaultSetup() {
    }

    @Override
    public void finish() {
        // The transition override comes after super.finish() so the close animation is replaced by
        // none.
        super.finish();
        //  remove activity close animation
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set before the redirect is handled so isRedirectPending reads true while handling runs.
        redirectPending = true;

        // mask 20: the two null arguments take their default values
        DeepLinkHandler.handleRedirect$default(
                RedirectHandler.INSTANCE,
                this,
                getIntent().getData(),
                null,
                new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        // This callback opens the wallet and closes this activity without an
                        // animation.
                        NavigationHelper.INSTANCE.openWallet(TopupCustomTabRedirectActivity.this);
                        finish();
                        return Unit.INSTANCE;
                    }
                },
                null,
                20,
                null
        );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Any destroyed instance clears the shared flag.
        redirectPending = false;
    }
}
