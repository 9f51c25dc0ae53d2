/*
 * Shows the result of a payment redirect and routes the user back home. start2 puts the redirect
 * URL in the intent data, and handleIntent, run from onCreate and onNewIntent, takes and clears
 * the basket, then reads the failure and transaction_id query parameters. On success it clears the
 * basket state, fetches the transaction for OrderSubscriber, waits on the order status and starts
 * a five-minute countdown shown in the timer text. On failure or missing data it goes straight to
 * HomeActivity. onDestroy cancels the order-status subscription and the timer.
 */
package com.g2a.marketplace.views.payment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.g2a.marketplace.AppController;
import com.g2a.marketplace.R;
import com.g2a.marketplace.managers.AnalyticsTracker;
import com.g2a.marketplace.managers.BasketManager;
import com.g2a.marketplace.managers.ErrorAction;
import com.g2a.marketplace.managers.OrderSubscriber;
import com.g2a.marketplace.managers.SessionManager;
import com.g2a.marketplace.models.basket.Basket;
import com.g2a.marketplace.request.ProductApi;
import com.g2a.marketplace.utils.AppUtils;
import com.g2a.marketplace.utils.BaseActivity;
import com.g2a.marketplace.utils.PaymentTimer;
import com.g2a.marketplace.views.home.HomeActivity;

