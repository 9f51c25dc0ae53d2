/*
 * Shows a grid of products that can be narrowed by a search query and by genre, platform and price
 * filters, and loads more products as the grid scrolls. onCreate puts the query from the arguments
 * or saved state into a fresh FilterState. onCreateView binds the views and requests the weekly
 * sale when none is cached or it has expired. onActivityCreated builds the grid with placeholder
 * items and starts the first load. loadProducts chooses between the default listing, a keys
 * request and fetchProducts, and their callback objects end in onProductsLoaded or
 * onProductsError. The isLoading, endReached, page and selectedKeys fields are shared between the
 * scroll listener, the filter callbacks and these loaders.
 */
package com.g2a.marketplace.views.home.products;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.x;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.g2a.marketplace.AppController;
import com.g2a.marketplace.R;
import com.g2a.marketplace.dao.Product;
import com.g2a.marketplace.managers.AnalyticsTracker;
import com.g2a.marketplace.managers.CurrencyManager;
import com.g2a.marketplace.models.weekly.WeeklySale;
import com.g2a.marketplace.request.KeysRequest;
import com.g2a.marketplace.request.ProductApi;
import com.g2a.marketplace.utils.AppUtils;
import com.g2a.marketplace.utils.ItemClickListener;
import com.g2a.marketplace.views.details.DetailsActivity;
import com.g2a.marketplace.views.home.HomeActivity;
import com.g2a.marketplace.views.home.filters.FilterChangeListener;
import com.g2a.marketplace.views.home.filters.FilterState;
import com.g2a.marketplace.views.home.filters.GenreFilterDialog;
import com.g2a.marketplace.views.home.filters.PlatformFilterDialog;
import com.g2a.marketplace.views.home.filters.PriceFilterDialog;
import com.g2a.marketplace.views.home.products.adapter.FiltersScrollListener;
import com.g2a.marketplace.views.home.products.adapter.ProductItemAnimator;
import com.g2a.marketplace.views.home.products.adapter.ProductsAdapter;
import com.g2a.marketplace.views.home.products.adapter.ProductsErrorAction;
import com.g2a.marketplace.views.home.products.adapter.ProductsScrollListener;
import com.g2a.marketplace.views.home.products.adapter.SpacingItemDecoration;
import com.g2a.marketplace.views.weekly.WeeklyDetailsActivity;
import com.g2a.marketplace.views.weekly.WeeklySaleManager;
import com.tune.TuneEvent;

import d.d.a.ac;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives product taps from the adapter through ItemClickListener, and results from the genre,
 * platform and price dialogs through FilterChangeListener.
 */
public class ProductsFragment extends Fragment implements ItemClickListener, FilterChangeListener {

    @BindView(R.id.grid_products)
    RecyclerView productGrid;
    @BindView(R.id.progress_product_grid)
    View progressBar;
    @BindView(R.id.genre_layout)
    View genreLayout;
    @BindView(R.id.platform_layout)
    View platformLayout;
    @BindView(R.id.genre_text)
    TextView genreText;
    @BindView(R.id.platform_text)
    TextView platformText;
    @BindView(R.id.currency_text)
    TextView currencyText;
    @BindView(R.id.layout_filters)
    View filtersView;
    @BindView(R.id.tip_stub)
    ViewStub noResultsTipStub;

    /**
     * Stays null until the first empty or failed result inflates it from noResultsTipStub, and is
     * set back to null in onDestroyView.
     */
    View noResultsView;

    /**
     * These three text views are looked up inside noResultsView by inflateNoResultsView, so they
     * are null until that method has run.
     */
    TextView searchText;
    TextView tryAgainText;
    TextView resetFilterText;
    ProductsAdapter adapter;

    /**
     * Set true before each product request and false in onProductsLoaded and onProductsError, so
     * the scroll listener does not start a second page while one is pending.
     */
    boolean isLoading = false;
    /**
     * Set when a page comes back empty and cleared at the start of every loadProducts call, so
     * each new search can page again.
     */
    boolean endReached = false;
    int page = 0;
    /**
     * When this list is empty, a load that is not a new search requests keys first. fetchProducts
     * passes it as the platform list only while the filters are default.
     */
    List<String> selectedKeys = new ArrayList<>();
    FilterState filters = new FilterState();
    boolean isTablet;
    WeeklySale weeklySale;
    private Unbinder unbinder;
    private d.j.b_2 subscriptions;
    private d.k requestSubscription;
    private a.b.a.a_2 eventBus;
    private AnalyticsTracker tracker;
    private FiltersScrollListener filtersScrollListener;
    private ProductItemAnimator itemAnimator;
    /**
     * onDestroyView nulls both listeners and onCreateView creates them again, so a recreated view
     * gets fresh listeners.
     */
    private View.OnClickListener retryListener = ProductsListenerFactory.createRetryListener(this);
    private View.OnClickListener resetListener = ResetListenerFactory.createResetListener(this);

