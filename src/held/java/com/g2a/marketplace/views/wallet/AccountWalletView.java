/*
 * A home-screen wallet panel that shows the account balance and a horizontal list of wallet
 * options, and redraws itself from each combined update of the balance state and the options bus.
 * While attached to a window it subscribes to both streams through combineLatest, keeps the latest
 * AccountWalletModel in model, and applies it on the main thread with applyModel, which picks one
 * of four layouts: logged out, balance loaded, loading, or not available. The options adapter
 * receives this view as its listener, so its actions come back through onWalletAction. That method
 * rewrites the action to WALLET_UNAVAILABLE when the balance says the wallet can't be used, then
 * forwards it to listener. Child views are looked up once through findCachedView.
 */
package com.g2a.marketplace.views.wallet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.g2a.common.models.Price;
import com.g2a.common.utils.views.CurrencyPriceTextView;
import com.g2a.login.models.id.Balance;
import com.g2a.marketplace.R;
import com.g2a.wallet.models.WalletOptions;

import app.core.common.listeners.ActionListener;
import app.core.home.ui.common.decoration.PaddingItemDecoration;
import app.core.home.ui.wallet.AccountWalletModel;
import app.core.home.ui.wallet.LoginClickListener;
import app.core.home.ui.wallet.TryAgainClickListener;
import app.core.home.ui.wallet.WalletAction;
import app.core.home.ui.wallet.options.AlphaScrollListener;
import app.core.home.ui.wallet.options.WalletOptionsAdapter;
import app.core.login.data.balance.AccountBalanceProvider;
import app.core.marketplace.ViewIds;
import app.core.wallet.options.WalletOptionsManager;

