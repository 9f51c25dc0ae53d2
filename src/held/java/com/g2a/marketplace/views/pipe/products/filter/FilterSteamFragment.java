/*
 * Shows the product filter screen: a toolbar, a list of filter rows built by FilterItemFactory for
 * the filter's app id, a results count and a reset button. A FilterManager created from the
 * AuctionFilter argument acts as presenter. It calls back through the FilterView methods to redraw
 * rows, and its filterChanges stream feeds a subscription chain that ends in ResultsCountAction or
 * ResultsErrorAction for this fragment. Choosing a category row opens a FilterCategoryFragment on
 * the host SteamProductsActivity, and the chosen value comes back through onItemValueChanged,
 * which stores it.
 */
package com.g2a.marketplace.views.pipe.products.filter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.g2a.marketplace.R;
import com.g2a.marketplace.core.CurrencyManager;
import com.g2a.marketplace.models.auction_filter.AuctionFilter;
import com.g2a.marketplace.request.ProductApi;
import com.g2a.marketplace.utils.AppUtils;
import com.g2a.marketplace.utils.NumberFormats;
import com.g2a.marketplace.views.pipe.products.SteamProductsActivity;
import com.g2a.marketplace.views.pipe.products.filter.model.CategoryFilter;
import com.g2a.marketplace.views.pipe.products.filter.model.FilterItem;
import com.g2a.marketplace.views.pipe.products.filter.model.FilterItemFactory;
import com.g2a.marketplace.views.pipe.products.filter.model.FilterHeaderItem;
import com.g2a.marketplace.views.pipe.products.filter.model.FilterManager;
import com.g2a.marketplace.views.pipe.products.filter.adapter.FilterAdapter;
import com.g2a.marketplace.views.pipe.products.filter.adapter.ItemSpacingDecoration;
import com.g2a.marketplace.views.pipe.products.filter.category.FilterCategoryFragment;
import com.g2a.marketplace.views.pipe.products.filter.category.FilterCategoryListener;

import d.d.a.ac;
import d.d.a.v;