import rx.subscriptions.CompositeSubscription;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class PaymentResponseActivity extends BaseActivity implements PaymentTimer.CountdownListener {

  public static final List<String> pendingStatuses =
      Arrays.asList("pending", "processing", "pending_payment");

  @BindView(R.id.timer) TextView timer;
  @BindView(R.id.progress_view) View progress;
  @BindView(R.id.small_progress) View smallProgress;
  @BindView(R.id.view_order) TextView viewOrder;

  /**
   * Holds the order-status subscription, so onDestroy can unsubscribe it and its handlers stop
   * receiving results.
   */
  private final CompositeSubscription subscriptions = new CompositeSubscription();
  private SessionManager sessionManager;
  private AnalyticsTracker analyticsTracker;
  private CountDownTimer countDownTimer;

  /**
   * The URL becomes the intent data, so its query parameters drive handleIntent. Example: a URL
   * ending in ?failure=0&transaction_id=42 gives failed "0" and transactionId "42".
   */
  public static void start2(String uri, Activity activity) {
    Intent intent = new Intent(activity, PaymentResponseActivity.class);
    intent.setData(Uri.parse(uri));
    activity.startActivity(intent);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_payment_responose);
    this.getWindow().setBackgroundDrawable(null);
    ButterKnife.bind(this);

    this.analyticsTracker = AppController.getInstance().analyticsTracker;
    this.sessionManager = SessionManager.getInstance();

    // configure text
    final String myOrders = getString(R.string.my_g2a) + " \u00bb " + getString(R.string.my_orders);
    viewOrder.setText(AppUtils.styleText(getString(R.string.view_orders), myOrders, false));

    handleIntent(getIntent());
  }

  @Override protected void onDestroy() {
    super.onDestroy();

    if (!subscriptions.isUnsubscribed()) {
      subscriptions.unsubscribe();
    }

    // Cancelling stops onTick and onFinish from touching views after destroy.
    if (this.countDownTimer != null) {
      this.countDownTimer.cancel();
    }
    this.countDownTimer = null;
  }

  @Override protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    handleIntent(intent);
  }

  private void handleIntent(Intent intent) {
    final Uri data = intent.getData();

    // The basket is taken and reset to null before any branch runs, whatever the outcome. Only the
    // success path uses this snapshot, through OrderSubscriber.
    final Basket basket = BasketManager.getBasket();
    BasketManager.setBasket(null);

    if (data != null) {
      final String transactionId = data.getQueryParameter("transaction_id");
      final String failed = data.getQueryParameter("failure");

      // Read before the clear() call below, so the success path uses the ids that were present
      // when the redirect arrived.
      final String orderId = BasketManager.getOrderId();
      final String userId = BasketManager.getUserId();

      // Only the exact string "0" counts as success. "1", any other value or a missing parameter
      // takes the failure branch.
      if ("0".equals(failed)) {
        // clear cart, fetch order
        BasketManager.clear();
        sessionManager.onOrderPlaced();

        // Without a transaction_id no transaction is fetched, but the order status is still
        // awaited.
        if (transactionId != null) {
          ProductApi.fetchTransaction(transactionId)
              .subscribe(new OrderSubscriber(this.analyticsTracker, userId, basket),
                  ErrorAction.create());
        }

        final PaymentResponseActivity activity = PaymentResponseActivity.this;
        // Added to subscriptions so onDestroy unsubscribes it. The handler turns the order's
        // status into a toast icon, then leaves for HomeActivity.
        subscriptions.add(ProductApi.awaitOrderStatus(orderId, pendingStatuses)
            .subscribe(order -> {
              int icon = 0;
              switch (order.getStatus()) {
                case "canceled":
                  icon = R.drawable.ic_order_cancelled_13dp;
                  break;
                case "complete":
                  icon = R.drawable.ic_order_complete_13dp;
                  break;
                case "payment_review":
                  icon = R.drawable.ic_order_payment_review;
                  break;
                case "holded":
                  icon = R.drawable.ic_order_holded;
                  break;
                case "closed":
                  icon = R.drawable.ic_order_closed;
                  break;
                case "new":
                  icon = R.drawable.ic_order_new;
                  break;
              }
              // A status with no case above leaves icon at 0 and falls back to a plain short
              // toast.
              if (icon > 0) {
                AppUtils.showIconToast(activity.getApplicationContext(), R.string.transaction_success_text,
                    icon, Toast.LENGTH_LONG);
              } else {
                Toast.makeText(activity.getApplicationContext(), R.string.transaction_success_text,
                    Toast.LENGTH_SHORT).show();
              }

              Intent newIntent = new Intent(activity, HomeActivity.class);
              newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
              // The success outcome is passed through the navigation extra, as PaymentActivity
              // does for failure.
              newIntent.putExtra("HOME_EXTRA_NAVIGATION", "shop://market.example?failure=0");
              activity.startActivity(newIntent);
              activity.finish();
            }, throwable -> {
              Toast.makeText(activity.getApplicationContext(), R.string.error_subtitle,
                  Toast.LENGTH_SHORT).show();
              // On an error the user gets the generic error toast and the same plain home
              // navigation as the continue button.
              activity.onNavigateToHome();
            }));

        // handle the 5min timer
        this.countDownTimer = new PaymentTimer(5 * 60 * 1000, PaymentResponseActivity.this).start();
      } else {
        // payment failed, go back to the main activity
        Toast.makeText(getApplicationContext(), R.string.error_subtitle,
            Toast.LENGTH_SHORT)
            .show();
        analyticsTracker.trackPaymentFailure();

        // The failure outcome is passed to HomeActivity in the navigation extra, matching the
        // WebView's failure branch.
        Intent newIntent = new Intent(this, HomeActivity.class);
        newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        newIntent.putExtra("HOME_EXTRA_NAVIGATION", "shop://market.example?failure=1");
        startActivity(newIntent);
        finish();
      }
    } else {
      // unable to handle redirect response
      Intent newIntent = new Intent(this, HomeActivity.class);
      // With no data, no outcome extra is set, so HomeActivity receives a plain navigation.
      newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
      startActivity(newIntent);
      finish();
    }
  }

  // COUNTDOWN UI ---------------------------------------------------------------------------------

  @OnClick(R.id.continue_marketplace) public void onNavigateToHome() {
    // Also called from the order-status error handler, not only from the continue button.
    Intent newIntent = new Intent(this, HomeActivity.class);
    newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    startActivity(newIntent);
    finish();
  }

  @Override
  public final void onTick(long millisUntilFinished) {
    // Formats minutes and leftover seconds as m:ss. Example: 125000 ms gives 2 minutes and 125 −
    // 120 = 5 seconds, shown as "2:05". The five-minute timer counts down from about "5:00", which
    // is 300000 ms.
    timer.setText(String.format(Locale.getDefault(), "%01d:%02d",
        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
            - TimeUnit.MINUTES.toSeconds(
            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
  }

  @Override
  public final void onFinish() {
    // When the countdown ends, the timer text gives way to the full progress view and the small
    // spinner is hidden. The order-status subscription keeps running.
    progress.setVisibility(View.VISIBLE);
    timer.setVisibility(View.INVISIBLE);
    smallProgress.setVisibility(View.GONE);
  }
}