    /**
     * The query is stored under "ARG_GAME", the same key onSaveInstanceState uses. A null query
     * leaves the filter query unset.
     */
    public static ProductsFragment newInstance(final String searchQuery) {
        Bundle args = new Bundle();
        args.putString("ARG_GAME", searchQuery);
        ProductsFragment fragment = new ProductsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // onDestroyView sets this to null, so it must be rebuilt here before any load calls into
        // it.
        subscriptions = new d.j.b_2();
        retryListener = ProductsListenerFactory.createRetryListener(this);
        resetListener = ResetListenerFactory.createResetListener(this);
        View view = inflater.inflate(R.layout.fragment_product_grid, container, false);
        unbinder = ButterKnife.bind(this, view);
        weeklySale = WeeklySaleManager.getWeeklySale();
        // The weekly sale is requested only when no sale is cached or its end date has passed. The
        // subscription is kept so onDestroyView can unsubscribe it.
        if (weeklySale == null || !AppUtils.isNotExpired(weeklySale.getDateEnd())) {
            requestSubscription = ProductApi.getWeeklySale()
                    .a(new WeeklySaleAction(this), new WeeklySaleErrorAction(this));
        }
        return view;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final AppController appController = AppController.getInstance();
        tracker = appController.analyticsTracker;//TRACKING
        eventBus = appController.eventBus;

        filters = new FilterState();
        String game = getArguments().getString("ARG_GAME");
        if (savedInstanceState != null) {
            game = savedInstanceState.getString("ARG_GAME", game);
        }
        if (game != null) {
            filters.setQuery(game);
        }
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("ARG_GAME", filters.query);
    }

    @Override
    public void onDestroyView() {
        eventBus.b(this);
        subscriptions.unsubscribe();
        subscriptions = null;
        if (requestSubscription != null) {
            requestSubscription.unsubscribe();
        }
        unbinder.unbind();
        if (resetFilterText != null) {
            resetFilterText.setOnClickListener(null);
        }
        noResultsView = null;
        resetListener = null;
        retryListener = null;
        super.onDestroyView();
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        eventBus.a(this);
        itemAnimator = new ProductItemAnimator();
        final Resources resources = getContext().getResources();
        final float density = resources.getDisplayMetrics().density;
        isTablet = resources.getBoolean(R.bool.is_tablet);

        // Phones get 2 columns and tablets get 3. Tablets also get bottom padding with clipping
        // turned off, so items can still draw into that padding.
        int columns = 2;
        if (isTablet) {
            columns = 3;
            productGrid.setPadding(0, 0, 0, resources.getDimensionPixelSize(R.dimen.filter_tablet_bottom_padding));
            productGrid.setClipToPadding(false);
        }
        productGrid.setLayoutManager(new StaggeredGridLayoutManager(columns, StaggeredGridLayoutManager.VERTICAL));
        // The spacing of 2.5 dp is converted to pixels. A density of 2.0 gives 5 px, and a density
        // of 1.5 gives round(3.75) = 4 px.
        productGrid.addItemDecoration(new SpacingItemDecoration(Math.round(2.5f * density)));
        productGrid.setHasFixedSize(true);
        // Loads the next page with clear and isNewSearch both false, but only when no request is
        // pending and the last page was not empty.
        productGrid.addOnScrollListener(new ProductsScrollListener(() -> {
            if (!endReached && !isLoading) {
                loadProducts(false, false);
            }
        }));

        // The hide callback passes 0 for the filter bar. The show callback passes the bar's height
        // and does nothing on tablets.
        filtersScrollListener = new FiltersScrollListener(this::hideFilters, () -> {
            if (!isTablet) {
                x.s(filtersView)
                        .c(filtersView.getHeight())
                        .a(AppUtils.INTERPOLATOR)
                        .c()
                        .b();
            }
        });
        productGrid.addOnScrollListener(filtersScrollListener);
        productGrid.setItemAnimator(itemAnimator);

        // Twelve placeholder products with ids 0 to 11 fill the grid until real results arrive.
        // weeklySale may still be null here if its request has not finished.
        final List<Product> emptyProducts = new ArrayList<>(12);
        for (long i = 0; i < 12; i++) {
            emptyProducts.add(new Product(i));
        }
        adapter = new ProductsAdapter(emptyProducts, ProductsFragment.this, weeklySale);
        productGrid.setAdapter(adapter);

        updateGenreFilterView();
        updatePlatformFilterView();
        // With an empty query this calls loadProducts(false, true), which starts the default
        // listing and keeps the placeholders. With a query it calls loadProducts(true, false),
        // which goes through the keys or fetch path.
        final boolean isNewSearch = TextUtils.isEmpty(filters.query);
        loadProducts(!isNewSearch, isNewSearch);
    }

