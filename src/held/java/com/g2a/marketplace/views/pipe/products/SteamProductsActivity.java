/*
 * Lists the auctions for one Steam game, received as EXTRA_STEAMGAME, in a paged RecyclerView. A
 * single AuctionFilter is shared by paging, sorting and reload; it starts with the game's app id,
 * offset 0, 20 rows and newest first. loadAuctions cancels earlier requests, appends each page to
 * the adapter and sets endReached when a page comes back empty. The loading and endReached flags
 * gate loadNextPage, which scrolling near the bottom and a regained connection both trigger. Empty
 * or failed results show an inflated panel with a reset or retry button. The event bus is
 * registered in onCreate and released in onDestroy, and the connectivity receiver is registered in
 * onResume and released in onPause.
 */
package com.g2a.marketplace.views.pipe.products;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewStub;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.g2a.marketplace.AppController;
import com.g2a.marketplace.R;
import com.g2a.marketplace.managers.AnalyticsTracker;
import com.g2a.marketplace.managers.CurrencyManager;
import com.g2a.marketplace.models.auction_filter.AuctionDoc;
import com.g2a.marketplace.models.auction_filter.AuctionFilter;
import com.g2a.marketplace.models.auction_filter.SortMode;
import com.g2a.marketplace.receiver.ConnectivityReceiver;
import com.g2a.marketplace.request.ProductApi;
import com.g2a.marketplace.utils.BaseActivity;
import com.g2a.marketplace.utils.ItemClickListener;
import com.g2a.marketplace.utils.views.BadgeView;
import com.g2a.marketplace.utils.views.CheckableImageView;
import com.g2a.marketplace.utils.views.SpacingItemDecoration;
import com.g2a.marketplace.views.home.products.adapter.ProductItemAnimator;
import com.g2a.marketplace.views.pipe.details.SteamDetailsActivity;
import com.g2a.marketplace.views.pipe.games.SteamGame;
import com.g2a.marketplace.views.pipe.products.adapter.ProductsAdapter;
import com.g2a.marketplace.views.pipe.products.adapter.SortModeAdapter;
import com.g2a.marketplace.views.pipe.products.filter.items.FilterItemFactory;

import d.d.a.ac;

import rx.subscriptions.CompositeSubscription;

import java.util.ArrayList;

public class SteamProductsActivity extends BaseActivity implements ConnectivityReceiver.ConnectivityListener, ItemClickListener<AuctionDoc> {

    /**
     * Intent extra key under which the selecting screen puts a Parcelable SteamGame. onCreate
     * dereferences the extras without a null check, so starting without it crashes.
     */
    public static final String EXTRA_STEAMGAME = "EXTRA_STEAMGAME";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    // bind this view from layout
    @BindView(R.id.grid_steam_products)
    RecyclerView recyclerView;
    @BindView(R.id.progress_bar)
    View progressBar;
    @BindView(R.id.sort_view)
    Spinner sortView;
    @BindView(R.id.no_results_tip_stub)
    ViewStub noResultsTipStub;
    @BindView(R.id.error_label)
    TextView topLabel;
    @BindView(R.id.list_type)
    CheckableImageView itemTypeView;
    /**
     * Stays null until getNoResultsView inflates the stub. The three TextViews below are assigned
     * at the same moment and are null before then.
     */
    private View noResultsView;
    TextView tryAgainView;
    TextView searchTextView;
    TextView resetFilterView;

    /**
     * Cleared before every load, so at most one search subscription is active at a time.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();
    // adapter for list
    ProductsAdapter adapter;
    public ProductItemAnimator itemAnimator;

    // filter to send with request
    public AuctionFilter filter;

    public BadgeView badgeView;
    private ConnectivityReceiver connectivityReceiver;

    // loading a new page. If response is empty this is set to true
    boolean loading = false;
    /**
     * Set when a page arrives empty. loadAuctions resets it each time, so a reload or sort change
     * can fetch again.
     */
    boolean endReached = false;

