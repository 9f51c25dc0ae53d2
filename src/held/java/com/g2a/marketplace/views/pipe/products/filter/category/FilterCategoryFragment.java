/*
 * Shows a drill-down list of category filter values, starting from a CategoryFilter and a
 * preselected value read from the fragment arguments. When the picked value has a child filter,
 * the adapter's items and current filter are swapped in place and the toolbar is retitled, so the
 * user goes down one level without a new fragment. A leaf value, or a clear, is reported to the
 * target fragment as FilterCategoryListener together with the adapter's current filter, with a
 * null value on clear. Views are bound in onCreateView and unbound in onDestroyView, and the
 * adapter is created only in onViewCreated.
 */
package com.g2a.marketplace.views.pipe.products.filter.category;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.g2a.marketplace.R;
import com.g2a.marketplace.views.pipe.products.filter.model.CategoryFilter;

public class FilterCategoryFragment extends Fragment implements FilterCategoryAdapter.FilterCategoryView {

    private static final String ARG_CATEGORY_FILTER = "ARG_CATEGORY_FILTER";
    private static final String ARG_SELECTED_VALUE = "ARG_SELECTED_VALUE";
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    FilterCategoryAdapter adapter;
    private Unbinder unbinder;

    /**
     * The filter is stored with putSerializable, so CategoryFilter must be Serializable for this
     * to compile. selectedValue may be null and is read back with a null default.
     */
    public static FilterCategoryFragment newInstance(final CategoryFilter categoryFilter, final String selectedValue) {
        FilterCategoryFragment fragment = new FilterCategoryFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_CATEGORY_FILTER, categoryFilter);
        args.putString(ARG_SELECTED_VALUE, selectedValue);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_steam_filter_category, container, false);
        // The Unbinder is kept so that onDestroyView can null the bound fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final Bundle arguments = getArguments();
        final String selectedValue = arguments.getString(ARG_SELECTED_VALUE, null);
        final CategoryFilter categoryFilter = (CategoryFilter) arguments.getSerializable(ARG_CATEGORY_FILTER);
        // Without a filter the method stops before it creates the adapter, which both
        // onValueSelected and onClearSelection read.
        if (categoryFilter == null) {
            return;
        }
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener(NavigationClickListeners.create(this));
        toolbar.setTitle(categoryFilter.name);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Converts 10 dp to pixels for the item spacing: density 2.0 gives round(20.0) = 20 px,
        // and density 1.5 gives 15 px.
        final float scale = getResources().getDisplayMetrics().density;
        recyclerView.addItemDecoration(new SpaceItemDecoration(Math.round(10 * scale)));
        adapter = new FilterCategoryAdapter(this, categoryFilter, selectedValue);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public final void onValueSelected(String value) {
        // The adapter's categoryFilter is the level now on screen and changes as the user drills
        // down. A non-null getChild result is treated as a deeper level to show.
        CategoryFilter categoryFilter = adapter.categoryFilter;
        final CategoryFilter selected = categoryFilter.getChild(value);
        if (selected != null) {
            toolbar.setTitle(selected.name);
            final FilterCategoryAdapter categoryAdapter = adapter;
            // The list is refilled in place, and the adapter's filter is moved to the new level so
            // the next selection looks up children of that level, not of the root.
            categoryAdapter.items.clear();
            categoryAdapter.items.addAll(FilterCategoryAdapter.toItems(selected.getValues()));
            categoryAdapter.categoryFilter = selected;
            categoryAdapter.notifyDataSetChanged();
        } else {
            // The cast requires the target fragment to implement FilterCategoryListener. With no
            // target set, the selection is dropped.
            FilterCategoryListener targetFragment = (FilterCategoryListener) getTargetFragment();
            if (targetFragment != null) {
                targetFragment.onCategorySelected(categoryFilter, value);
            }
        }
    }

    @Override
    public final void onClearSelection() {
        // A clear reports the level now shown, which may be a child of the filter passed in, with
        // a null value.
        final FilterCategoryAdapter categoryAdapter = adapter;
        final CategoryFilter categoryFilter = categoryAdapter.categoryFilter;
        FilterCategoryListener targetFragment = (FilterCategoryListener) getTargetFragment();
        if (targetFragment != null) {
            targetFragment.onCategorySelected(categoryFilter, null);
        }
    }
}
