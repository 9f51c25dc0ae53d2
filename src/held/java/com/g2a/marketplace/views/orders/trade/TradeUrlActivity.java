/*
 * Collects and checks a Steam trade URL, then sends it along with the id of the Steam object
 * passed in the launching intent. The field is prefilled with the last URL saved in the session
 * preferences, can be filled from the clipboard, and is checked again on every text change.
 * Sending stores the URL, shows the progress overlay and hands the request result to the success
 * and error actions. getSteamErrorRes maps the HTTP status of a failed request to a message
 * resource.
 */
package com.g2a.marketplace.views.orders.trade;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.g2a.marketplace.R;
import com.g2a.marketplace.models.trade.Steam;
import com.g2a.marketplace.request.ProductApi;
import com.g2a.marketplace.session.SessionManager;
import com.g2a.marketplace.utils.AppUtils;
import com.g2a.marketplace.utils.BaseActivity;

import retrofit2.adapter.rxjava.HttpException;

public class TradeUrlActivity extends BaseActivity {

    private static boolean isValidUrl(CharSequence t) {
        // Null or empty text fails; otherwise the whole text must match the web URL pattern, not
        // just contain a URL.
        return !TextUtils.isEmpty(t) && Patterns.WEB_URL.matcher(t).matches();
    }

    @BindView(R.id.steam_header)
    TextView steamHeader;

    @BindView(R.id.trade_url)
    EditText etTradeUrl;

    @BindView(R.id.trade_url_error)
    TextInputLayout tvTradeError;

    @BindView(R.id.progress_overlay)
    View progressBar;

    private d.j.b_2 subscription = new d.j.b_2();
    private SessionManager session;
    private Steam steam;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trade_url);
        getWindow().setBackgroundDrawable(null);
        ButterKnife.bind(this);
        session = SessionManager.getInstance();
        final Intent intent = getIntent();
        // Without the steam extra there is nothing to send the URL for, so the screen closes.
        if (intent != null && intent.hasExtra("EXTRA_STEAM")) {
            steam = intent.getParcelableExtra("EXTRA_STEAM");
            steamHeader.setText(getResources().getText(R.string.trade_url_header));
            // A URL sent earlier is restored, and setting it fires the text watcher, so the field
            // is coloured as valid or invalid right away.
            final String savedUrl = session.preferences.getString("TRADE_URL", null);
            if (savedUrl != null) setTradeUrl(savedUrl);
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription = null;
    }

    @OnClick(R.id.paste)
    public void onPasteClick() {
        // Starts empty, so when the clipboard holds no plain text the field is cleared rather than
        // left as it was.
        String tradeUrl = "";
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        if (clipboard.hasPrimaryClip()) {
            ClipDescription description = clipboard.getPrimaryClipDescription();
            ClipData data = clipboard.getPrimaryClip();
            if (data != null && description != null && description.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
                // Only the first clip item is read.
                tradeUrl = String.valueOf(data.getItemAt(0).getText());
            }
        }
        if (tradeUrl != null) {
            setTradeUrl(tradeUrl);
        }
    }

    private void setTradeUrl(String tradeUrl) {
        etTradeUrl.setText(tradeUrl);
        // Puts the cursor after the last character.
        etTradeUrl.setSelection(tradeUrl.length());
    }

    @OnTextChanged(R.id.trade_url)
    public void onTradeUrlChanged(CharSequence t) {
        if (isValidUrl(t)) {
            etTradeUrl.setTextColor(getResources().getColor(R.color.grey_4));
            tvTradeError.setError(null);
        } else {
            etTradeUrl.setTextColor(getResources().getColor(R.color.red));
            // A single space puts the layout into its error state with no visible message; null
            // clears that state.
            tvTradeError.setError(" ");
        }
    }

    @OnClick(R.id.send_item)
    public void onSendItemClick() {
        final String tradeUrl = etTradeUrl.getText().toString();
        // An invalid URL is ignored here without any message, while the field already shows it in
        // red.
        if (isValidUrl(tradeUrl)) {
            final Steam mSteam = steam;
            // The URL is saved before the request goes out, so it is offered again next time even
            // if sending fails.
            session.preferences.edit().putString("TRADE_URL", tradeUrl).apply();
            progressBar.setVisibility(View.VISIBLE);
            subscription.a(ProductApi.sendTradeUrl(mSteam.getId(), tradeUrl)
                    .a(new TradeUrlSuccessAction(this), new TradeUrlErrorAction(this)));
        }
    }

    @OnClick(R.id.open_steam_account)
    public void onOpenSteamAccountClick() {
        AppUtils.openUrl(this, "https://steamcommunity.com/id/me/tradeoffers/privacy");
    }

    /**
     * Status codes map to message resources: 500 and 503 share one message, and any code not
     * listed, such as 502, gets the generic error subtitle.
     */
    public static int getSteamErrorRes(HttpException e) {
        final int message;
        switch (e.code()) {
            case 400:
                message = R.string.steam_error_400;
                break;
            case 403:
                message = R.string.steam_error_403;
                break;
            case 404:
                message = R.string.steam_error_404;
                break;
            case 500:
            case 503:
                message = R.string.steam_error_503;
                break;
            case 406:
                message = R.string.steam_error_406;
                break;
            case 409:
                message = R.string.steam_error_409;
                break;
            default:
                message = R.string.error_subtitle;
                break;
        }
        return message;
    }
}
