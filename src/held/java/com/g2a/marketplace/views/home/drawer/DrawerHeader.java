/*
 * Drawer header that shows either a login prompt or the logged-in user's name and wallet balances,
 * and hosts a popup menu for currency, legal pages and logout. After inflation ButterKnife binds
 * the fields, the popup menu is built and the views are filled from SessionManager; later account
 * changes arrive through onAccountChanged, which reruns the same updateViews. The event bus object
 * comes from AppController and receives this view on attach and on detach. Taps reach
 * onLoginClick, onMoreClick and onMyG2aClick through the generated binding, and menu choices reach
 * onMenuItemClick.
 */
package com.g2a.marketplace.views.home.drawer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.support.v7.widget.PopupMenu;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.g2a.marketplace.AppController;
import com.g2a.marketplace.R;
import com.g2a.marketplace.managers.AnalyticsTracker;
import com.g2a.marketplace.managers.SessionManager;
import com.g2a.marketplace.models.id.User;
import com.g2a.marketplace.models.pay.AccountBalance;
import com.g2a.marketplace.models.pay.Attributes;
import com.g2a.marketplace.utils.AppUtils;
import com.g2a.marketplace.views.home.dialogs.CurrencyDialog;
import com.g2a.marketplace.views.login.LoginActivity;
import com.g2a.marketplace.views.my_g2a.MyG2aActivity;
import com.tune.TuneEvent;

import java.util.Locale;

public class DrawerHeader extends LinearLayout implements PopupMenu.OnMenuItemClickListener {

    private final String tag = "DrawerHeader";
    @BindView(R.id.layout_header)
    View layoutHeader;
    @BindView(R.id.image_more)
    ImageView menu;
    @BindView(R.id.login_title)
    TextView loginTitleTv;
    @BindView(R.id.login_subtitle)
    TextView loginSubtitleTv;
    @BindView(R.id.text_drawer_total_wallet)
    TextView totalWallet;
    @BindView(R.id.text_drawer_total_balance)
    TextView totalBalance;
    @BindView(R.id.balance_layout)
    View layoutBalance;
    /**
     * Created in onFinishInflate and used by onMoreClick and onMenuItemClick; it stays null in
     * edit mode, where that setup is skipped.
     */
    private PopupMenu popupMenu;

    private a.b.a.a_2 eventBus;
    private AnalyticsTracker analytics;
    private SessionManager sessionManager;

    public DrawerHeader(Context context) {
        this(context, null);
    }

