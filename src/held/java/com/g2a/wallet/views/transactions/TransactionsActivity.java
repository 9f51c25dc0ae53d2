/*
 * Screen that lists wallet transactions in a paged RecyclerView and acts as the view for
 * TransactionsPresenter. onCreate wires up the list, a load-more scroll listener and
 * pull-to-refresh. It gives the presenter a fresh subscription holder, feeds it any transactions
 * passed in the intent, then starts the initial load. The presenter calls back into the
 * TransactionsView methods to show progress, rows, errors, the empty state or the loading footer.
 * Views are looked up through a per-id cache, and subscriptions are released in onDestroy.
 */
package com.g2a.wallet.views.transactions;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.g2a.common.utils.views.ProgressColorBar;
import com.g2a.wallet.models.Transaction;

import app.modules.common.BaseActivity;
import app.modules.common.cells.CellAdapter;
import app.modules.common.cells.CellItem;
import app.modules.common.ui.MessageUtils;
import app.modules.common.ui.pagination.LoadMoreScrollListener;
import app.modules.wallet.R;
import app.modules.wallet.presentation.transactions.TransactionsPresenter;
import app.modules.wallet.presentation.transactions.TransactionsRefreshListener;
import app.modules.wallet.presentation.transactions.TransactionsScrollCallback;
import app.modules.wallet.presentation.transactions.TransactionsView;
import app.modules.wallet.presentation.transactions.adapter.TransactionRows;
import app.modules.wallet.presentation.transactions.adapter.TransactionsAdapter;
import app.modules.wallet.presentation.transactions.details.TransactionDetailsDialog;
import g.h.a.g.w.v;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;

import o0.a0.t;

public final class TransactionsActivity extends BaseActivity implements TransactionsView {

    // null + mask 2: the second constructor argument takes its default value
    public final TransactionsPresenter presenter = new TransactionsPresenter(this, null, 2);

    /**
     * Set in onCreate. Every view callback dereferences it, so none of them can run before
     * onCreate.
     */
    public TransactionsAdapter adapter;
    /**
     * Cache of views keyed by resource id. findCachedView creates it lazily.
     */
    public HashMap _$_cache;

    public static final Companion companion = new Companion(null);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before any findCachedView call, because those lookups search this layout.
        setContentView(R.layout.activity_wallet_transactions);

        ((RecyclerView) findCachedView(R.id.recyclerView)).setHasFixedSize(true);
        ((RecyclerView) findCachedView(R.id.recyclerView)).setLayoutManager(new LinearLayoutManager(this, 1, false));
        ((RecyclerView) findCachedView(R.id.recyclerView)).addOnScrollListener(new LoadMoreScrollListener(
                new TransactionsScrollCallback(this)));

        // Passing the presenter lets the adapter forward row events, such as a request for
        // details, back to it.
        adapter = new TransactionsAdapter(presenter);
        ((RecyclerView) findCachedView(R.id.recyclerView)).setAdapter(adapter);

        ((SwipeRefreshLayout) findCachedView(R.id.swipeRefreshLayout)).setEnabled(false);
        ((SwipeRefreshLayout) findCachedView(R.id.swipeRefreshLayout)).setOnRefreshListener(new TransactionsRefreshListener(this));

