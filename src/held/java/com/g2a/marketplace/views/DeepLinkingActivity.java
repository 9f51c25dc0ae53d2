/*
 * Handles intents that carry a link. When the app is locked, it sends the user to StartingActivity
 * and finishes. Otherwise an intent without data opens HomeActivity. A URI whose host is
 * "store.deeplinks.example" is resolved asynchronously, with the result going to DynamicLinkAction
 * or DynamicLinkErrorAction. Any other URI goes to handleUri, which records affiliate parameters
 * with AdvertisingIdTracker before opening the URI through UriNavigator, with a fallback to the
 * home screen. CheckoutCustomTabActivity.keepOpen is set to true in onCreate, before the lock
 * check, and cleared in onDestroy.
 */
package com.g2a.marketplace.views;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.g2a.marketplace.provider.order.AdvertisingIdTracker;
import com.g2a.marketplace.views.checkout.CheckoutCustomTabActivity;
import com.g2a.marketplace.views.home.HomeActivity;

import app.core.common.BaseActivity;
import app.core.common.navigation.UriNavigator;
import app.core.common.util.rx.RxHandler;
import app.core.market.data.auth.AuthManager;
import app.core.market.data.links.LinkResolver;
import app.core.market.launch.DynamicLinkAction;
import app.core.market.launch.DynamicLinkErrorAction;
import g.h.a.f.r.h;
import g.h.b.c;
import g.h.b.l.c.e;
import g.h.b.l.c.i;

import t0.n;
import t0.t.b.j;

import x0.r;
import x0.x;
import x0.y;

public final class DeepLinkingActivity extends BaseActivity {

    public y subscription;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean redirected = true;
        CheckoutCustomTabActivity.keepOpen = true;
        AuthManager authCompanion = AuthManager.Companion;
        if (AuthManager.getInstance().getLockSettings().isAppLocked()) {
            Intent intent = new Intent(this, StartingActivity.class).setFlags(268468224);
            startActivity(intent);
            finish();
        } else {
            redirected = false;
        }
        if (redirected) {
            return;
        }
        Intent intent = this.getIntent();
        Uri data = intent.getData();
        if (data == null) {
            startHomeActivity();
        } else if (j.a(data.getHost(), "store.deeplinks.example")) {
            Class<g.h.b.l.a> dynamicLinksClass;
            Class lockClass = dynamicLinksClass = g.h.b.l.a.class;
            g.h.b.l.a dynamicLinks;
            // Both blocks lock the same class object. Java monitors are re-entrant, so the inner
            // synchronized does not block the thread that already holds the outer one.
            synchronized (dynamicLinksClass) {
                c firebaseApp = c.b();
                synchronized (lockClass) {
                    firebaseApp.a();
                    dynamicLinks = firebaseApp.d_4.a(dynamicLinksClass);
                }
            }
            e dynamicLinksImpl = (e) dynamicLinks;
            h task = dynamicLinksImpl.a.doWrite(new i(dynamicLinksImpl.b, data.toString()));
            r dynamicLinkObservable = r.M(subscriber -> RxHandler.emitTask(task, (x) subscriber));
            r scheduled = dynamicLinkObservable.L(x0.g0.a.c()).A(x0.z.c.a.a()).O(x0.g0.a.c());
            // The subscription is kept so that onDestroy can unsubscribe if the resolution has not
            // finished by then.
            subscription = scheduled.K(new DynamicLinkAction<>(this), new DynamicLinkErrorAction<>(this));
        } else {
            this.handleUri(data);
        }
    }

    @Override
    public void onDestroy() {
        y subscription = this.subscription;
        if (subscription != null) {
            subscription.unsubscribe();
        }

        super.onDestroy();
        CheckoutCustomTabActivity.keepOpen = false;
    }

    public static final void dispatchUri(DeepLinkingActivity activity, Uri uri) {
        activity.handleUri(uri);
    }

    public static final void openHome(DeepLinkingActivity activity) {
        // Lets the local HomeFallback class below reach startHomeActivity.
        activity.startHomeActivity();
    }

    public final void handleUri(Uri uri) {
        if (uri == null) {
            return;
        }
        AdvertisingIdTracker trackerCompanion = AdvertisingIdTracker.Companion;
        // Affiliate parameters are recorded before navigation, so they are saved even when the URI
        // ends up on the home fallback.
        AdvertisingIdTracker.getInstance().handleAffiliateLink(uri);
        // Passed to UriNavigator.openUri as its fallback. When run, it opens HomeActivity and
        // finishes this activity.
        final class HomeFallback extends t0.t.b.k implements t0.t.a.a<n> {
            @Override
            public n a() {
                DeepLinkingActivity.openHome(DeepLinkingActivity.this);
                return n.a;
            }

            public HomeFallback() {
                super(0);
            }
        }
        UriNavigator.openUri(LinkResolver.INSTANCE, this, uri, null, new HomeFallback(), null, 20, null);
    }

    public final void startHomeActivity() {
        HomeActivity.Companion homeCompanion = HomeActivity.Companion;
        // EXTRA_PAGE 0 is passed to HomeActivity, and this activity finishes right after starting
        // it.
        Intent intent = new Intent(this, HomeActivity.class).addFlags(603979776).putExtra("EXTRA_PAGE", 0);
        startActivity(intent);
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Each finish goes through this override, including those from startHomeActivity and the
        // lock redirect, so they all apply the same transition.
        this.overridePendingTransition(17432576, 17432577);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Unlike onCreate, a new intent skips both the lock check and the host check: any URI goes
        // straight to handleUri.
        Uri data = intent.getData();
        if (data != null) {
            handleUri(data);
            return;
        }
        startHomeActivity();
    }
}
