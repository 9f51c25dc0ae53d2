/*
 * Builds the account screen. On creation it binds views, takes shared objects from the
 * application, shows the currency label, the version and year lines and the notification switch,
 * then fills the header from the session. updateAccountView is the one place that switches the
 * header between two forms. Logged in, it shows the name, shield, rating, wallet balances and
 * logout, and the header cannot be clicked. Logged out, it shows an invitation to log in. It runs
 * from onCreate and again for each UserChangedEvent, while rating and currency events change only
 * the subtitle or the currency label. Orders and gift-card redemption open only with a session;
 * otherwise login opens. onDestroy pairs the eventBus.a call with eventBus.b and unsubscribes
 * subscriptions.
 */
package com.g2a.marketplace.views.my_g2a;

import a.b.a.a_2;
import a.b.a.c_2;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.g2a.marketplace.AppController;
import com.g2a.marketplace.R;
import com.g2a.marketplace.managers.AnalyticsTracker;
import com.g2a.marketplace.managers.CurrencyManager;
import com.g2a.marketplace.managers.CurrencyManager.CurrencyChangedEvent;
import com.g2a.marketplace.managers.SessionManager;
import com.g2a.marketplace.managers.SessionManager.RatingChangedEvent;
import com.g2a.marketplace.managers.SessionManager.UserChangedEvent;
import com.g2a.marketplace.dao.Currency;
import com.g2a.marketplace.models.id.User;
import com.g2a.marketplace.models.pay.AccountBalance;
import com.g2a.marketplace.models.pay.Attributes;
import com.g2a.marketplace.utils.AppUtils;
import com.g2a.marketplace.utils.BaseActivity;
import com.g2a.marketplace.utils.views.FontManager;
import com.g2a.marketplace.utils.views.FontManager.FontType;
import com.g2a.marketplace.views.home.dialogs.CurrencyDialog;
import com.g2a.marketplace.views.login.LoginActivity;
import com.g2a.marketplace.views.orders.OrdersActivity;
import com.g2a.marketplace.views.wallet.redeem_card.RedeemCardActivity;
import com.tune.TuneEvent;

import d.j.b_2;

import java.util.Calendar;
import java.util.Locale;

public class MyG2aActivity extends BaseActivity {

    /**
     * The view fields are package-private because MyG2aActivity_ViewBinding assigns them directly.
     * They are null until ButterKnife.bind runs in onCreate, so no method may touch them before
     * that.
     */
    @BindView(R.id.layout_header)
    View header;

    @BindView(R.id.login_title)
    TextView loginTitle;

    @BindView(R.id.login_subtitle)
    TextView loginSubtitle;

    @BindView(R.id.balance_layout)
    View balanceLayout;

    @BindView(R.id.text_drawer_total_wallet)
    TextView totalWallet;

    @BindView(R.id.text_drawer_total_balance)
    TextView totalBalance;

    @BindView(R.id.currency_value)
    TextView currencyValue;

    @BindView(R.id.version)
    TextView version;

    @BindView(R.id.logout)
    TextView logout;

    @BindView(R.id.login_avatar_shield)
    View userShield;

    @BindView(R.id.years)
    TextView years;

    @BindView(R.id.switch_notifications)
    SwitchCompat switchNotifications;

    /**
     * Unsubscribed in onDestroy before super.onDestroy.
     */
    private final b_2 subscriptions = new b_2();
    private AnalyticsTracker analytics;
    private a_2 eventBus;
    private SessionManager userSession;