    @Override
    public void onResume() {
        super.onResume();
        animateFiltersIn();
    }

    @Override
    public void onStart() {
        super.onStart();
        // This subscription is paired with the unsubscribe in onStop, so the adapter forwards
        // items from its source to its subject only while the fragment is started.
        final ProductsAdapter adapter = this.adapter;
        adapter.subscription = adapter.source.b(d.h.a_2.b()).a(d.a.b.a_2.a()).c(d.h.a_2.b())
                .a(adapter.subject::onNext, ProductsErrorAction.create());
    }

    @Override
    public void onStop() {
        final ProductsAdapter adapter = this.adapter;
        if (adapter.subscription != null && !adapter.subscription.isUnsubscribed()) {
            adapter.subscription.unsubscribe();
        }
        super.onStop();
    }

    private void animateFiltersIn() {
        // The flag is set before posting, so repeated calls within the 200 ms delay post only one
        // runnable.
        if (!filtersScrollListener.filtersVisible) {
            filtersScrollListener.filtersVisible = true;
            filtersView.postDelayed(ShowFiltersRunnable.create(this), 200);
        }
    }

    final void hideFilters() {
        x.s(filtersView)
                .c(0)
                .a(AppUtils.INTERPOLATOR)
                .c()
                .b();
    }

    /**
     * Starts a new default listing, loads the keys first, or fetches the next page of filtered products.
     */
    final void loadProducts(final boolean clear, final boolean isNewSearch) {
        endReached = false;
        // A new search resets the page and shows progress. It clears the adapter only when asked,
        // so the first default load leaves the placeholders in place.
        if (isNewSearch) {
            page = 0;
            isLoading = true;
            progressBar.setVisibility(View.VISIBLE);
            if (clear) {
                adapter.clear();
            }
            subscriptions.a();
            subscriptions.a(
                    ProductApi.getDefaultProducts().c().a(
                            new DefaultProductsAction(this, clear),
                            new DefaultProductsErrorAction(this))
            );
        } else {
            // Without keys, the keys request runs first and the clear flag is handed on to
            // KeysLoadedAction. Unlike the other two paths, this one does not set isLoading.
            if (selectedKeys.isEmpty()) {
                subscriptions.a();
                subscriptions.a(
                        d.d_2.a(KeysRequest.create())
                                .a(ProductApi.keysTransformer())
                                .a(new KeysLoadedAction(this, clear),
                                        new KeysErrorAction(this))
                );
            } else {
                fetchProducts(clear);
            }
        }
    }

    final void fetchProducts(final boolean clear) {
        // Used by the keys path and by later pages. With clear set it restarts at page 0 and
        // empties the adapter before the request.
        isLoading = true;
        progressBar.setVisibility(View.VISIBLE);
        if (clear) {
            page = 0;
            adapter.clear();
        }
        final List<String> selectedPlatforms;
        // The loaded keys act as the platform list only for default filters. Otherwise null is
        // passed and the query, price, platform and genre values from FilterState drive the
        // search. The sort "default DESC" and "all" never change.
        if (filters.isDefault()) {
            selectedPlatforms = selectedKeys;
        } else {
            selectedPlatforms = null;
        }
        subscriptions.a();
        subscriptions.a(
                ProductApi.searchProducts(selectedPlatforms,
                        filters.minPrice, filters.maxPrice,
                        "default DESC", "all",
                        page, filters.query, filters.platform, filters.genre)
                        .a(ac.a_2.a)
                        .a(new ProductsLoadedAction(this),
                                new ProductsLoadErrorAction(this))
        );
    }