    private SteamGame game;
    private CurrencyManager apiClient;
    private a.b.a.a_2 eventBus;
    private AnalyticsTracker sourceTracker;
    /**
     * Both managers are created once and swapped by onListTypeClick, so switching between grid and
     * list builds no new objects.
     */
    private GridLayoutManager gridLayoutManager, listLayoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_steam_products);
        ButterKnife.bind(this);

        apiClient = CurrencyManager.getInstance();
        eventBus = AppController.getInstance().eventBus;
        eventBus.a(this);
        sourceTracker = AppController.getInstance().analyticsTracker;
        // getExtras() returns null when the intent carries no extras, so a missing game fails
        // here.
        game = getIntent().getExtras().getParcelable(EXTRA_STEAMGAME);

        filter = AuctionFilter.builder()
            .appId(game.getId())
            .offset(0)
            .rowsPerPage(20)
            .sort(SortMode.DATE_RECENT)
            .build();

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayUseLogoEnabled(false);
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);

        actionBar.setTitle(game.getName());

        topLabel.setText(String.format("%s\n%s", getString(R.string.no_internet_short_desc), getString(R.string.no_internet)));

        Resources resources = getResources();
        float density = resources.getDisplayMetrics().density;
        int spanCount = 2;
        // Tablets get three columns plus bottom padding. clipToPadding false lets rows scroll
        // through that padding instead of being cut off above it.
        if (resources.getBoolean(R.bool.is_tablet)) {
            spanCount = 3;
            recyclerView.setPadding(0, 0, 0, resources.getDimensionPixelSize(R.dimen.filter_tablet_bottom_padding));
            recyclerView.setClipToPadding(false);
        }

        gridLayoutManager = new GridLayoutManager(this, spanCount);
        listLayoutManager = new GridLayoutManager(this, 1);

        recyclerView.setLayoutManager(gridLayoutManager);
        // The spacing is half a dp rounded to pixels. At density 3.0 that is 1.5, rounded to 2 px;
        // at density 1.0 it is 0.5, rounded to 1 px.
        recyclerView.addItemDecoration(new SpacingItemDecoration(Math.round(density * 0.5f)));
        itemAnimator = new ProductItemAnimator();
        recyclerView.setItemAnimator(itemAnimator);
        recyclerView.setHasFixedSize(true);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                // Both grid and list modes use a GridLayoutManager, so this cast holds either way.
                GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();

                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();

                // Prefetches when within 8 items of the end. With the first visible item at 10, 6
                // visible and 24 total, 10+6+8=24 is at least 24, so the next page loads. The dy
                // check limits this to downward scrolls.
                if (pastVisibleItems + visibleItemCount + 8 >= totalItemCount) {
                    if (dy > 0) {
                        loadNextPage();
                    }
                }
            }
        });

        // adapter.items is a mutable list that reload and loadAuctions change directly, followed
        // by matching notify calls.
        adapter = new ProductsAdapter(new ArrayList<>(), this);
        recyclerView.setAdapter(adapter);

        SortModeAdapter sortAdapter = new SortModeAdapter(this, FilterItemFactory.getSortModes(game.getId()));
        sortView.setAdapter(sortAdapter);
        sortView.setSelection(0);
        sortView.setOnItemSelectedListener(new SortModeAdapter.OnSortModeSelectedListener() {
            @Override
            public final void onSortModeSelected(SortMode sortMode) {
                // Mutates the shared filter, so later pages keep the new sort order.
                filter.setSort(sortMode);
                reload(filter);
            }
        });
    }

    /**
     * Resets the offset to 0 and empties the adapter with a removal animation, or a full refresh
     * if items is null, before loading the first page again.
     */
    public final void reload(AuctionFilter filter) {
        filter.setOffset(0);
        if (adapter.items == null) {
            adapter.notifyDataSetChanged();
        } else {
            int size = adapter.items.size();
            adapter.items.clear();
            adapter.notifyItemRangeRemoved(0, size);
        }
        loadAuctions(filter);
    }

    @Override
    public final void onItemClick(AuctionDoc auction) {
        Intent intent = new Intent(this, SteamDetailsActivity.class);
        intent.putExtra("EXTRA_PRODUCT", auction);
        startActivity(intent);
    }

    /**
     * Marks a load in progress and shows the progress bar. It clears any earlier subscription,
     * which cancels a page still in flight, then collects the filtered results into one list.
     */
    private void loadAuctions(final AuctionFilter filter) {
        endReached = false;
        loading = true;
        progressBar.setVisibility(View.VISIBLE);

        subscriptions.clear();
        subscriptions.add(ProductApi.searchAuctions(filter, apiClient)
            .lift(ac.a_2.a)
            .b(new c_2(this, filter))
            .flatMapIterable(d_2.a())
            .toList()
            .subscribe(filterSearchResult -> {
                if (filterSearchResult.isEmpty()) {
                    endReached = true;
                } else {
                    // New items are inserted after the old count. For example, with 20 items shown
                    // and 20 arriving, the call becomes notifyItemRangeInserted(20, 20).
                    int itemCount = adapter.getItemCount();
                    adapter.items.addAll(filterSearchResult);
                    adapter.notifyItemRangeInserted(itemCount, filterSearchResult.size());
                }
                // Checks the adapter's total, not this page. An empty page after earlier pages
                // only ends paging and does not show the no-results panel.
                if (adapter.items.isEmpty()) {
                    getNoResultsView().setVisibility(View.VISIBLE);
                    // The same panel button serves reset here and retry in onLoadFailed, so its
                    // listener and texts are set again on every display.
                    resetFilterView.setOnClickListener(resetClickListener);
                    resetFilterView.setText(R.string.reset_filter);
                    tryAgainView.setText(R.string.search_no_results_title);
                    searchTextView.setText(R.string.empty_filter_text);
                } else if (noResultsView != null) {
                    noResultsView.setVisibility(View.GONE);
                }
                loading = false;
                progressBar.setVisibility(View.GONE);
            }, new f(this)));
    }

    private View.OnClickListener resetClickListener = a_2.a(this);
    View.OnClickListener retryClickListener = b_2.a(this);

    /**
     * Inflates the stub only once. Android's ViewStub removes itself on inflate and cannot inflate
     * twice, so the stub reference is dropped and the inflated view is reused.
     */
    final View getNoResultsView() {
        if (noResultsView == null) {
            noResultsView = noResultsTipStub.inflate();
            tryAgainView = (TextView) noResultsView.findViewById(R.id.try_again);
            searchTextView = (TextView) noResultsView.findViewById(R.id.search_text);
            resetFilterView = (TextView) noResultsView.findViewById(R.id.reset_filter);
            noResultsTipStub = null;
        }
        return noResultsView;
    }

    @OnClick(R.id.list_type)
    public void onListTypeClick() {
        // Checked means grid (two or three columns) and unchecked means a single-column list. The
        // adapter view type and layout manager always change together.
        itemTypeView.toggle();
        if (itemTypeView.isChecked()) {
            adapter.setViewType(0);
            recyclerView.setLayoutManager(gridLayoutManager);
        } else {
            adapter.setViewType(1);
            recyclerView.setLayoutManager(listLayoutManager);
        }
    }

    final void loadNextPage() {
        // Stops repeated scroll callbacks from starting overlapping requests, and stops any
        // request after an empty page.
        if (!endReached && !loading) {
            loadAuctions(filter);
        }
    }

    @a.b.a.c_2
    public void onRefreshEvent(CurrencyManager.CurrencyChangedEvent event) {
        // Rebinds all rows so prices redraw after a currency change. The data itself is not
        // reloaded.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing first stops results from reaching views after the activity is destroyed.
        // Removing the listener from the event bus pairs with its registration in onCreate.
        subscriptions.unsubscribe();
        if (resetFilterView != null) {
            resetFilterView.setOnClickListener(null);
        }
        resetClickListener = null;
        eventBus.b(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The null check stops a second registration. onPause unregisters the receiver and nulls
        // it, so each onResume registers it exactly once.
        if (connectivityReceiver == null) {
            connectivityReceiver = new ConnectivityReceiver(this);
            IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(connectivityReceiver, intentFilter);
        }
        sourceTracker.tracker.setReferralSources(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (connectivityReceiver != null) {
            unregisterReceiver(connectivityReceiver);
            connectivityReceiver = null;
        }
    }

    public final void addFragment(Fragment fragment, String tag, String addToBackStack) {
        // Fragments that are already added are skipped, so repeated calls do not attach the same
        // fragment twice.
        if (!fragment.isAdded()) {
            FragmentTransaction transaction = getSupportFragmentManager().a();

            transaction.a();

            transaction.a(android.R.id.content, fragment, tag)
                .a(addToBackStack)
                .d();
        }
    }

    public final void popFragmentBackStack() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager != null) {
            fragmentManager.b();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_steam_products, menu);
        MenuItem menuItem = menu.findItem(R.id.action_filter);
        badgeView = (BadgeView) menuItem.getActionView();
        badgeView.setImage(R.drawable.ic_filter_variant_white_24dp);
        // The badge shows how many filter settings are active, and it is the filter menu item's
        // action view.
        badgeView.setCount(filter.getFilterCount(), false);
        badgeView.setOnClickListener(g.a(this));
        return true;
    }

    @Override
    public final void onConnected() {
        topLabel.setVisibility(View.GONE);
        // Loads only when nothing is shown. loadNextPage's guards still prevent a duplicate
        // request.
        if (adapter.getItemCount() == 0) {
            loadNextPage();
        }
    }

    @Override
    public final void onDisconnected() {
        topLabel.setVisibility(View.VISIBLE);
    }

    // Shows the error state when loading auctions fails.
    static void onLoadFailed(SteamProductsActivity activity) {
        // Clearing loading lets scrolling or a reconnect try again. The error panel appears only
        // when the list is empty, so a failed later page leaves the loaded items visible.
        activity.loading = false;
        activity.progressBar.setVisibility(View.GONE);
        if (activity.adapter.getItemCount() == 0) {
            activity.getNoResultsView().setVisibility(View.VISIBLE);
            // Turns the shared panel button into a retry action.
            activity.resetFilterView.setText(R.string.try_again);
            activity.resetFilterView.setOnClickListener(activity.retryClickListener);
            activity.tryAgainView.setText(R.string.error_title);
            activity.searchTextView.setText(R.string.error_subtitle);
        }
    }
}
