/*
 * Row that shows the name of a chosen category, or an all-categories label when there is none, and
 * can report the choice to a listener. bindCategory is the path that updates both the stored
 * category and the title text, while setCategory only stores the value. The title view is found
 * once and kept in viewCache.
 */
package com.g2a.marketplace.views.product_list.filter.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.g2a.common.models.filter.CategoryVM;
import com.g2a.common.utils.views.VectorCompatTextView;
import com.g2a.marketplace.R;

import java.util.HashMap;

public final class CategorySelectView extends FrameLayout {
    public CategoryVM category;
    public CategorySelectListener listener;
    public HashMap viewCache;

    public CategorySelectView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        View.inflate(context, R.layout.products_filter_category_item, this);
    }

    // Default-argument bridge: notifyListener falls back to false when bit 2 of mask is set
    public static void bindCategory$default(CategorySelectView categorySelectView, CategoryVM categoryVM, boolean notifyListener, int mask) {
        // For example, mask 2 turns any passed notifyListener into false, while mask 0 passes it
        // through unchanged.
        categorySelectView.bindCategory(categoryVM, (mask & 2) != 0 ? false : notifyListener);
    }

    public final CategoryVM getCategory() {
        return this.category;
    }

    public final CategorySelectListener getListener() {
        return this.listener;
    }

    public final void bindCategory(CategoryVM categoryVM, boolean notifyListener) {
        this.category = categoryVM;
        int viewId = R.id.title;
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(viewId));
        // Starts as null because the null check below assigns the category name into it as part of
        // its condition.
        String str = null;
        if (view == null) {
            view = findViewById(viewId);
            this.viewCache.put(Integer.valueOf(viewId), view);
        }
        VectorCompatTextView vectorCompatTextView = (VectorCompatTextView) view;
        // Without a category or its name, show the "all categories" label
        if (categoryVM == null || (str = categoryVM.getName()) == null) {
            str = getResources().getString(R.string.all_categories);
        }
        vectorCompatTextView.setText(str);
        // The listener is called only when asked for and when one is set, and it receives the
        // category as given, so a null category reaches it as null.
        if (notifyListener) {
            CategorySelectListener categorySelectListener = this.listener;
            if (categorySelectListener != null) {
                categorySelectListener.onCategorySelected(categoryVM);
            }
        }
    }

    /**
     * Unlike bindCategory, this leaves the title text and the listener untouched.
     */
    public final void setCategory(CategoryVM categoryVM) {
        this.category = categoryVM;
    }

    public final void setListener(CategorySelectListener categorySelectListener) {
        this.listener = categorySelectListener;
    }
}