    final void onProductsLoaded(final List<Product> products, final boolean clear) {
        // An empty page marks the end but still falls through to the no-results check below.
        if (products.isEmpty()) {
            endReached = true;
        } else {
            final ProductsAdapter adapter = this.adapter;
            if (clear) {
                adapter.clear();
            }
            // New items are appended after the current count. For example, with 12 items present
            // and 20 new ones, notifyItemRangeInserted(12, 20) is called.
            final int start = adapter.getItemCount();
            adapter.items.addAll(products);
            adapter.notifyItemRangeInserted(start, products.size());
        }
        // The adapter's whole list is checked rather than the page, so an empty first result shows
        // the no-results view with a reset-filter action and brings the filters back in.
        if (this.adapter.items.isEmpty()) {
            inflateNoResultsView().setVisibility(View.VISIBLE);
            resetFilterText.setText(R.string.reset_filter);
            resetFilterText.setOnClickListener(resetListener);
            tryAgainText.setText(R.string.search_no_results_title);
            searchText.setText(R.string.empty_filter_text);
            animateFiltersIn();
        } else {
            if (noResultsView != null) {
                noResultsView.setVisibility(View.GONE);
            }
        }
        isLoading = false;
        progressBar.setVisibility(View.GONE);
    }

    private View inflateNoResultsView() {
        // A ViewStub can be inflated only once. The null checks and the nulling of the stub
        // afterwards make every later call return the same view.
        if (noResultsView == null) {
            synchronized (ProductsFragment.class) {
                if (noResultsView == null) {
                    noResultsView = noResultsTipStub.inflate();

                    final ImageView imgNoItems = (ImageView) noResultsView.findViewById(R.id.error_image);
                    // If decoding the drawable runs out of memory, the root, cast to
                    // RelativeLayout, centres the remaining content instead.
                    try {
                        imgNoItems.setImageResource(R.drawable.ic_no_items);
                    } catch (OutOfMemoryError ex) {
                        // the image could not be loaded, center the remaining content instead
                        ((RelativeLayout) noResultsView).setGravity(Gravity.CENTER);
                    }

                    resetFilterText = (TextView) noResultsView.findViewById(R.id.reset_filter);
                    tryAgainText = (TextView) noResultsView.findViewById(R.id.try_again);
                    searchText = (TextView) noResultsView.findViewById(R.id.search_text);

                    noResultsTipStub = null;
                }
            }
        }
        return noResultsView;
    }

    final void onProductsError() {
        isLoading = false;
        progressBar.setVisibility(View.GONE);

        // The error view appears only when the grid is empty or holds a single item of view type
        // 0. Otherwise the products already shown stay and only loading stops. The reset button
        // becomes a retry here.
        if (adapter.getItemCount() == 0 || (adapter.getItemCount() == 1 && adapter.getItemViewType(0) == 0)) {
            inflateNoResultsView().setVisibility(View.VISIBLE);
            resetFilterText.setText(R.string.refresh);
            resetFilterText.setOnClickListener(retryListener);

            tryAgainText.setText(R.string.error_title);
            searchText.setText(R.string.error_subtitle);
        }
        animateFiltersIn();
    }

    @Override
    public final void openProduct(final Object item) {
        final Product product = (Product) item;
        if ("giftcard".equals(product.type)) {
            final Intent intent = new Intent(getActivity(), WeeklyDetailsActivity.class);
            intent.putExtra("EXTRA_GIFTCARD_ITEM", product);
            startActivity(intent);
        } else {
            final Intent intent = new Intent(getActivity(), DetailsActivity.class);
            intent.putExtra("EXTRA_PRODUCT", product);
            intent.putExtra("EXTRA_SOURCE", 0);
            startActivity(intent);
        }
    }

    @OnClick(R.id.currency_layout)
    public void onFilterPriceClick() {
        new PriceFilterDialog(getContext(), this, filters.minPrice, filters.maxPrice, filters.priceSort,
                filters.initialPrice, CurrencyManager.getInstance().getCurrency()).show();
    }

    @OnClick(R.id.platform_layout)
    public void onFilterPlatformClick() {
        new PlatformFilterDialog(getContext(), this, filters.platform).show();
    }

    @OnClick(R.id.genre_layout)
    public void onFilterGenreClick() {
        new GenreFilterDialog(getContext(), this, filters.genre).show();
    }

