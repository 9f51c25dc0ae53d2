/*
 * Decides where an incoming link should land and starts that screen instead of showing anything of
 * its own. onCreate first checks the lock state. When it is locked, the user goes to the starting
 * screen in a fresh task and the link data is never read. Otherwise the intent's URI is matched
 * against routes in a fixed order: weekly sale, product slug, payment result, gift card, and then
 * home for anything else. Only the slug route waits on a network call; its lookup goes into a
 * field that onDestroy unsubscribes, and any failure or exception falls back to openHome.
 */
package com.g2a.marketplace.views.details;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.crashlytics.android.Crashlytics;
import com.g2a.marketplace.customtabs.CustomTabActivity;
import com.g2a.marketplace.managers.LockDefaults;
import com.g2a.marketplace.request.ProductApi;
import com.g2a.marketplace.utils.BaseActivity;
import com.g2a.marketplace.views.StartingActivity;
import com.g2a.marketplace.views.checkout.CheckoutActivity;
import com.g2a.marketplace.views.home.HomeActivity;

/**
 * Routes incoming deep links to the matching screen.
 */
public class DeepLinkingActivity extends BaseActivity {

    private final String tag = "DeepLinkingActivity";

    /**
     * Receives the slug route's product lookup; onDestroy calls unsubscribe on it when the
     * activity is destroyed.
     */
    private final d.j.b_2 subscriptions = new d.j.b_2();

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        boolean isRedirected;
        // When locked, NEW_TASK with CLEAR_TASK makes StartingActivity the only screen in a new
        // task. isRedirected then keeps the link routing below from also running, so the link is
        // dropped rather than deferred.
        if (LockDefaults.isLocked(LockDefaults.getInstance())) {
            // Go through the starting screen first
            Intent startIntent = new Intent(this, StartingActivity.class);
            startIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(startIntent);
            android.support.v4.app.a_2.b(this);
            isRedirected = true;
        } else {
            isRedirected = false;
        }

        if (!isRedirected) {

            //The intent is extracted and it is checked
            Intent intent = getIntent();

            //The data from the intent filter will be checked in order to extract the slug parameter
            Uri data = intent.getData();

            // An intent with no URI has nothing to route and goes straight to home.
            if (data != null) {
                // Any exception while reading or routing the URI is caught below and sends the
                // user home. One example is getQueryParameter on a non-hierarchical URI.
                try {

                    String dataString = data.toString();
                    String slug = data.getQueryParameter("slug");
                    //Fall back to the product_slug parameter
                    if (TextUtils.isEmpty(slug)) {
                        slug = data.getQueryParameter("product_slug");
                    }

                    // The routes are substring and prefix tests on the whole URI string, so their
                    // order decides ties. A link holding weeklysale wins even if it also has a
                    // slug: ?slug=abc&x=weeklysale opens home with the weekly sale extra. A slug
                    // likewise wins over the payment result and gift card checks.
                    if (dataString.contains("weeklysale")) {
                        Intent homeIntent = new Intent(this, HomeActivity.class);
                        homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        homeIntent.putExtra("HOME_EXTRA_NAVIGATION", "DEEPLINK_WEEKLYSALE");
                        this.startActivity(homeIntent);
                        android.support.v4.app.a_2.b(this);
                    } else if (slug != null && slug.length() > 0) {

                        //The slug is expected to end with .html
                        if (!slug.endsWith(".html")) {
                            // Example: slug=some-game becomes some-game.html, while some-game.html
                            // is left as it is.
                            slug += ".html";
                        }

                        // The lookup uses the normalized slug, and SlugProductLoadedAction
                        // receives that same slug along with this activity. Any error from the
                        // lookup opens home.
                        subscriptions.a(ProductApi.getProductDetailsBySlug(slug).a(
                                new SlugProductLoadedAction(this, slug),
                                throwable -> openHome()));
                    } else if (dataString.startsWith("shop://shop.example?failure=1") || dataString.startsWith("shop://shop.example?failure=0")) {
                        // Payment result links are passed on with their original URI under
                        // ACTION_PAYMENT_RESULT. CLEAR_TOP with SINGLE_TOP lets a CheckoutActivity
                        // already in the back stack receive the intent instead of a new copy being
                        // made. finish() then closes this screen with the fade set below.
                        Intent checkoutIntent = new Intent(this, CheckoutActivity.class);
                        checkoutIntent.setAction(CustomTabActivity.ACTION_PAYMENT_RESULT);
                        checkoutIntent.setData(data);
                        checkoutIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(checkoutIntent);
                        finish();

                    } else if (dataString.contains("giftcard")) {
                        // getQueryParameter returns null when code is absent, and that null is
                        // still passed as the DEEPLINK_CODE extra.
                        final String giftCardCode = data.getQueryParameter("code");
                        Intent homeIntent = new Intent(this, HomeActivity.class);
                        homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        homeIntent.putExtra("HOME_EXTRA_NAVIGATION", "DEEPLINK_GIFTCARD");
                        homeIntent.putExtra("DEEPLINK_CODE", giftCardCode);
                        startActivity(homeIntent);
                        android.support.v4.app.a_2.b(this);
                    } else {
                        // A link that matches no route is reported to Crashlytics as a non-fatal
                        // exception, with the full URI, before the fallback to home.
                        Crashlytics.logException(new RuntimeException("Not supported deepLink: " + dataString));

                        /* DEFAULT TO THE HOME */
                        openHome();
                    }
                } catch (Exception e) {
                    /* DEFAULT TO THE HOME */
                    openHome();
                }
            } else {
                openHome();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the pending slug lookup, if any, together with the activity.
        subscriptions.unsubscribe();
    }

    /**
     * This method creates and starts the open home intent
     */
    final void openHome() {
        Intent intent = new Intent(DeepLinkingActivity.this, HomeActivity.class);
        // NEW_TASK with CLEAR_TASK replaces the whole task with HomeActivity. The weekly sale and
        // gift card routes instead use CLEAR_TOP, which keeps the screens below an existing home.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        android.support.v4.app.a_2.b(DeepLinkingActivity.this);
    }

    @Override
    public void finish() {
        super.finish();
        // Because finish itself is overridden, every finish of this activity gets the fade,
        // including the payment result route.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

}
