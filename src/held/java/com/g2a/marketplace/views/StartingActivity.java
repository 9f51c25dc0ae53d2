/*
 * Launch screen whose onCreate hands its work to StartupHelper and registers every stream it
 * starts in helper.subscriptions, which onDestroy unsubscribes. When the app is locked, it
 * refreshes the session and routes the result to the LockedRefresh actions. Without an active
 * connected network, it sets the progress bar's visibility to 8, shows the no_internet toast, and
 * starts a 500 ms timer handled by OfflineTimerAction. When online, it refreshes the session,
 * updates currencies with a timeout of 6 or 10 seconds, and hands the result to
 * CurrencyUpdatedAction or CurrencyUpdateErrorAction.
 */
package com.g2a.marketplace.views;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ProgressBar;

import com.g2a.marketplace.views.locks.LockAppActivity;

import app.core.common.BaseActivity;
import app.core.common.util.ToastUtils;
import app.core.market.launch.CurrencyUpdateAction;
import app.core.market.launch.CurrencyUpdateErrorAction;
import app.core.market.launch.CurrencyUpdateFallback;
import app.core.market.launch.CurrencyUpdateMapper;
import app.core.market.launch.CurrencyUpdatedAction;
import app.core.market.launch.LockedRefreshAction;
import app.core.market.launch.LockedRefreshErrorAction;
import app.core.market.launch.OfflineTimerAction;
import app.core.market.launch.OfflineTimerErrorAction;
import app.core.market.launch.StartupHelper;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import x0.c0.a.f0;
import x0.c0.a.h0;
import x0.r;

public final class StartingActivity extends BaseActivity {
    /**
     * Created on first use. It maps a view id to its view, so findViewById runs only once for each
     * id.
     */
    public HashMap viewCache;

    public final StartupHelper startupHelper = new StartupHelper(this, null, null, null, null, 30);

    public final void openLockScreen() {
        Intent intent = new Intent(this, LockAppActivity.class).addFlags(603979776)
                .putExtra("LOCK_EXTRA", (Parcelable) null);
        startActivity(intent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(com.g2a.marketplace.R.layout.activity_starting);

        StartupHelper helper = this.startupHelper;
        if (helper.authManager.getLockSettings().isAppLocked()) {
            helper.subscriptions.a(helper.authManager.refreshSession().K(new LockedRefreshAction<>(helper), new LockedRefreshErrorAction<>(helper)));
        }
        else {
            ConnectivityManager connectivityManager = (ConnectivityManager) ((Context) helper.activity).getSystemService("connectivity");
            NetworkInfo activeNetworkInfo;
            boolean isInternetConnectivityEnable;
            // A null ConnectivityManager or no active network counts as offline, the same as a
            // network that is not connected.
            if (connectivityManager != null && (activeNetworkInfo = connectivityManager.getActiveNetworkInfo()) != null) {
                isInternetConnectivityEnable = activeNetworkInfo.isConnected();
            } else {
                isInternetConnectivityEnable = false;
            }
            if (!isInternetConnectivityEnable) {
                StartingActivity activity = helper.activity;
                int progressBarId = app.core.ui.R.id.progress_bar;
                if (activity.viewCache == null) {
                    activity.viewCache = new HashMap<>();
                }
                View view = (View) activity.viewCache.get(progressBarId);
                if (view == null) {
                    view = activity.findViewById(progressBarId);
                    activity.viewCache.put(progressBarId, view);
                }
                // The cast requires the progress_bar view to be a ProgressBar; any other view type
                // throws ClassCastException.
                View progressBar = (ProgressBar) view;
                progressBar.setVisibility(8);
                ToastUtils.show(helper.activity, com.g2a.marketplace.R.string.no_internet);
                x0.i0.b subscriptions = helper.subscriptions;
                TimeUnit unit = TimeUnit.MILLISECONDS;
                x0.u scheduler = x0.g0.a.a();
                r timer = r.M(new h0(500L, unit, scheduler));

                subscriptions.a(g.c.b.a.a.D(timer.L(x0.g0.a.c()).A(x0.z.c.a.a()),
                        "subscribeOn(Schedulers.i\u2026scribeOn(Schedulers.io())").K(new OfflineTimerAction<>(helper), new OfflineTimerErrorAction<>(helper)));
            }
            else {
                helper.authManager.refreshSession();
                // True when "CURRENCY_LAST_UPDATE" has been stored. It also goes to
                // CurrencyUpdateMapper, not only into the timeout below.
                boolean updateDelay = helper.currencyManager.preferences.contains("CURRENCY_LAST_UPDATE");
                x0.i0.b subscriptions = helper.subscriptions;
                r currencyUpdate = helper.currencyManager.updateCurrencies().l(new CurrencyUpdateMapper<>(helper, updateDelay)).E(CurrencyUpdateFallback.INSTANCE).s(new CurrencyUpdateAction<>(helper));
                // Waits less when currencies were already stored once.
                long timeout = updateDelay ? 6L : 10L;
                TimeUnit unit = TimeUnit.SECONDS;
                x0.u scheduler = x0.g0.a.a();
                // The timeout and its unit go into f0 together with the currency stream. For
                // example, a stored update time gives 6 seconds and none gives 10.
                subscriptions.a(g.c.b.a.a.D(g.c.b.a.a.C(r.M(new f0<>(currencyUpdate, timeout, unit, scheduler, null)),
                        "currencyManager.updateCu\u2026se 10L, TimeUnit.SECONDS)").A(x0.z.c.a.a()),
                        "subscribeOn(Schedulers.i\u2026scribeOn(Schedulers.io())").K(new CurrencyUpdatedAction<>(helper), new CurrencyUpdateErrorAction<>(helper)));
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
        this.overridePendingTransition(17432576, 17432577);
    }

    @Override
    public void onDestroy() {
        // Cancels the subscriptions that onCreate added, so their actions do not run for a
        // destroyed activity.
        this.startupHelper.subscriptions.unsubscribe();
        super.onDestroy();
    }


    @Override
    public void checkAppLock() {
    }
}
