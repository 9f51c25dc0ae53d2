/*
 * Vertical list of sort options that keeps at most one option marked and reports user picks to a
 * SortSelectListener. Each child row is made clickable at construction. A tap on an unmarked row
 * maps its id to one of four sort modes, calls setSortMode to redraw the marks and then notifies
 * the listener. setSortMode clears the options first and then marks the row whose mode value
 * matches, so the selected flag on the rows is the state that onClick checks. The check icon comes
 * from a CheckIconProvider held in checkIcon.
 */
package com.g2a.marketplace.views.product_list.filter.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.g2a.common.models.filter.ProductsSortMode;
import com.g2a.common.models.filter.ProductsSortMode.ProductsSortModes;
import com.g2a.common.utils.views.VectorCompatTextView;
import com.g2a.marketplace.R;

import g.h.a.g.w.v;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import t0.d;
import t0.p.o;
import t0.t.b.j;
import t0.v.a;
import t0.v.b;

public final class SortSelectView extends LinearLayout implements View.OnClickListener {
    public final d checkIcon;
    public SortSelectListener listener;
    public HashMap viewCache;

    public SortSelectView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        this.checkIcon = v.t0(new CheckIconProvider(context));
        View.inflate(context, R.layout.products_filter_sort_item, this);
        // 1 is LinearLayout.VERTICAL, so the option rows stack top to bottom.
        setOrientation(1);
        if (!isInEditMode()) {
            // Each index from childIndices is passed to getChildAt, and every child collected this
            // way gets this view as its click listener. All of this is skipped in edit mode.
            a childIndices = t0.v.d.d(0, getChildCount());
            ArrayList children = new ArrayList(v.x(childIndices, 10));
            Iterator iterator = childIndices.iterator();
            while (((b) iterator).hasNext()) {
                children.add(getChildAt(((o) iterator).a()));
            }
            for (View childAt : (ArrayList<View>) children) {
                childAt.setOnClickListener(this);
            }
        }
    }

    private final Drawable getCheckIcon() {
        return (Drawable) this.checkIcon.getValue();
    }

    // Shows an option as selected (check icon, bold) or unselected
    public final void updateOption(VectorCompatTextView vectorCompatTextView, boolean selected) {
        int fontRes;
        Drawable checkIcon2 = selected ? getCheckIcon() : null;
        if (selected) {
            fontRes = R.font.roboto_bold;
        } else {
            fontRes = R.font.roboto_regular;
        }
        // The icon goes in the end slot, and null removes it, so unselected rows lose the check.
        vectorCompatTextView.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, checkIcon2, (Drawable) null);
        vectorCompatTextView.setTypeface(n0.a.b.a.a.G(vectorCompatTextView.getContext(), fontRes));
        // onClick reads this flag to ignore taps on the option already chosen.
        vectorCompatTextView.setSelected(selected);
    }

    // Looks up a child view by id and caches it
    public View _$_findCachedViewById(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(viewId));
        if (view == null) {
            view = findViewById(viewId);
            this.viewCache.put(Integer.valueOf(viewId), view);
        }
        return view;
    }

    public final SortSelectListener getListener() {
        return this.listener;
    }

    @Override
    public void onClick(View view) {
        ProductsSortMode productsSortMode;
        // Tapping the marked option does nothing, so the listener is not called again for the same
        // mode.
        if (!view.isSelected()) {
            int id = view.getId();
            if (id == R.id.sortMostPopular) {
                productsSortMode = ProductsSortModes.INSTANCE.getBEST_MATCH();
            } else if (id == R.id.sortNewestFirst) {
                productsSortMode = ProductsSortModes.INSTANCE.getRECENT();
            } else if (id == R.id.sortLowestFirst) {
                productsSortMode = ProductsSortModes.INSTANCE.getPRICE_LOWEST();
            } else if (id == R.id.sortHighestFirst) {
                productsSortMode = ProductsSortModes.INSTANCE.getPRICE_HIGHEST();
            } else {
                // An id outside the four options gives null. setSortMode then marks the Most
                // Popular row as the default, but the listener is not called.
                productsSortMode = null;
            }
            setSortMode(productsSortMode);
            if (productsSortMode != null) {
                SortSelectListener sortSelectListener = this.listener;
                if (sortSelectListener != null) {
                    sortSelectListener.onSortModeSelected(productsSortMode);
                }
            }
        }
    }

    public final void setListener(SortSelectListener sortSelectListener) {
        this.listener = sortSelectListener;
    }

    public final void setSortMode(ProductsSortMode productsSortMode) {
        VectorCompatTextView vectorCompatTextView;
        if (productsSortMode == null) {
            // A null mode falls back to BEST_MATCH, so it marks the Most Popular row.
            productsSortMode = ProductsSortModes.INSTANCE.getBEST_MATCH();
        }
        Iterable childIndices = t0.v.d.d(0, getChildCount());
        Collection children = new ArrayList(v.x(childIndices, 10));
        Iterator iterator = childIndices.iterator();
        while (iterator.hasNext()) {
            children.add(getChildAt(((o) iterator).a()));
        }
        // Every item yielded here is cast and unmarked first, so the previous choice is cleared
        // before the new one is marked.
        Iterator optionIterator = v.J(children, VectorCompatTextView.class).iterator();
        while (optionIterator.hasNext()) {
            updateOption((VectorCompatTextView) optionIterator.next(), false);
        }
        // Modes are matched through their getValue results on both sides, so a separate mode
        // object with the same value still selects the right row. A value that matches none of the
        // four leaves every option unmarked.
        String value = productsSortMode.getValue();
        if (j.a(value, ProductsSortModes.INSTANCE.getBEST_MATCH().getValue())) {
            vectorCompatTextView = (VectorCompatTextView) _$_findCachedViewById(R.id.sortMostPopular);
        } else if (j.a(value, ProductsSortModes.INSTANCE.getRECENT().getValue())) {
            vectorCompatTextView = (VectorCompatTextView) _$_findCachedViewById(R.id.sortNewestFirst);
        } else if (j.a(value, ProductsSortModes.INSTANCE.getPRICE_LOWEST().getValue())) {
            vectorCompatTextView = (VectorCompatTextView) _$_findCachedViewById(R.id.sortLowestFirst);
        } else if (j.a(value, ProductsSortModes.INSTANCE.getPRICE_HIGHEST().getValue())) {
            vectorCompatTextView = (VectorCompatTextView) _$_findCachedViewById(R.id.sortHighestFirst);
        } else {
            vectorCompatTextView = null;
        }
        if (vectorCompatTextView != null) {
            updateOption(vectorCompatTextView, true);
        }
    }
}