    @Override
    public final void onPriceFilterChanged(final double minPrice, final double maxPrice, final int priceSort, final int initialPrice) {
        tracker.googleTracker.a(
                new com.google.android.gms.analytics.e_2.a_2()
                        .b(String.valueOf(((int) minPrice)) + "-" + ((int) maxPrice))
                        .a("Price range")
                        .a());
        filters.minPrice = minPrice;
        filters.maxPrice = maxPrice;
        filters.priceSort = priceSort;
        filters.initialPrice = initialPrice;
        final Resources resources = getResources();
        if (0.0 == filters.minPrice && 2000.0 == filters.maxPrice) {
            currencyText.setCompoundDrawables(null, null, null, null);
            currencyText.setTextColor(resources.getColor(R.color.grey_4));
        } else {
            currencyText.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.drawable.ic_filter_sel), null, null, null);
            currencyText.setTextColor(resources.getColor(R.color.red_filter));
        }
        loadProducts(true, filters.isDefault());
    }

    @Override
    public final void onPlatformSelected(final int index, final String platform) {
        filters.platform = index;
        updatePlatformFilterView();
        loadProducts(true, index == 0 && filters.isDefault());
        final AnalyticsTracker tracker = this.tracker;
        tracker.tune.measureEvent(new TuneEvent("platform selected").withAttribute1(platform));
        tracker.googleTracker.a(new com.google.android.gms.analytics.e_2.a_2().b(platform).a("Platform select").a());
    }

    @Override
    public final void onGenreSelected(final int index, final String genre) {
        filters.genre = index;
        updateGenreFilterView();
        loadProducts(true, index == 0 && filters.isDefault());
        final AnalyticsTracker tracker = this.tracker;
        tracker.tune.measureEvent(new TuneEvent("genre selected").withAttribute1(genre));
        tracker.googleTracker.a(new com.google.android.gms.analytics.e_2.a_2().b(genre).a("Genre select").a());
    }

    @a.b.a.c_2
    public void onCurrencyChanged(final CurrencyManager.CurrencyChangedEvent event) {
        adapter.notifyDataSetChanged();
        //close the navigation drawer if it is open
        if (getActivity() != null && getActivity() instanceof HomeActivity) {
            final HomeActivity homeActivity = (HomeActivity) getActivity();
            if (homeActivity.drawerLayout.e(Gravity.LEFT)) {
                homeActivity.drawerLayout.d(Gravity.LEFT);
            }
        }
    }

    /**
     * Index 0 means no genre and is shown plain. When the filters are disabled the layout stops
     * taking clicks, and the grey_c colour replaces the colour set above.
     */
    final void updateGenreFilterView() {
        if (filters.genre == 0) {
            genreText.setCompoundDrawables(null, null, null, null);
            genreText.setTextColor(getResources().getColor(R.color.grey_4));
        } else {
            genreText.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_filter_sel), null, null, null);
            genreText.setTextColor(getResources().getColor(R.color.red_filter));
        }
        if (filters.filtersEnabled) {
            genreLayout.setClickable(true);
            genreLayout.setEnabled(true);
        } else {
            genreLayout.setClickable(false);
            genreLayout.setEnabled(false);
            genreText.setTextColor(getResources().getColor(R.color.grey_c));
        }
    }

    /**
     * Mirrors updateGenreFilterView for the platform filter.
     */
    final void updatePlatformFilterView() {
        if (filters.platform == 0) {
            platformText.setCompoundDrawables(null, null, null, null);
            platformText.setTextColor(getResources().getColor(R.color.grey_4));
        } else {
            platformText.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_filter_sel), null, null, null);
            platformText.setTextColor(getResources().getColor(R.color.red_filter));
        }
        if (filters.filtersEnabled) {
            platformLayout.setClickable(true);
            platformLayout.setEnabled(true);
        } else {
            platformLayout.setClickable(false);
            platformLayout.setEnabled(false);
            platformText.setTextColor(getResources().getColor(R.color.grey_c));
        }
    }

    /**
     * An unchanged term does nothing, and a null term throws. When the new query leaves filters
     * disabled, genre and platform are reset to 0 before the views refresh. The reload is a
     * default listing only for an empty term with default filters.
     */
    public final void applySearch(final String newSearchTerm, final boolean isNewTerm) {
        if (newSearchTerm.equals(filters.query)) {
            return;
        }
        itemAnimator.newSearch = isNewTerm;
        filters.setQuery(newSearchTerm);
        //reset platform and genre when filters are disabled
        if (!filters.filtersEnabled) {
            filters.genre = 0;
            filters.platform = 0;
        }
        //reset visual state
        updateGenreFilterView();
        updatePlatformFilterView();

        loadProducts(true, TextUtils.isEmpty(newSearchTerm) && filters.isDefault());
    }
}
