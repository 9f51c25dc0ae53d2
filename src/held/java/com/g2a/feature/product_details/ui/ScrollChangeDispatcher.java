/*
 * Serves one scroll listener class to several owners: the product details, product list, promo and
 * search fragments and a products container view holder. Each instance holds an owner, a target
 * and an action code. onScrollChange casts the owner and target back to the types the chosen
 * static handler needs and passes the view and scroll positions on unchanged.
 */
package com.g2a.feature.product_details.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.g2a.commons.horizon.ProductsCell;
import com.g2a.commons.utils.BaseFragment;
import com.g2a.feature.horizon.adapter.products.ProductsContainerViewHolder;
import com.g2a.feature.product_list.ProductListFragment;
import com.g2a.feature.promo_feature.databinding.FragmentPromoBinding;
import com.g2a.feature.promo_feature.ui.PromoFragment;
import com.g2a.feature.search.SearchListFragment;

public final class ScrollChangeDispatcher implements View.OnScrollChangeListener {
    public final int action;
    public final Object owner;
    public final Object target;

    /**
     * This typed form fits codes 0, 1 and 3, whose target is a RecyclerView and whose owner is a
     * fragment.
     */
    public ScrollChangeDispatcher(RecyclerView recyclerView, BaseFragment baseFragment, int i) {
        this.action = i;
        this.target = recyclerView;
        this.owner = baseFragment;
    }

    @Override // android.view.View.OnScrollChangeListener
    public final void onScrollChange(View v, int i, int i2, int i3, int i4) {
        // The casts are unchecked: an owner or target of the wrong type for the code throws
        // ClassCastException on the first scroll event. Codes above 3 go to the view holder.
        switch (this.action) {
            case 0:
                ProductDetailsFragment.onProductsScrolled((ProductDetailsFragment) this.owner, (RecyclerView) this.target, v, i, i2, i3, i4);
                return;
            case 1:
                ProductListFragment.onRecyclerViewScrolled((RecyclerView) this.target, (ProductListFragment) this.owner, v, i, i2, i3, i4);
                return;
            case 2:
                PromoFragment.onNestedScrollChanged((PromoFragment) this.owner, (FragmentPromoBinding) this.target, v, i, i2, i3, i4);
                return;
            case 3:
                SearchListFragment.onSearchListScrolled((RecyclerView) this.target, (SearchListFragment) this.owner, v, i, i2, i3, i4);
                return;
            default:
                ProductsContainerViewHolder.onScrollChanged((ProductsContainerViewHolder) this.owner, (ProductsCell) this.target, v, i, i2, i3, i4);
                return;
        }
    }

    /**
     * The untyped form is needed for code 2 and the default, whose targets are a binding and a
     * products cell. The arguments come owner first, then target.
     */
    public ScrollChangeDispatcher(Object obj, Object obj2, int i) {
        this.action = i;
        this.owner = obj;
        this.target = obj2;
    }
}
