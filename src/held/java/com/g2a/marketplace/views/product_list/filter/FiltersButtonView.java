/*
 * Inflates a filter button into this frame and gives it a tinted background. Through setFilter it
 * shows a small filterSelect image whenever a check on the given filter passes. The filter is kept
 * on the view, and the image lookup goes through a per-id view cache, so findViewById stops
 * running once the view has been found.
 */
package com.g2a.marketplace.views.product_list.filter;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.g2a.common.models.filter.ProductFilter;
import com.g2a.marketplace.R;

import java.util.HashMap;

import o0.a0.t;

public final class FiltersButtonView extends FrameLayout {
    public ProductFilter filter;
    // Child views already looked up, keyed by id
    public HashMap viewCache;

    public FiltersButtonView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        LayoutInflater.from(context).inflate(R.layout.products_list_filter_btn_view, this, true);
        setBackgroundResource(R.drawable.dark_blue_ext_fab_btn_tint_selector);
        Resources resources = getResources();
        // 8dp converted to pixels
        o0.i.m.m.d0(this, (int) (resources.getDisplayMetrics().density * 8.0f));
    }

    public final void setFilter(ProductFilter productFilter) {
        this.filter = productFilter;
        int viewId = R.id.filterSelect;
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(viewId));
        if (view == null) {
            view = findViewById(viewId);
            this.viewCache.put(Integer.valueOf(viewId), view);
        }
        ImageView imageView = (ImageView) view;
        // INVISIBLE rather than GONE keeps the image's space, so toggling it does not resize or
        // reflow the button.
        imageView.setVisibility(t.t0(productFilter) ? View.VISIBLE : View.INVISIBLE);
    }
}