    /**
     * Both typefaces are loaded once in onCreate and then swapped between title and subtitle.
     * Logged in, the title is bold and a rating subtitle is light. Logged out, the title is light
     * and the login subtitle is bold.
     */
    private Typeface boldTypeface;
    private Typeface lightTypeface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_g2a);
        // Clears the window background so only the layout's own background is drawn.
        getWindow().setBackgroundDrawable(null);

        // Must come before any access to the bound fields below.
        ButterKnife.bind(this);

        // The cast assumes the application object is an AppController; any other type throws
        // ClassCastException here.
        AppController app = (AppController) getApplicationContext();
        analytics = app.analytics;
        eventBus = app.eventBus;
        // Matched by eventBus.b(this) in onDestroy; both calls take this activity.
        eventBus.a(this);

        FontManager fontManager = FontManager.getInstance();
        boldTypeface = fontManager.getTypeface(this, FontType.ROBOTO_BOLD.ordinal());
        lightTypeface = fontManager.getTypeface(this, FontType.ROBOTO_LIGHT.ordinal());

        userSession = SessionManager.getInstance();

        CurrencyManager currencyManager = CurrencyManager.getInstance();
        String currencyCode = currencyManager.getCurrencyCode();
        // Looks the stored code up in the currency map. When the map has no entry for it, the next
        // line shows the raw code instead of a symbol.
        Currency currency = (Currency) currencyManager.getCurrencies().get(currencyCode);
        this.currencyValue.setText(currency != null ? currency.symbol : currencyCode);

        if(userSession.isLoggedIn()) {
            logout.setVisibility(View.VISIBLE);
        } else {
            logout.setVisibility(View.GONE);
        }

        String versionStr = String.valueOf("1.2.2");
        version.setText(getResources().getString(R.string.version, versionStr));

        // Takes the year from the device clock at creation time, so the text follows the current
        // year.
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        years.setText(getResources().getString(R.string.years_g2a, currentYear));

        // The checked state is set before the listener is attached, so this initial setChecked
        // does not reach the listener.
        switchNotifications.setChecked(userSession.isNotificationsEnabled());
        switchNotifications.setOnCheckedChangeListener(NotificationSwitchListener.create(this));

        // The first render uses whatever user and balance the session already holds; later changes
        // arrive through onUserChanged.
        User user = userSession.getUser();
        AccountBalance accountBalance = userSession.accountBalance;
        updateAccountView(user, accountBalance);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        // Only the home item is handled here and reported as consumed; every other id goes to the
        // base class.
        switch(item.getItemId()) {
            case android.R.id.home:
                android.support.v4.app.a_2.b(this);
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_products, menu);

        // menu_products must contain action_search, because findItem returns null for a missing id
        // and the next line would throw.
        MenuItem searchMenuItem = menu.findItem(R.id.action_search);
        searchMenuItem.setOnMenuItemClickListener(SearchMenuListener.create(this));
        return true;
    }

    @Override
    protected void onDestroy() {
        // The bus is detached and subscriptions cancelled before the base class tears down.
        eventBus.b(this);
        subscriptions.unsubscribe();
        super.onDestroy();
    }

    /**
     * Sets every header element for the current session state. Both branches set the same views,
     * so calling it again after a login or logout leaves no stale name, shield, subtitle or
     * balance.
     */
    private void updateAccountView(User user, AccountBalance accountBalance) {

        if(userSession.isLoggedIn()) {
            logout.setVisibility(View.VISIBLE);
            // While logged in, the header is disabled so tapping it does not reach onloginClick.
            header.setClickable(false);
            header.setEnabled(false);

            loginTitle.setTypeface(boldTypeface);
            // Falls back to the welcome text when the session is logged in but has no User object.
            loginTitle.setText(user != null ? user.getDisplayName() : getString(R.string.welcome_to_g2a));

            userShield.setVisibility(user != null && user.isHas_shield() ? View.VISIBLE : View.GONE);

            // A rating of -1 means none is known, so the subtitle is hidden. The review count is
            // read from preferences key USER_REVIEWS, which yields -1 when the key is absent.
            if(userSession.getRating() != -1) {
                showRating((int) userSession.getRating(), userSession.preferences.getInt("USER_REVIEWS", -1));
            } else {
                loginSubtitle.setVisibility(View.GONE);
            }

            if(accountBalance != null) {
                // The default locale sets the decimal separator: an available balance of 12.5
                // formats as 12.50 or 12,50. "%.2f" rounds to two places.
                Locale locale = Locale.getDefault();
                Attributes attributes = accountBalance.getAttributes();
                String availableBalanceStr = String.format(locale, "%.2f", attributes.getAvailableBalance());
                String currency = " " + attributes.getBalanceCurrency();
                Spannable availabletext = new SpannableString(availableBalanceStr + currency);
                // Bolds only the number. For "12.50 EUR" the span covers characters 0 to 5,
                // leaving " EUR" plain.
                availabletext.setSpan(new StyleSpan(Typeface.BOLD), 0, availableBalanceStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                this.totalWallet.setText(availabletext);

                String totalBalance = getResources().getString(R.string.total_balance);
                String commonBalance = String.format(locale, " %.2f", attributes.getCommonBalance());
                Spannable totalText = new SpannableString(totalBalance + commonBalance + currency);
                // The bold span starts after the label and covers the leading space and digits.
                // With a 6-character label and commonBalance 20, " 20.00" is 6 characters, so
                // characters 6 to 12 are bold.
                totalText.setSpan(new StyleSpan(Typeface.BOLD), totalBalance.length(), totalBalance.length() + commonBalance.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                this.totalBalance.setText(totalText);

                balanceLayout.setVisibility(View.VISIBLE);
            } else {
                hideBalanceLayout();
            }
        } else {
            // The logged-out branch re-enables the header so a tap opens login.
            logout.setVisibility(View.GONE);
            header.setClickable(true);
            header.setEnabled(true);

            this.loginTitle.setText(R.string.welcome_to_g2a);
            this.loginTitle.setTypeface(lightTypeface);
            this.loginSubtitle.setText(R.string.login_with_id);
            this.loginSubtitle.setTypeface(boldTypeface);
            this.loginSubtitle.setVisibility(View.VISIBLE);
            this.userShield.setVisibility(View.GONE);
            hideBalanceLayout();
        }

    }

    private void hideBalanceLayout() {
        this.balanceLayout.setVisibility(View.GONE);
    }

    @c_2
    public void onUserChanged(UserChangedEvent event) {
        updateAccountView(event.user, event.balance);
    }

    @c_2
    public void onRatingChanged(RatingChangedEvent event) {
        showRating((int) event.rating, event.reviews);
    }

    /**
     * The rating is truncated by the (int) casts at the callers, so 87.9 shows as 87. With 12
     * reviews the text is the my_rating string, then " 87% / 12 ", then the reviews string.
     */
    private void showRating(int sellerRating, int userReviews) {
        loginSubtitle.setVisibility(View.VISIBLE);
        Resources resources = getResources();
        String rating = resources.getString(R.string.my_rating) + " " + sellerRating + "% / " + userReviews + " " + resources.getString(R.string.reviews);
        loginSubtitle.setText(rating);
        loginSubtitle.setTypeface(lightTypeface);
    }

    // ON CLICKS

    @OnClick(R.id.layout_header)
    public void onloginClick() {
        // Checked again here because the header can be clicked at any time the session reports
        // logged out.
        if(!userSession.isLoggedIn()) {
            SessionManager.openLogin(this);
        }
    }

    @OnClick(R.id.my_orders)
    public void onMyOrdersClick() {
        // Orders need a session. Without one, a short notice is shown and login opens instead.
        if(userSession.isLoggedIn()) {
            analytics.tune.measureEvent(new TuneEvent("my order click"));
            startActivity(new Intent(MyG2aActivity.this, OrdersActivity.class));
        } else {
            // Any exception from showing the toast is swallowed so that openLogin on the next line
            // still runs.
            try {
                Toast.makeText(MyG2aActivity.this.getApplicationContext(), R.string.login_required, Toast.LENGTH_SHORT).show();
            } catch(Exception ignored) {
            }
            SessionManager.openLogin(this);
        }
    }

    @OnClick(R.id.redeem_gift_card)
    public void onRedeemGiftCardClick() {
        // Same gate as orders: no session means a notice and the login screen.
        if(userSession.isLoggedIn()) {
            startActivity(new Intent(this, RedeemCardActivity.class));
        } else {
            try {
                Toast.makeText(MyG2aActivity.this.getApplicationContext(), R.string.login_required, Toast.LENGTH_SHORT).show();
            } catch(Exception ignored) {
            }
            SessionManager.openLogin(this);
        }
    }

    @OnClick(R.id.currency)
    public void onCurrencyClick() {
        new CurrencyDialog(this).show();
    }

    @OnClick(R.id.privacy_policy)
    public void onPrivacyPolicyClick() {
        analytics.trackPrivacyPolicy();
        AppUtils.openUrl(this, "https://www.shop.example/privacy-policy");
    }

    @OnClick(R.id.terms_conditions)
    public void onTermsConditionsClick() {
        analytics.trackTermsConditions();
        AppUtils.openUrl(this, "https://www.shop.example/terms-and-conditions");
    }

    @OnClick(R.id.logout)
    public void onLogoutClick() {
        // Logout, its toast and its tracking happen only with an active session, but cookies are
        // cleared in both cases.
        if(userSession.isLoggedIn()) {
            userSession.logout();
            Toast.makeText(MyG2aActivity.this.getApplicationContext(), R.string.logout_success, Toast.LENGTH_LONG).show();

            analytics.trackLogout();
        }
        LoginActivity.clearCookies(this);
    }

    @c_2
    public void onCurrencyChanged(CurrencyChangedEvent event) {
        // A null currency leaves the label showing its previous value.
        if(event.currency != null) {
            this.currencyValue.setText(event.currency.symbol);
        }
    }

}
