/*
 * Handles the payment URL that ends checkout. It reads a result code from the URL and records a
 * success or failure analytics event keyed by the last order's increment id. It then either opens
 * order details on top of the main screen or shows a failure toast, and finishes with a matching
 * activity result. The presenter comes from a Kotlin Lazy on the presenter's companion, so every
 * instance of this activity reads the same presenter and its order store.
 */
package com.g2a.marketplace.views.checkout;

import android.content.Intent;
import android.net.Uri;

import androidx.core.content.ContextCompat;

import com.g2a.marketplace.views.orders.details.OrderFinalizeActivity;

import shop.core.main.DrawableRes;
import shop.core.main.StringRes;
import shop.core.main.checkout.presenter.CheckoutPresenter;
import shop.core.main.tracking.CheckoutAnalytics;
import shop.core.common.NavigationHelper;
import shop.core.common.messages.MessageUtils;
import shop.core.common.events.EventSender;
import shop.core.common.activity.BaseActivity;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.text.StringsKt;

import o0.a0.t;

public final class CheckoutCustomTabActivity extends BaseActivity {
    public final CheckoutPresenter presenter;
    /**
     * Static, so one value is shared by every instance and read through isKeepOpen.
     */
    public static boolean keepOpen;

    public CheckoutCustomTabActivity() {
        CheckoutPresenter.Companion companion = CheckoutPresenter.Companion;
        Lazy lazyPresenter = CheckoutPresenter.lazyInstance;
        CheckoutPresenter.Companion companionAgain = CheckoutPresenter.Companion;
        // The presenter is resolved in the constructor, so the first activity built creates it and
        // later ones reuse that value.
        presenter = ((CheckoutPresenter)lazyPresenter.getValue());
    }

    @Override
    public boolean isKeepOpen() {
        return keepOpen;
    }

    @Override
    public void onPaymentUrl(String url, boolean viaBrowser) {
        // When the URL carries no code, result falls back to 1, so such a URL takes the failure
        // path below.
        Integer resultCode = CheckoutPresenter.Companion.getResultCode(url);
        // -1 marks a successful payment, anything else a failed one
        int result = resultCode != null ? resultCode.intValue() : 1;
        CheckoutPresenter checkoutPresenter = this.presenter;
        String lastOrderIncrementId = checkoutPresenter.orderStore.getLastOrder().getOrderIncrementId();
        CheckoutAnalytics checkoutAnalytics = checkoutPresenter.checkoutAnalytics;
        if(result == -1) {
            if(checkoutAnalytics == null) {
                throw null;
            }

            if(lastOrderIncrementId != null) {
                // toLongOrNull yields null for a non-numeric id, and then no event is sent;
                // "100045" becomes 100045L and is tracked.
                Long transactionId = StringsKt.toLongOrNull(lastOrderIncrementId);
                if(transactionId != null) {
                    long id = transactionId.longValue();
                    // Success goes to both the analytics tracker and the event sender, while
                    // failure is only tracked.
                    checkoutAnalytics.analytics.track("payment_success_viewed", new Pair[]{new Pair<>("magento_transaction_id", Long.valueOf(id))});
                    EventSender.sendEvent(checkoutAnalytics.eventSender, "MA_UX_skynet_payment_success_viewed", t.l(new Pair[]{new Pair<>("magento_transaction_id", Long.valueOf(id))}), null, 4);
                }
            }
        } else {
            if(checkoutAnalytics == null) {
                throw null;
            }

            if(lastOrderIncrementId != null) {
                Long transactionId = StringsKt.toLongOrNull(lastOrderIncrementId);
                if(transactionId != null) {
                    long id = transactionId.longValue();
                    checkoutAnalytics.analytics.track("payment_failed_viewed", new Pair[]{new Pair<>("magento_transaction_id", Long.valueOf(id))});
                }
            }
        }

        if(result == -1) {
            this.openOrderDetails(url);
        } else {
            this.showFailure(url);
        }

        // Showing the failure has already finished this activity; when the payment ran in a
        // browser, the main screen is started as well.
        if(viaBrowser && result != -1) {
            this.startActivity(NavigationHelper.INSTANCE.mainIntent(this));
        }
    }

    public void showFailure(String url) {
        MessageUtils.showToast(this, StringRes.transaction_failed, DrawableRes.ic_cart_error_toast, 1);
        this.setResult(1);
        this.finish();
    }

    public void openOrderDetails(String url) {
        Uri uri = Uri.parse(url);

        Intent intent = NavigationHelper.INSTANCE.mainIntent(this);
        // The payment URL is passed on as intent data, so the order screen gets the same URL this
        // method received.
        Intent orderDetailsIntent = (new Intent(this, OrderFinalizeActivity.class)).setData(uri).addFlags(603979776);
        ArrayList intentList = new ArrayList();
        intentList.add(intent);
        // List order sets the back stack: the main screen goes first, so pressing back from order
        // details returns to it.
        intentList.add(orderDetailsIntent);
        if(intentList.isEmpty()) {
            throw new IllegalStateException("No intents added to TaskStackBuilder; cannot startActivities");
        } else {
            Intent[] intentArray = (Intent[])intentList.toArray(new Intent[intentList.size()]);
            // the first intent of the back stack starts a new task
            intentArray[0] = (new Intent(intentArray[0])).addFlags(268484608);
            ContextCompat.startActivities(this, intentArray, null);
        }

        // -1 reports success to the caller, the counterpart of the 1 set in showFailure.
        this.setResult(-1);
        this.finish();
    }
}