        // Each onCreate installs a new holder, and onDestroy unsubscribes it.
        presenter.subscriptions = new x0.i0.b();
        ArrayList<Transaction> localTransactions = getIntent().getParcelableArrayListExtra(
                "EXTRA_TRANSACTIONS");
        // A non-empty intent list is shown at once, and pagination is marked preloaded.
        // loadInitial still runs whether or not such a list was passed.
        if (localTransactions != null && !localTransactions.isEmpty()) {
            presenter.pagination.setPreloaded(true);
            presenter.loadTransactions(localTransactions);
        }
        presenter.loadInitial();
    }

    @Override
    public void onDestroy() {
        presenter.subscriptions.unsubscribe();
        super.onDestroy();
    }

    /**
     * If findViewById returns null, the null is stored. It is still fetched again on the next
     * call, because get returns null for it as well.
     */
    public View findCachedView(int id) {
        if (this._$_cache == null) this._$_cache = new HashMap();

        View view = (View)this._$_cache.get(id);
        if (view == null) {
            view = findViewById(id);
            this._$_cache.put(id, view);
        }
        return view;
    }

    @Override
    public void appendTransactions(List<Transaction> transactions) {
        CellAdapter cellAdapter = this.adapter;

        // Each transaction becomes one TransactionRows.Row. The whole new list is handed to
        // setItems.
        ArrayList<CellItem> rows = new ArrayList<>(v.x(transactions, 10));
        for (Transaction transaction : transactions) {
            rows.add(new TransactionRows.Row(transaction));
        }
        cellAdapter.setItems(rows);
    }

    @Override
    public void showProgress() {
        View progressBar = (ProgressColorBar)findCachedView(R.id.progressBar);
        // 0 is View.VISIBLE.
        progressBar.setVisibility(0);
    }

    @Override
    public void hideProgress() {
        View progressBar = (ProgressColorBar)findCachedView(R.id.progressBar);
        // 8 is View.GONE. Hiding progress also enables pull-to-refresh and stops any running
        // refresh spinner.
        progressBar.setVisibility(8);
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout)findCachedView(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setEnabled(true);

        SwipeRefreshLayout refreshingLayout = (SwipeRefreshLayout)findCachedView(R.id.swipeRefreshLayout);
        refreshingLayout.setRefreshing(false);
    }

    @Override
    public void showError(Throwable error) {
        CellAdapter cellAdapter = this.adapter;


        // With no rows, the full-screen error view is shown. Otherwise the existing rows stay and
        // only a message appears.
        if (cellAdapter.isEmpty()) {
            View errorView = findCachedView(R.id.errorView);
            ((TextView)findCachedView(R.id.errorTitle)).setText(R.string.wallet_service_unavailable_subtitle);
            errorView.setVisibility(0);
            return;
        }

        MessageUtils.showMessage(this, R.string.wallet_service_unavailable_subtitle);
    }

    @Override
    public void showTransactionDetails(Transaction transaction) {
        // The dialog reads the transaction from its arguments under the ARG_TRANSACTION key.
        Pair[] pairs = {new Pair("ARG_TRANSACTION", transaction)};

        Bundle localBundle = t.l(pairs);
        TransactionDetailsDialog localDialog = new TransactionDetailsDialog();
        localDialog.setArguments(localBundle);
        // mask 4: the boolean argument takes its default value
        BaseActivity.showDialog$default(this, localDialog, "TransactionDetailsDialog", false, 4, null);
    }

    @Override
    public void showTransactions(List<Transaction> transactionList) {
        // Hides any earlier error or empty state before showing rows.
        View errorView = findCachedView(R.id.errorView);
        errorView.setVisibility(8);

        TransactionsAdapter transactionsAdapter = this.adapter;

        ArrayList<CellItem> rows = new ArrayList<>(v.x(transactionList, 10));
        for (Transaction transaction : transactionList) {
            rows.add(new TransactionRows.Row(transaction));
        }
        // Unlike appendTransactions, this assigns the items field directly and then signals a full
        // data change.
        transactionsAdapter.items = rows;
        transactionsAdapter.notifyDataSetChanged();
    }

    @Override
    public void showEmptyState() {
        CellAdapter cellAdapter = this.adapter;
        // Rows are cleared first, and then the error view is reused with the no-transactions
        // title.
        cellAdapter.clear();
        View errorView = findCachedView(R.id.errorView);
        ((TextView)findCachedView(R.id.errorTitle)).setText(R.string.wallet_no_transactions);
        errorView.setVisibility(0);
    }

    @Override
    public void showLoadingItem() {
        TransactionsAdapter transactionsAdapter = this.adapter;
        // The loading footer cell is owned by the adapter. showCell and hideCell toggle that same
        // instance.
        transactionsAdapter.showCell(transactionsAdapter.loadingCell);
    }

    @Override
    public void hideLoadingItem() {
        TransactionsAdapter transactionsAdapter = this.adapter;
        transactionsAdapter.hideCell(transactionsAdapter.loadingCell);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
