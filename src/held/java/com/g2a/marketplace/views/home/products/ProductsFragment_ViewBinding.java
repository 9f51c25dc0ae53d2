/*
 * Connects a ProductsFragment to its inflated layout. It assigns each bound view field from the
 * source view and routes clicks on the genre, platform and currency layouts to the fragment's
 * handlers. unbind undoes both and can run only once.
 */
package com.g2a.marketplace.views.home.products;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.a_2;
import butterknife.a.c_2;

import com.g2a.marketplace.R;

public class ProductsFragment_ViewBinding<T extends ProductsFragment> implements Unbinder {

    private View genreLayoutView;
    private View platformLayoutView;
    private View currencyLayoutView;

    protected T target;

    /**
     * The string passed with each lookup names the field or method being bound. The click
     * listeners call the fragment's handlers through the kept target.
     */
    public ProductsFragment_ViewBinding(final T target, final View source) {
        this.target = target;

        target.productGrid = c_2.b(source, R.id.grid_products, "field 'productGrid'", RecyclerView.class);
        target.progressBar = c_2.a(source, R.id.progress_product_grid, "field 'progressBar'");

        View view = c_2.a(source, R.id.genre_layout, "field 'genreLayout' and method 'onFilterGenreClick'");
        target.genreLayout = view;
        genreLayoutView = view;
        view.setOnClickListener(new a_2() {
            @Override
            public final void a(final View removed) {
                target.onFilterGenreClick();
            }
        });

        view = c_2.a(source, R.id.platform_layout, "field 'platformLayout' and method 'onFilterPlatformClick'");
        target.platformLayout = view;
        platformLayoutView = view;
        view.setOnClickListener(new a_2() {
            @Override
            public final void a(final View removed) {
                target.onFilterPlatformClick();
            }
        });

        target.genreText = c_2.b(source, R.id.genre_text, "field 'genreText'", TextView.class);
        target.platformText = c_2.b(source, R.id.platform_text, "field 'platformText'", TextView.class);
        target.currencyText = c_2.b(source, R.id.currency_text, "field 'currencyText'", TextView.class);
        target.filtersView = c_2.a(source, R.id.layout_filters, "field 'filtersView'");
        target.noResultsTipStub = c_2.b(source, R.id.tip_stub, "field 'noResultsTipStub'", ViewStub.class);

        // The currency layout has no field on the fragment, so its view is kept only here, for
        // unbind to detach its listener.
        view = c_2.a(source, R.id.currency_layout, "method 'onFilterPriceClick'");
        currencyLayoutView = view;
        view.setOnClickListener(new a_2() {
            @Override
            public final void a(final View removed) {
                target.onFilterPriceClick();
            }
        });
    }

    @Override
    public final void unbind() {
        final T variant = target;
        if (variant == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        variant.productGrid = null;
        variant.progressBar = null;
        variant.genreLayout = null;
        variant.platformLayout = null;
        variant.genreText = null;
        variant.platformText = null;
        variant.currencyText = null;
        variant.filtersView = null;
        variant.noResultsTipStub = null;

        // Listeners are removed through the views kept in this class, because the fragment's
        // layout fields were just nulled and the currency layout never had one.
        genreLayoutView.setOnClickListener(null);
        genreLayoutView = null;
        platformLayoutView.setOnClickListener(null);
        platformLayoutView = null;
        currencyLayoutView.setOnClickListener(null);
        currencyLayoutView = null;

        target = null;
    }
}
