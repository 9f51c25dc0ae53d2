/*
 * A screen that shows a product's language and description. onCreate reads a
 * ProductDescriptionCellVM from the intent extras and closes the screen if there is none.
 * Otherwise it inflates the layout, titles the toolbar with the product name, and binds a
 * default-variant description cell inside the scroll view. findCachedView remembers findViewById
 * results in a map that it creates on first use.
 */
package com.g2a.marketplace.product_details.description;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import com.g2a.common.BaseActivity;
import com.g2a.marketplace.product_details.CellVariant;
import com.g2a.marketplace.product_details.R;
import com.g2a.marketplace.product_details.cells.ProductDescriptionCell;
import com.g2a.marketplace.product_details.vm.ProductDescriptionCellVM;

import java.util.HashMap;

public final class ProductDescriptionActivity extends BaseActivity {

    /**
     * Maps a view id to the view found for it; it stays null until findCachedView first runs.
     */
    public HashMap viewCache;

    // Looks up a view once and keeps it for later calls.
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(i);
        // If findViewById returned null, that null is stored, but get still gives null, so the
        // next call searches again.
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }

    @Override
    public void onCreate(Bundle bundle) {
        ProductDescriptionCellVM productDescriptionCellVM;
        super.onCreate(bundle);
        Intent intent = getIntent();
        Bundle extras;
        if (intent == null || (extras = intent.getExtras()) == null) {
            productDescriptionCellVM = null;
        } else {
            productDescriptionCellVM = (ProductDescriptionCellVM) extras.getParcelable("extra_pp_language_and_description");
        }
        // With no view model there is nothing to show, so the screen finishes before any content
        // view is set.
        if (productDescriptionCellVM == null) {
            finish();
            return;
        }
        // This must come before the findCachedView calls; otherwise the toolbar and scroll view
        // lookups would find nothing.
        setContentView(R.layout.pp_language_and_description_activity);
        Toolbar toolbar = (Toolbar) findCachedView(R.id.toolbar);
        toolbar.setTitle(productDescriptionCellVM.productName);
        setSupportActionBar((Toolbar) findCachedView(R.id.toolbar));
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.n(true);
        }
        ProductDescriptionCell.Companion cellFactory = ProductDescriptionCell.Companion;
        NestedScrollView nestedScrollView = (NestedScrollView) findCachedView(R.id.ppLanguageAndDescriptionNSV);
        // Creates the description cell inside the scroll view and fills it with the view model
        // passed in the intent.
        cellFactory.create(nestedScrollView, CellVariant.Default.INSTANCE, true).bind(productDescriptionCellVM);
    }

}
