/*
 * Shows the progress of a Steam trade for one exchange id passed in the launching intent, and
 * moves the screen through four states: generating, delivery, error and complete. setState is the
 * one place that sets the visible layout, the countdown and the status request for each state. It
 * is called from onCreate and from the confirm button, and because it is package-private, other
 * classes in this package can call it too. The current state is saved in onSaveInstanceState and
 * replayed through setState when the activity is recreated. The button under the steam label does
 * a different thing in each state, and Back asks for confirmation in a dialog instead of closing
 * the screen.
 */
package com.g2a.marketplace.views.orders.trade;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.g2a.marketplace.R;
import com.g2a.marketplace.request.ProductApi;
import com.g2a.marketplace.utils.AppUtils;
import com.g2a.marketplace.utils.BaseActivity;
import com.g2a.marketplace.utils.CancelPaymentListener;
import com.g2a.marketplace.utils.PaymentTimer;
import com.g2a.marketplace.views.home.HomeActivity;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class TradeProcessActivity extends BaseActivity implements PaymentTimer.CountdownListener {

    /**
     * Bundle key for the state value; it is written in onSaveInstanceState and read back in
     * onCreate.
     */
    private static final String SAVE_STATE = "SAVE_STATE";
    /**
     * Intent extra that carries the exchange id as a long; without it, onCreate finishes the
     * activity at once.
     */
    public static final String EXTRA_EXCHANGE_ID = "EXTRA_EXCHANGE_ID";
    private final int timeoutMs = 120000; //2 minutes

    @BindView(R.id.trade_title)
    TextView tradeTitle;

    @BindView(R.id.trade_subtitle)
    TextView tradeSubtitle;

    @BindView(R.id.open_steam_account)
    TextView openSteamText;

    @BindView(R.id.progress_view)
    View progress;

    @BindView(R.id.trade_footer)
    View footerView;

    @BindView(R.id.trade_complete_image)
    ImageView completeImage;

    @BindView(R.id.trade_complete_btn)
    View completeTradeBtn;

    @BindView(R.id.open_steam_btn)
    View openSteambtn;

    /**
     * Holds the status request started in requestTradeStatus; it is released in onDestroy.
     */
    private final d.j.b_2 subscription = new d.j.b_2();
    /**
     * Starts at -1, which matches no State constant, so the first setState call always passes its
     * change check and builds the layout.
     */
    private int state = -1;
    /**
     * Set only once a delivery state has begun; it is cancelled on every state change and in
     * onDestroy, so ticks stop writing to the title.
     */
    private CountDownTimer countdownTimer;
    private long exchangeId;
    /**
     * Kept so that Back does not stack a second dialog, and so that onDestroy can dismiss a dialog
     * that is still showing.
     */
    private AlertDialog cancelDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trade_process);
        ButterKnife.bind(this);

        final Intent intent = getIntent();
        // Returning right after finish keeps setState, and with it the status request, from
        // running without an id.
        if (intent == null || !intent.hasExtra(EXTRA_EXCHANGE_ID)) {
            finish();
            return;
        }

        exchangeId = intent.getLongExtra(EXTRA_EXCHANGE_ID, -1);
        // On recreation the saved state is replayed, and since state is -1 in the new instance its
        // branch runs again: a saved DELIVERY, for example, restarts the countdown from the full
        // timeout, not from the time that was left.
        if (savedInstanceState != null) {
            setState(savedInstanceState.getInt(SAVE_STATE, State.GENERATING));
        } else {
            setState(State.GENERATING);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The status request, the countdown and the dialog are stopped together, so no callback
        // updates views or shows a dialog for a destroyed activity.
        if (!subscription.isUnsubscribed()) subscription.unsubscribe();
        cancelCountdown();
        countdownTimer = null;
        if (cancelDialog != null && cancelDialog.isShowing()) cancelDialog.dismiss();
        cancelDialog = null;
    }

    @Override
    public void onBackPressed() {
        // Back never reaches super here, so the activity closes only through the dialog's positive
        // button, which is handled by CancelPaymentListener.
        if (cancelDialog == null || !cancelDialog.isShowing()) {
            cancelDialog = new AlertDialog.Builder(this)
                    .setMessage(R.string.trade_cancel)
                    .setCancelable(true)
                    .setPositiveButton(android.R.string.yes, new CancelPaymentListener(this))
                    .setNegativeButton(android.R.string.no, null)
                    .create();
            // The dialog buttons are only created once the dialog is shown, so their colours are
            // set after show() and each button is null-checked.
            cancelDialog.show();
            final Button positive = cancelDialog.getButton(AlertDialog.BUTTON_POSITIVE);
            if (positive != null) positive.setTextColor(getResources().getColor(R.color.blue));
            final Button negative = cancelDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            if (negative != null) negative.setTextColor(getResources().getColor(R.color.grey_8));
        }
    }

    /**
     * Both the success and the error action paired with the status call get this activity, and new
     * ones are created on each call.
     */
    private void requestTradeStatus(long id) {
        subscription.a();
        subscription.a(ProductApi.getTradeStatus(id)
                .a(new TradeStatusAction(this), new TradeStatusErrorAction(this)));
    }

    private void cancelCountdown() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
    }

    @OnClick(R.id.open_steam_btn)
    public void onOpenSteamAccountClick(View v) {
        // In GENERATING the button is INVISIBLE and gets no clicks, so this switch acts only in
        // the other three states; in ERROR the button carries the try-again label set in setState.
        switch (state) {
            case State.GENERATING:
            case State.DELIVERY:
                AppUtils.openUrl(this, "https://steamcommunity.com/id/me/tradeoffers");
                break;
            case State.ERROR:
                android.support.v4.app.a_2.b(this);
                break;
            case State.COMPLETE: {
                // If a home screen already sits in the task, the activities above it are closed,
                // and finish also removes this screen from the back stack.
                final Intent intent = new Intent(this, HomeActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                break;
            }
        }
    }

    @OnClick(R.id.trade_complete_btn)
    public void onConfirmClicked() {
        // The button is visible only in DELIVERY; it marks the trade complete on this screen
        // without any request.
        setState(State.COMPLETE);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Splits the remaining time into whole minutes and leftover seconds: 90500 ms gives 1
        // minute and 90 - 60 = 30 seconds.
        tradeTitle.setText(String.format(Locale.getDefault(), getString(R.string.trade_progress_title),
                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));

    }

    @Override
    public final void onFinish() {
        // Replaces the timed title with a fixed label once the countdown reaches zero.
        tradeTitle.setText(R.string.trading);
    }

    /**
     * Passing the current state again does nothing, so repeated calls do not restart the countdown
     * or the request. Each branch sets every view it controls, so the result does not depend on
     * the previous state.
     */
    final void setState(int state) {
        if (this.state != state) {
            this.state = state;
            switch (this.state) {
                case State.DELIVERY:
                    completeTradeBtn.setVisibility(View.VISIBLE);
                    completeImage.setVisibility(View.GONE);
                    progress.setVisibility(View.VISIBLE);
                    footerView.setVisibility(View.VISIBLE);
                    openSteambtn.setVisibility(View.VISIBLE);
                    openSteamText.setText(R.string.open_steam_account);
                    openSteamText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    // Any earlier countdown is cancelled before the new one replaces the field, so
                    // two timers never write the title at the same time.
                    cancelCountdown();
                    countdownTimer = new PaymentTimer(timeoutMs, this).start();
                    tradeSubtitle.setText(R.string.trade_progress_subtitle);
                    if (!subscription.b()) requestTradeStatus(exchangeId);
                    break;
                case State.ERROR:
                    completeTradeBtn.setVisibility(View.GONE);
                    completeImage.setImageResource(R.drawable.ic_trade_cancelled);
                    completeImage.setVisibility(View.VISIBLE);
                    progress.setVisibility(View.GONE);
                    footerView.setVisibility(View.GONE);
                    openSteambtn.setVisibility(View.VISIBLE);
                    openSteamText.setText(R.string.try_again);
                    openSteamText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_trade_tick, 0, 0, 0);
                    cancelCountdown();
                    tradeTitle.setText(R.string.trade_cancelled_title);
                    tradeSubtitle.setText(R.string.trade_cancelled_subtitle);
                    break;
                case State.COMPLETE:
                    completeTradeBtn.setVisibility(View.GONE);
                    completeImage.setImageResource(R.drawable.ic_trade_complete);
                    completeImage.setVisibility(View.VISIBLE);
                    progress.setVisibility(View.GONE);
                    footerView.setVisibility(View.GONE);
                    openSteambtn.setVisibility(View.VISIBLE);
                    openSteamText.setText(R.string.continue_marketplace);
                    openSteamText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    cancelCountdown();
                    tradeTitle.setText(R.string.trade_complete_title);
                    tradeSubtitle.setText(R.string.trade_complete_subtitle);
                    break;
                case State.GENERATING:
                // Any unknown value, including a bad saved one, falls back to the generating
                // layout and a fresh status request.
                default: {
                    completeTradeBtn.setVisibility(View.GONE);
                    completeImage.setVisibility(View.GONE);
                    progress.setVisibility(View.VISIBLE);
                    footerView.setVisibility(View.GONE);
                    openSteambtn.setVisibility(View.INVISIBLE);
                    openSteamText.setText(R.string.open_steam_account);
                    openSteamText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    cancelCountdown();
                    tradeTitle.setText(R.string.trade_generating_title);
                    tradeSubtitle.setText(R.string.trade_generating_subtitle);
                    // Every entry into GENERATING starts a new status request for the stored
                    // exchange id.
                    requestTradeStatus(exchangeId);
                    break;
                }
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putInt(SAVE_STATE, state);
        super.onSaveInstanceState(outState);
    }

    /**
     * Int constants used as state values in setState, in the click switch and in the saved bundle;
     * they run from 0 to 3, and -1 in the field default means no state has been set yet.
     */
    @interface State {
        int GENERATING = 0;
        int DELIVERY = 1;
        int ERROR = 2;
        int COMPLETE = 3;
    }
}