    public DrawerHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The services come from the application object, so the application context must be an
     * AppController or the cast throws ClassCastException.
     */
    public DrawerHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppController appController = (AppController) context.getApplicationContext();
        eventBus = appController.eventBus;
        analytics = appController.analyticsTracker;
        sessionManager = SessionManager.getInstance();

    }

    /**
     * Inflates without attaching to parent; the cast holds only if the root element of
     * header_drawer is a DrawerHeader.
     */
    public static DrawerHeader inflate(LayoutInflater inflater, ViewGroup parent) {
        return (DrawerHeader) inflater.inflate(R.layout.header_drawer, parent, false);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // In edit mode no binding, popup menu or session lookup happens, so the bound fields stay
        // null there.
        if (!isInEditMode()) {
            ButterKnife.bind(this);

            popupMenu = new PopupMenu(getContext(), menu);
            popupMenu.inflate(R.menu.menu_popup_drawer);
            popupMenu.setOnMenuItemClickListener(this);

            // The user is read only while logged in; the balance is passed as is, because
            // updateViews checks the login state itself.
            User user = null;
            if (sessionManager.isLoggedIn()) {
                user = sessionManager.getUser();
            }
            updateViews(user, sessionManager.accountBalance);

        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // eventBus.b may throw IllegalArgumentException; it is ignored so detaching still reaches
        // super.onDetachedFromWindow.
        try {
            eventBus.b(this);
        } catch (IllegalArgumentException ignore) {
            // not registered
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        eventBus.a(this);
    }

    /**
     * The arguments matter only in the logged-in branch; when logged out, the header becomes
     * clickable for login and the balance row is hidden whatever user and accountBalance hold.
     */
    private void updateViews(User user, AccountBalance accountBalance) {
        if (sessionManager.isLoggedIn()) {
            layoutHeader.setClickable(false);
            layoutHeader.setEnabled(false);

            // A logged-in session without a user object shows a welcome line and makes the title
            // INVISIBLE, which keeps its space in the layout.
            if (user != null) {
                loginTitleTv.setVisibility(View.VISIBLE);
                loginTitleTv.setText(R.string.logged_as);
                loginSubtitleTv.setText(user.getDisplayName());
                if (user.isHas_shield()) {
                    loginSubtitleTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_shield, 0, 0, 0);
                } else {
                    loginSubtitleTv.setCompoundDrawables(null, null, null, null); //clear drawables
                }
            } else {
                loginTitleTv.setVisibility(View.INVISIBLE);
                loginSubtitleTv.setText(getResources().getString(R.string.welcome_to_g2a));
                loginSubtitleTv.setCompoundDrawables(null, null, null, null);
            }

            if (accountBalance != null) {
                Locale locale = Locale.getDefault();
                Attributes att = accountBalance.getAttributes();
                // Example: available balance 12.5 with currency EUR gives walletText "12.50 EUR",
                // and only the first 5 characters, "12.50", are bold. The device locale sets the
                // decimal separator, which may be a comma.
                String commonBalance = String.format(locale, "%.2f", att.getAvailableBalance());
                String balanceCurrency = " " + att.getBalanceCurrency();
                String walletText = commonBalance + balanceCurrency;
                SpannableString ssWallet = new SpannableString(walletText);
                ssWallet.setSpan(new StyleSpan(Typeface.BOLD), 0, commonBalance.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                totalWallet.setText(ssWallet);

                String balance = getResources().getString(R.string.total_balance);
                // The leading space belongs to availableBalance, so the bold span starts right
                // after the label and covers the space and the amount; a label of length 14
                // followed by " 30.00" makes the span 14 to 20.
                String availableBalance = String.format(locale, " %.2f", att.getCommonBalance());
                SpannableString spannableString = new SpannableString(balance + availableBalance + balanceCurrency);

                spannableString.setSpan(new StyleSpan(Typeface.BOLD), balance.length(), balance.length() + availableBalance.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                totalBalance.setText(spannableString);
                layoutBalance.setVisibility(VISIBLE);
            } else {
                hideBalance();
            }
        } else {
            layoutHeader.setClickable(true);
            layoutHeader.setEnabled(true);
            loginTitleTv.setVisibility(View.VISIBLE);
            loginTitleTv.setText(R.string.welcome_to_g2a);
            loginSubtitleTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_login, 0);
            loginSubtitleTv.setText(R.string.login_with_id);
            loginSubtitleTv.setVisibility(View.VISIBLE);
            hideBalance();
        }
    }

    private void hideBalance() {
        layoutBalance.setVisibility(GONE);
    }

    /**
     * Starts login only when logged out; while logged in, updateViews has also disabled the header
     * view.
     */
    @OnClick(R.id.layout_header)
    public void onLoginClick() {
        if (!sessionManager.isLoggedIn()) {
            SessionManager.startLogin((Activity) getContext());
        }
    }

    @OnClick(R.id.image_more)
    public void onMoreClick() {
        // The logout item's visibility is set from the login state each time the menu opens.
        popupMenu.getMenu().findItem(R.id.action_logout).setVisible(sessionManager.isLoggedIn());
        popupMenu.show();
    }

    @OnClick(R.id.my_g2a)
    public void onMyG2aClick() {
        // Records a measured event before starting the activity from this view's context.
        analytics.tune.measureEvent(new TuneEvent("my Shop click"));
        Context context = getContext();
        context.startActivity(new Intent(context, MyG2aActivity.class));
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_changeCurrency:
                CurrencyDialog currencyDialog = new CurrencyDialog(getContext());
                currencyDialog.show();
                break;
            case R.id.action_privacePolicy:
                analytics.trackPrivacyPolicyClick();
                AppUtils.openUrl(getContext(), "https://www.shop.example/privacy-policy");
                break;
            case R.id.action_terms_condition:
                analytics.trackTermsClick();
                AppUtils.openUrl(getContext(), "https://www.shop.example/terms-and-conditions");
                break;
            // The toast, logout and tracking happen only for an active session, while clearCookies
            // runs whenever this item is chosen.
            case R.id.action_logout:
                if (sessionManager.isLoggedIn()) {
                    sessionManager.logout();
                    Toast.makeText(getContext().getApplicationContext(), R.string.logout_success, Toast.LENGTH_LONG).show();
                    analytics.trackLogout();
                }
                LoginActivity.clearCookies(getContext());
                break;
        }
        // Returns true for every item, including ids that no case above handles.
        return true;
    }

    @a.b.a.c_2
    public void onAccountChanged(SessionManager.UserChangedEvent event) {
        // Events that arrive while the fields are not bound, such as in edit mode, are ignored
        // instead of touching null views.
        if (layoutHeader != null) {
            updateViews(event.user, event.accountBalance);
        }
    }
}