import java.util.HashMap;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public final class AccountWalletView extends FrameLayout implements ActionListener {

    public final AccountBalanceProvider walletProvider;
    public final WalletOptionsManager optionsBus;
    /**
     * Holds the combined-stream subscription between attach and detach; it stays null before the
     * first attach and in the layout editor preview.
     */
    public Subscription subscription;

    /**
     * Latest combined model, set before the main-thread hop; null until both streams have emitted,
     * so onWalletAction has to cope with it being absent.
     */
    public AccountWalletModel model;
    public final WalletOptionsAdapter walletAdapter;
    /**
     * Receives forwarded wallet actions; may be null, and every use checks for that.
     */
    public ActionListener<WalletAction> listener;

    /**
     * Maps view ids to found children; created lazily by findCachedView.
     */
    public HashMap viewCache;

    public AccountWalletView(Context context, AttributeSet set) {
        super(context, set, 0);
        walletProvider = AccountBalanceProvider.getInstance();
        optionsBus = (WalletOptionsManager) WalletOptionsManager.instanceDelegate.getValue();
        // Seeds the adapter with the value the options bus holds now, so the list has content
        // before the stream first emits on attach.
        WalletOptions options = (WalletOptions) optionsBus.bus.getValue();
        walletAdapter = new WalletOptionsAdapter(options, this);
        // Inflation has to come before any findCachedView call, since lookups before it find no
        // children.
        LayoutInflater.from(context).inflate(R.layout.view_account_wallet, this, true);
        int innerPadding = getResources()
                .getDimensionPixelSize(R.dimen.wallet_view_items_inner_padding);
        int outerPadding = getResources()
                .getDimensionPixelSize(R.dimen.wallet_view_items_outer_padding);
        LinearLayout balanceView = (LinearLayout) findCachedView(ViewIds.walletBalanceView);
        RecyclerView recyclerView = (RecyclerView) findCachedView(ViewIds.walletRecyclerView);
        new g.g.b.a.a(Gravity.START).a(recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(walletAdapter);
        // With no item animator, the full notifyDataSetChanged in applyModel redraws items without
        // change animations.
        recyclerView.setItemAnimator(null);
        // Tells RecyclerView its own size does not depend on the adapter's contents, so data
        // changes don't force it to relayout itself.
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new PaddingItemDecoration(innerPadding, outerPadding));
        recyclerView.addOnScrollListener(new AlphaScrollListener(balanceView));
        ((AppCompatButton) findCachedView(ViewIds.tryAgainBtn)).setOnClickListener(new TryAgainClickListener(this));
    }

    public final ActionListener<WalletAction> getListener() 
    {
        return this.listener;
    }

    public final void setListener(ActionListener<WalletAction> listener) 
    {
        this.listener = listener;
    }

    // Dims the options list; while disabled, a tap on the balance reports the wallet as unavailable.
    public final void setWalletEnabled(boolean enabled) 
    {
        RecyclerView recyclerView = (RecyclerView)this.findCachedView(ViewIds.walletRecyclerView);
        // Example: enabled false gives alpha 0.25, so the list stays visible at a quarter opacity.
        recyclerView.setAlpha(enabled ? 1.0F : 0.25F);
        if (!enabled) {
            ((LinearLayout)this.findCachedView(ViewIds.walletBalanceView)).setOnClickListener(new View.OnClickListener() 
            {
                @Override
                public final void onClick(View it) {
                    ActionListener<WalletAction> listener = AccountWalletView.this.getListener();
                    if (listener != null) {
                        listener.onWalletAction(WalletAction.WALLET_UNAVAILABLE, null);
                    }

                }
            });
        } else {
            ((LinearLayout)this.findCachedView(ViewIds.walletBalanceView)).setOnClickListener(null);
        }

    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // In the layout editor preview no subscription is made, so subscription stays null.
        if (!this.isInEditMode()) {
            // combineLatest emits only after the balance states and the options bus have each
            // emitted once, then again whenever either changes, pairing the latest value of each.
            Observable walletSub = Observable.combineLatest(this.walletProvider.states, this.optionsBus.bus, WalletModelCombiner.INSTANCE)
                    .doOnNext(new Action1<AccountWalletModel>() {
                @Override
                public void call(AccountWalletModel it) {
                    // This runs on the emitting thread, before observeOn, so model can be newer
                    // than what the screen currently shows.
                    AccountWalletView.this.model = it;
                }
            });
            // View updates run on the main thread; an error goes to ErrorLogger and ends this
            // subscription, and the next attach subscribes again.
            Subscription newSubscription = walletSub.observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<AccountWalletModel>() {
                @Override
                public void call(AccountWalletModel it) {
                    AccountWalletView currentView = AccountWalletView.this;

                    AccountWalletView.applyModel(currentView, it);
                }
            }, ErrorLogger.INSTANCE);
            this.subscription = newSubscription;
        }

    }

    @Override
    public void onDetachedFromWindow() {
        Subscription currentSubscription = this.subscription;
        if (currentSubscription != null) {
            // Unsubscribing stops updates to a detached view and drops the callbacks, which hold a
            // reference to this view, from the shared streams.
            currentSubscription.unsubscribe();
        }

        super.onDetachedFromWindow();
    }

    @Override
    public void onWalletAction(Enum action, Object data) {
        WalletAction walletAction = (WalletAction) action;
        AccountWalletModel currentModel = this.model;
        // Stays null when no model, state or balance is known, and the action then passes through
        // unchanged.
        Boolean canUseWallet = null;
        if (currentModel != null) {
            AccountBalanceProvider.BalanceState state = currentModel.balanceState;
            if (state != null) {
                Balance balance = state.balance;
                if (balance != null) {
                    canUseWallet = balance.getCanUseWallet();
                }
            }
        }

        // Only an explicit false rewrites the action; example: canUseWallet false turns any action
        // into WALLET_UNAVAILABLE, while null or true forwards it as given.
        if (Boolean.FALSE.equals(canUseWallet)) {
            walletAction = WalletAction.WALLET_UNAVAILABLE;
        }

        ActionListener<WalletAction> currentListener = this.listener;
        if (currentListener != null) {
            // The incoming data argument is dropped, so listeners always receive null.
            currentListener.onWalletAction(walletAction, null);
        }
    }

    /**
     * A null options value keeps the current list, and balanceState decides among the layouts
     * below.
     */
    public static final void applyModel(AccountWalletView view, AccountWalletModel model) {
        AccountBalanceProvider.BalanceState state = model.balanceState;
        WalletOptions walletOptions = model.walletOptions;
        if (walletOptions != null) 
        {
            WalletOptionsAdapter adapter = view.walletAdapter;
            // The adapter's list is replaced as a whole and redrawn with a full notify.
            adapter.items.clear();
            adapter.items.addAll(adapter.buildItems(walletOptions));
            adapter.notifyDataSetChanged();
        }

        // A null state is handled like logged out.
        if (state != null && state.loggedIn) 
        {
            Balance balance = state.balance;
            boolean canUseWallet = balance != null && balance.getCanUseWallet();

            // Loading keeps the list fully enabled even without a usable wallet; example: no
            // balance with progress true enables it, while no balance with progress false dims it
            // and turns balance taps into WALLET_UNAVAILABLE.
            view.setWalletEnabled(canUseWallet || state.progress);
            if (balance != null) {
                ((TextView)view.findCachedView(ViewIds.title)).setText(R.string.wallet_balance_total);
                ((TextView)view.findCachedView(ViewIds.title)).setTextColor(ContextCompat.getColor(view.getContext(), R.color.white_a6));
                ((CurrencyPriceTextView)view.findCachedView(ViewIds.totalBalance)).setAmount(balance.getCommonBalance(), balance.getBalanceCurrency());
                ((CurrencyPriceTextView)view.findCachedView(ViewIds.totalBalance)).setTextColor(ContextCompat.getColor(view.getContext(), R.color.white));
                View balanceView = (LinearLayout)view.findCachedView(ViewIds.walletBalanceView);
                // Visibility values are View.VISIBLE (0), GONE (8) and INVISIBLE (4); here the
                // balance row and list show, while the not-available panel and spinner hide.
                balanceView.setVisibility(0);
                View recyclerView = (RecyclerView)view.findCachedView(ViewIds.walletRecyclerView);
                recyclerView.setVisibility(0);
                View notAvailableView = (LinearLayout)view.findCachedView(ViewIds.walletNotAvailableView);
                notAvailableView.setVisibility(8);
                ProgressBar progress = (ProgressBar)view.findCachedView(ViewIds.progress);
                progress.setVisibility(8);
            } else if (state.progress) {
                AppCompatButton tryAgainButton = (AppCompatButton)view.findCachedView(ViewIds.tryAgainBtn);
                // While loading, try again is disabled and the spinner takes the place of the
                // balance row.
                tryAgainButton.setEnabled(false);
                View balanceView = (LinearLayout)view.findCachedView(ViewIds.walletBalanceView);
                balanceView.setVisibility(8);
                View recyclerView = (RecyclerView)view.findCachedView(ViewIds.walletRecyclerView);
                recyclerView.setVisibility(0);
                View notAvailableView = (LinearLayout)view.findCachedView(ViewIds.walletNotAvailableView);
                notAvailableView.setVisibility(8);
                ProgressBar progress = (ProgressBar)view.findCachedView(ViewIds.progress);
                progress.setVisibility(0);
            } else {
                AppCompatButton tryAgainButton = (AppCompatButton)view.findCachedView(ViewIds.tryAgainBtn);
                tryAgainButton.setEnabled(true);
                View balanceView = (LinearLayout)view.findCachedView(ViewIds.walletBalanceView);
                balanceView.setVisibility(8);
                View recyclerView = (RecyclerView)view.findCachedView(ViewIds.walletRecyclerView);
                // INVISIBLE rather than GONE keeps the list's space in the layout while the
                // not-available panel shows and try again is enabled again.
                recyclerView.setVisibility(4);
                View notAvailableView = (LinearLayout)view.findCachedView(ViewIds.walletNotAvailableView);
                notAvailableView.setVisibility(0);
                ProgressBar progress = (ProgressBar)view.findCachedView(ViewIds.progress);
                progress.setVisibility(8);
            }

            // Only the logged-in branch makes the whole panel visible; the logged-out branch
            // leaves its visibility as it was.
            view.setVisibility(0);
        } 
        else 
        {
            // This has to run before the login listener is attached, because enabling clears the
            // balance row's click listener.
            view.setWalletEnabled(true);
            ((TextView)view.findCachedView(ViewIds.title)).setText(R.string.home_login_balance);
            ((TextView)view.findCachedView(ViewIds.title)).setTextColor(ContextCompat.getColor(view.getContext(), R.color.white));
            ((CurrencyPriceTextView)view.findCachedView(ViewIds.totalBalance)).setPrice(Price.Companion.getZERO());
            ((CurrencyPriceTextView)view.findCachedView(ViewIds.totalBalance)).setTextColor(ContextCompat.getColor(view.getContext(), R.color.white_40));
            ((LinearLayout)view.findCachedView(ViewIds.walletBalanceView)).setOnClickListener(new LoginClickListener(view));
            // The logged-out layout shows a zero price with the login title, keeps the balance row
            // and list visible, and hides the not-available panel and spinner.
            View balanceView = (LinearLayout)view.findCachedView(ViewIds.walletBalanceView);
            balanceView.setVisibility(0);
            View recyclerView = (RecyclerView)view.findCachedView(ViewIds.walletRecyclerView);
            recyclerView.setVisibility(0);
            View notAvailableView = (LinearLayout)view.findCachedView(ViewIds.walletNotAvailableView);
            notAvailableView.setVisibility(8);
            ProgressBar progress = (ProgressBar)view.findCachedView(ViewIds.progress);
            progress.setVisibility(8);
        }
    }

    // Looks a child view up by id once and caches it.
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        // Ids are autoboxed as keys; a child found as null is stored but looked up again on the
        // next call, because get returns null once more.
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
