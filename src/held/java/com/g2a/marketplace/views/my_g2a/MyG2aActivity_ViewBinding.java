/*
 * Connects MyG2aActivity's package-private fields and click methods to views inside a source view.
 * The constructor looks up each id with Utils, which fails with the quoted description when a
 * required view is missing. It assigns the field, and for click ids it attaches a
 * DebouncingOnClickListener that calls the target's handler. Clickable views are also kept in this
 * object so that unbind can detach their listeners. unbind nulls every target field, clears each
 * stored listener and drops the target, so a second call throws IllegalStateException.
 */
package com.g2a.marketplace.views.my_g2a;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.g2a.marketplace.R;

public class MyG2aActivity_ViewBinding<T extends MyG2aActivity> implements Unbinder {
    protected T target;

    private View headerView;
    private View logoutView;
    private View myOrdersView;
    private View redeemGiftCardView;
    private View currencyView;
    private View privacyPolicyView;
    private View termsConditionsView;
    /**
     * Both target and source must be non-null. Lookups run in declaration order, so the first
     * missing required id stops construction with an exception naming that field or method.
     */
    public MyG2aActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // layout_header serves as both a field and a click source, so one lookup supplies the
        // field, the stored view and the listener.
        view = Utils.findRequiredView(source, R.id.layout_header, "field 'header' and method 'onloginClick'");
        target.header = view;
        headerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View p0) {
                target.onloginClick();
            }
        });
        target.loginTitle = Utils.findRequiredViewAsType(source, R.id.login_title, "field 'loginTitle'", TextView.class);
        target.loginSubtitle = Utils.findRequiredViewAsType(source, R.id.login_subtitle, "field 'loginSubtitle'", TextView.class);
        target.balanceLayout = Utils.findRequiredView(source, R.id.balance_layout, "field 'balanceLayout'");
        target.totalWallet = Utils.findRequiredViewAsType(source, R.id.text_drawer_total_wallet, "field 'totalWallet'", TextView.class);
        target.totalBalance = Utils.findRequiredViewAsType(source, R.id.text_drawer_total_balance, "field 'totalBalance'", TextView.class);
        target.currencyValue = Utils.findRequiredViewAsType(source, R.id.currency_value, "field 'currencyValue'", TextView.class);
        target.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", TextView.class);
        // The logout view is looked up once as a plain View for the listener, then cast to
        // TextView for the field. castView fails with the field description if the type does not
        // match.
        view = Utils.findRequiredView(source, R.id.logout, "field 'logout' and method 'onLogoutClick'");
        target.logout = Utils.castView(view, R.id.logout, "field 'logout'", TextView.class);
        logoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View p0) {
                target.onLogoutClick();
            }
        });
        target.userShield = Utils.findRequiredView(source, R.id.login_avatar_shield, "field 'userShield'");
        target.years = Utils.findRequiredViewAsType(source, R.id.years, "field 'years'", TextView.class);
        target.switchNotifications = Utils.findRequiredViewAsType(source, R.id.switch_notifications, "field 'switchNotifications'", SwitchCompat.class);
        // Click-only ids such as this one have no target field; the view is kept here only so
        // unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.my_orders, "method 'onMyOrdersClick'");
        myOrdersView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View p0) {
                target.onMyOrdersClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.redeem_gift_card, "method 'onRedeemGiftCardClick'");
        redeemGiftCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View p0) {
                target.onRedeemGiftCardClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.currency, "method 'onCurrencyClick'");
        currencyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View p0) {
                target.onCurrencyClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.privacy_policy, "method 'onPrivacyPolicyClick'");
        privacyPolicyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View p0) {
                target.onPrivacyPolicyClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.terms_conditions, "method 'onTermsConditionsClick'");
        termsConditionsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View p0) {
                target.onTermsConditionsClick();
            }
        });
    }

    @Override
    public final void unbind() {
        T target = this.target;
        // A null target means unbind already ran; calling it twice is rejected rather than
        // ignored.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target.header = null;
            target.loginTitle = null;
            target.loginSubtitle = null;
            target.balanceLayout = null;
            target.totalWallet = null;
            target.totalBalance = null;
            target.currencyValue = null;
            target.version = null;
            target.logout = null;
            target.userShield = null;
            target.years = null;
            target.switchNotifications = null;
            // Each stored view's listener is cleared before the reference is dropped, so a later
            // click cannot reach the released activity.
            headerView.setOnClickListener((View.OnClickListener)null);
            headerView = null;
            logoutView.setOnClickListener((View.OnClickListener)null);
            logoutView = null;
            myOrdersView.setOnClickListener((View.OnClickListener)null);
            myOrdersView = null;
            redeemGiftCardView.setOnClickListener((View.OnClickListener)null);
            redeemGiftCardView = null;
            currencyView.setOnClickListener((View.OnClickListener)null);
            currencyView = null;
            privacyPolicyView.setOnClickListener((View.OnClickListener)null);
            privacyPolicyView = null;
            termsConditionsView.setOnClickListener((View.OnClickListener)null);
            termsConditionsView = null;
            // Cleared last; this is the flag the null check above relies on.
            this.target = null;
        }
    }
}
