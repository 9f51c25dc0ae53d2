/*
 * Wires TradeProcessActivity's views and click handlers when the activity is bound. The
 * constructor looks up each required view by id, stores it in the activity's field, and attaches
 * listeners to the confirm and steam buttons. It keeps its own references to those two clickable
 * views, so unbind can detach their listeners after clearing the activity fields. unbind may run
 * only once.
 */
package com.g2a.marketplace.views.orders.trade;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.g2a.marketplace.R;

public class TradeProcessActivity_ViewBinding<T extends TradeProcessActivity> implements Unbinder {
    protected T target;

    private View completeTradeView;

    private View openSteamView;

    public TradeProcessActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Each lookup throws an exception naming the field if the layout lacks the id or the view
        // has another type, so the layout and these fields must change together.
        target.tradeTitle = Utils.findRequiredViewAsType(source, R.id.trade_title, "field 'tradeTitle'", TextView.class);
        target.tradeSubtitle = Utils.findRequiredViewAsType(source, R.id.trade_subtitle, "field 'tradeSubtitle'", TextView.class);
        target.openSteamText = Utils.findRequiredViewAsType(source, R.id.open_steam_account, "field 'openSteamText'", TextView.class);
        target.progress = Utils.findRequiredView(source, R.id.progress_view, "field 'progress'");
        target.footerView = Utils.findRequiredView(source, R.id.trade_footer, "field 'footerView'");
        target.completeImage = Utils.findRequiredViewAsType(source, R.id.trade_complete_image, "field 'completeImage'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.trade_complete_btn, "field 'completeTradeBtn' and method 'onConfirmClicked'");
        target.completeTradeBtn = view;
        // The same view is held twice: in the activity field, which unbind clears, and here, so
        // its listener can still be removed afterwards.
        completeTradeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onConfirmClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.open_steam_btn, "field 'openSteambtn' and method 'onOpenSteamAccountClick'");
        target.openSteambtn = view;
        openSteamView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onOpenSteamAccountClick(v);
            }
        });
    }

    @Override
    public final void unbind() {
        T target = this.target;
        // A second unbind finds target null and throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.tradeTitle = null;
        target.tradeSubtitle = null;
        target.openSteamText = null;
        target.progress = null;
        target.footerView = null;
        target.completeImage = null;
        target.completeTradeBtn = null;
        target.openSteambtn = null;
        completeTradeView.setOnClickListener(null);
        completeTradeView = null;
        openSteamView.setOnClickListener(null);
        openSteamView = null;

        this.target = null;
    }
}
