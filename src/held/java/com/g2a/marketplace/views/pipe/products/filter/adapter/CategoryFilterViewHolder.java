/*
 * Shows one category filter row and turns its two touch targets into filter actions on a shared
 * FilterManager. A tap on the row reports the item and its current value to the manager's
 * listener. A tap on the remove button deletes the item's entries from the manager's filter map,
 * tells the listener, then pushes the manager through filterChanges. categoryItem must be assigned
 * before either click arrives, since both handlers read it.
 */
package com.g2a.marketplace.views.pipe.products.filter.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.g2a.marketplace.R;
import com.g2a.marketplace.views.pipe.products.filter.model.ValueFilterItem;
import com.g2a.marketplace.views.pipe.products.filter.model.FilterItem;
import com.g2a.marketplace.views.pipe.products.filter.model.BaseFilterItem;
import com.g2a.marketplace.views.pipe.products.filter.model.FilterManager;

public class CategoryFilterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    @BindView(R.id.category)
    TextView categoryView;

    @BindView(R.id.category_name)
    TextView categoryName;

    @BindView(R.id.category_btn)
    ImageView categoryBtn;

    /**
     * Item this row stands for; it is assigned from outside the class and read by both click
     * handlers.
     */
    FilterItem categoryItem;

    final FilterManager filterManager;

    public CategoryFilterViewHolder(View itemView, final FilterManager filterManager) {
        super(itemView);
        this.filterManager = filterManager;

        ButterKnife.bind(this, itemView);
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (filterManager != null) {
            FilterItem filterItem = categoryItem;
            String value = filterManager.filters.get(filterItem.key);
            String subValue = filterManager.filters.get(filterItem.getSubKey());
            // the value stored under the sub key takes precedence
            String selectedValue = subValue == null ? value : subValue;
            // With only the main key present the listener gets that value; with neither key
            // present it gets null.
            filterManager.listener.onFilterSelected(filterItem, selectedValue);
        }
    }

    @OnClick(R.id.category_btn)
    public void onRemoveCategoryClick() {
        if (filterManager != null) {
            BaseFilterItem filterItem = categoryItem;
            // Both keys are removed before the listener and filterChanges are notified, so either
            // one sees the map already without them; only a ValueFilterItem carries a sub key to
            // clear.
            filterManager.filters.remove(filterItem.key);
            if (filterItem instanceof ValueFilterItem) {
                String subKey = ((ValueFilterItem) filterItem).subKey;
                filterManager.filters.remove(subKey);
            }
            filterManager.listener.onFilterRemoved(filterItem);
            filterManager.filterChanges.onNext(filterManager);
        }
    }
}
