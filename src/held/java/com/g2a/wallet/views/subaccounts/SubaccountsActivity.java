/*
 * Lists the user's subaccounts in a RecyclerView and serves as the view for a
 * SubaccountsPresenter, which loads the data and reports back through the loading, error, list and
 * empty-state callbacks. onCreate gives the presenter a new subscription container before starting
 * the load, and onDestroy unsubscribes that container. The error and empty states share one
 * errorView and differ in title, subtitle and whether the retry button shows.
 */
package com.g2a.wallet.views.subaccounts;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.main.common.BaseActivity;
import app.main.wallet.R;
import app.main.wallet.ui.subaccounts.SubaccountsAdapter;
import app.main.wallet.ui.subaccounts.SubaccountsPresenter;
import app.main.wallet.ui.subaccounts.SubaccountsView;

import com.g2a.common.utils.views.ProgressColorBar;
import com.g2a.wallet.models.Subaccount;

import java.util.HashMap;
import java.util.List;

import t0.t.b.j;

public final class SubaccountsActivity extends BaseActivity implements SubaccountsView {

  public HashMap viewCache;
  /**
   * Built with this activity as its view, so the presenter's callbacks land in the methods below.
   */
  public final SubaccountsPresenter presenter = new SubaccountsPresenter(this, null, 2);

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_subaccount);
    RecyclerView recyclerView = (RecyclerView) findCachedViewById(R.id.recyclerView);
    recyclerView.setHasFixedSize(true);
    recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
    // Must be assigned before loadSubaccounts runs; onDestroy also reads it.
    presenter.subscriptions = new x0.i0.b();
    presenter.loadSubaccounts();
  }

  @Override public void onDestroy() {
    x0.i0.b subscriptions = presenter.subscriptions;
    // A null container ends in throw null, which raises a NullPointerException rather than
    // skipping the unsubscribe.
    if (subscriptions == null) {
      j.l("subscriptions");
      throw null;
    }
    subscriptions.unsubscribe();
    super.onDestroy();
  }

  // Caches looked-up views by id.
  public View findCachedViewById(int id) {
    if (viewCache == null) {
      viewCache = new HashMap<>();
    }
    View view = (View) viewCache.get(id);
    if (view == null) {
      view = findViewById(id);
      viewCache.put(id, view);
    }
    return view;
  }

  /**
   * The retry button is disabled while a load runs so no second load starts; hideLoading enables
   * it again.
   */
  @Override public void showLoading() {
    ((ProgressColorBar) findCachedViewById(R.id.progressBar)).setVisibility(View.VISIBLE);
    ((AppCompatButton) findCachedViewById(R.id.errorBtn)).setEnabled(false);
  }

  @Override public void hideLoading() {
    ((ProgressColorBar) findCachedViewById(R.id.progressBar)).setVisibility(View.GONE);
    ((AppCompatButton) findCachedViewById(R.id.errorBtn)).setEnabled(true);
  }

  @Override public void showError(Throwable error) {
    ((RecyclerView) findCachedViewById(R.id.recyclerView)).setVisibility(View.GONE);
    View errorView = findCachedViewById(R.id.errorView);

    ((TextView) findCachedViewById(R.id.errorTitle)).setText(R.string.error_title);
    ((TextView) findCachedViewById(R.id.errorSubtitle)).setText(R.string.wallet_service_unavailable_subtitle);

    AppCompatButton errorBtn = (AppCompatButton) findCachedViewById(R.id.errorBtn);
    errorBtn.setVisibility(View.VISIBLE);
    errorBtn.setText(R.string.try_again);
    // Retry runs loadSubaccounts again on the same presenter and container.
    errorBtn.setOnClickListener(v -> presenter.loadSubaccounts());
    errorView.setVisibility(View.VISIBLE);
  }

  @Override public void showSubaccounts(List<Subaccount> items) {
    j.e(items, "items");
    findCachedViewById(R.id.errorView).setVisibility(View.GONE);
    RecyclerView recyclerView = (RecyclerView) findCachedViewById(R.id.recyclerView);
    recyclerView.setVisibility(View.VISIBLE);
    // A new adapter is built for each delivered list, replacing the one shown before.
    recyclerView.setAdapter(new SubaccountsAdapter(items));
  }

  /**
   * The retry button is hidden because there is nothing to retry; showError makes it visible
   * again.
   */
  @Override public void showEmptyState() {
    ((RecyclerView) findCachedViewById(R.id.recyclerView)).setVisibility(View.GONE);
    View errorView = findCachedViewById(R.id.errorView);
    ((TextView) findCachedViewById(R.id.errorTitle)).setText(R.string.wallet_subaccounts);
    ((TextView) findCachedViewById(R.id.errorSubtitle)).setText(R.string.wallet_subaccounts_info);
    ((AppCompatButton) findCachedViewById(R.id.errorBtn)).setVisibility(View.GONE);
    errorView.setVisibility(View.VISIBLE);
  }
}