import java.text.NumberFormat;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class FilterSteamFragment extends Fragment implements
        FilterManager.FilterView, FilterCategoryListener
{
    @BindView(R.id.results_count)
    TextView resultsCount;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.small_progress)
    View progressBar;
    @BindView(R.id.reset_all)
    View resetBtn;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Created in onCreate, so it exists before onCreateView builds the adapter that shares it.
     */
    FilterManager presenter;

    NumberFormat priceFormat = NumberFormats.create();
    private FilterAdapter adapter;
    private d.k subscription;
    private String tag = "FilterSteamFragment";

    private Unbinder unbinder;

    /**
     * Bundle key under which newInstance stores the filter and onCreate reads it back.
     */
    private static String ARG_FILTER_KEY = "ARG_FILTER";

    /**
     * The fragment must be created here, since onCreate reads the filter from these arguments.
     */
    public static FilterSteamFragment newInstance(AuctionFilter filter)
    {
        FilterSteamFragment fragment = new FilterSteamFragment();

        Bundle args = new Bundle();
        args.putSerializable(ARG_FILTER_KEY, filter);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        presenter = new FilterManager(
            (AuctionFilter) getArguments().getSerializable(ARG_FILTER_KEY),
                this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState)
    {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_steam_filter, container,
                false);
        // Binding must come before the toolbar and recycler view are used, since it fills those
        // fields; unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        toolbar.inflateMenu(R.menu.menu_steam_filter);
        toolbar.setOnMenuItemClickListener(
                FilterMenuListener.create(FilterSteamFragment.this));
        toolbar.setNavigationOnClickListener(NavigationClickListener.create(FilterSteamFragment.this));

        //setup recycler view
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false));
        recyclerView.setHasFixedSize(true);

        List<FilterItem> filtersList = FilterItemFactory.createFilters(presenter.getAppId());
        adapter = new FilterAdapter(filtersList, presenter);

        // padding before the first header
        int groupDivPadding = 0;
        // Finds the index of the first header row. Example: with rows 0 to 2 before a header at 3,
        // groupDivPadding becomes 3. If the list starts with a header or has none, the value stays
        // 0 and no spacing decoration is added.
        for (int i = 0; i < filtersList.size(); i++)
        {
            if (filtersList.get(i) instanceof FilterHeaderItem)
            {
                groupDivPadding = i;
                break;
            }
        }

        if (groupDivPadding > 0)
        {
            recyclerView.addItemDecoration(
                new ItemSpacingDecoration(getResources().
                    getDimensionPixelOffset(R.dimen.big_padding),
                    groupDivPadding));
        }
        recyclerView.setAdapter(adapter);

        // The chain built on presenter.filterChanges combines FilterChangeAction,
        // FilterResultListener and ProductApi.requestTransformer and ends in ResultsCountAction or
        // ResultsErrorAction; the result is kept so onDestroyView can unsubscribe it.
        subscription =
                presenter.filterChanges.a(v.a_2.a)
                .b(new FilterChangeAction(this))
                .b(TimeUnit.MILLISECONDS)
                .a(ac.a_2.a)
                .c(FilterResultListener.create())
                .a(ProductApi.requestTransformer())
                .a(new ResultsCountAction(this), new ResultsErrorAction(this));

        return view;
    }

    /**
     * Starts a product search for the filter, priced with the shared CurrencyManager, and attaches
     * ResultsCountMapper and ResultsErrorMapper to it.
     */
    static d.d_2 loadResultsCount(AuctionFilter filter)
    {
        return ProductApi.searchProducts(filter, CurrencyManager.getInstance())
                .d(ResultsCountMapper.create())
                .e(ResultsErrorMapper.create());
    }

    // count used when the request fails
    static Integer defaultResultsCount()
    {
        // A negative number, which no real count can be, so it stands apart from every successful
        // result.
        return -1;
    }

    @Override
    public void onDestroyView()
    {
        // Releasing the recycler view and unsubscribing both come before unbind, which nulls
        // recyclerView; unsubscribing stops further deliveries to ResultsCountAction and
        // ResultsErrorAction once the views are gone.
        if (recyclerView != null)
        {
            AppUtils.releaseRecyclerView(recyclerView);
        }

        if (subscription != null)
        {
            subscription.unsubscribe();
            subscription = null;
        }
        unbinder.unbind();
        super.onDestroyView();
    }

    @OnClick(R.id.reset_all)
    public void onResetAllClick()
    {
        presenter.clearFilters();
    }

    @Override
    public final void onItemValueChanged(FilterItem sender, String value)
    {
        // Only a SteamProductsActivity host is asked to pop its fragment back stack; other hosts
        // skip that step.
        FragmentActivity activity = getActivity();
        if(activity != null && activity instanceof SteamProductsActivity)
        {
            ((SteamProductsActivity)activity).popFragmentBackStack();
        }

        if (sender instanceof CategoryFilter)
        {
            // A category pick with a parent also writes the sender's current value field under the
            // parent key, before the sender's own key gets the new value.
            FilterItem parent = ((CategoryFilter) sender).parent;
            if (parent != null)
            {
                presenter.setFilterValue(parent.key, sender.value);
            }
        }

        presenter.setFilterValue(sender.key, value);
        // A full refresh follows because one or two filter values may have changed.
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onFiltersChanged()
    {
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void refreshItem(FilterItem item)
    {
        FilterAdapter adapter = this.adapter;
        // Finds the first adapter item with the same key and refreshes it at positionOffset + i,
        // which turns the item index into an adapter position. Example: offset 1 and a match at
        // index 4 refresh position 5. No match refreshes nothing.
        for (int i = 0; i < adapter.items.size(); i++)
        {
            if (adapter.items.get(i).key.equals(item.key))
            {
                adapter.notifyItemChanged(adapter.positionOffset + i);
                break;
            }
        }
    }

    @Override
    public final void openCategory(CategoryFilter categoryItem, String parent)
    {
        FragmentActivity activity = getActivity();
        // Category screens open only inside a SteamProductsActivity; otherwise the call does
        // nothing.
        if(activity == null || !(activity instanceof SteamProductsActivity))
            return;

        if (recyclerView != null)
        {
            AppUtils.releaseRecyclerView(recyclerView);
        }

        FilterCategoryFragment fragment =
                FilterCategoryFragment.newInstance(categoryItem, parent);

        // Registers this fragment as the target with request code 0, so the category fragment can
        // reach it through getTargetFragment.
        fragment.setTargetFragment(FilterSteamFragment.this, 0);

        ((SteamProductsActivity)activity).addFragment(fragment, categoryItem.key, categoryItem.key);

    }

}
