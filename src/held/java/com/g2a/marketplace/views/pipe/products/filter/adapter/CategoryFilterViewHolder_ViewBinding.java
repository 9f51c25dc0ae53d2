/*
 * Wires a CategoryFilterViewHolder to its layout. The constructor finds each required view in
 * source, stores it in the holder's fields and routes clicks on the remove button to
 * onRemoveCategoryClick; unbind undoes all of it. One instance serves one bind and one unbind,
 * since unbind clears target and a second call throws.
 */
package com.g2a.marketplace.views.pipe.products.filter.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.g2a.marketplace.R;

public class CategoryFilterViewHolder_ViewBinding<T extends CategoryFilterViewHolder> implements Unbinder {
    protected T target;

    private View categoryBtnView;

    public CategoryFilterViewHolder_ViewBinding(final T target, View source) {
        this.target = target;

        target.categoryView = Utils.findRequiredViewAsType(source, R.id.category, "field 'categoryView'", TextView.class);
        target.categoryName = Utils.findRequiredViewAsType(source, R.id.category_name, "field 'categoryName'", TextView.class);

        View view;
        // The message names both the field and the click handler, so a missing view reports which
        // binding needed it.
        view = Utils.findRequiredView(source, R.id.category_btn, "field 'categoryBtn' and method 'onRemoveCategoryClick'");
        target.categoryBtn = Utils.castView(view, R.id.category_btn, "field 'categoryBtn'", ImageView.class);
        // The button is also kept here so unbind can detach its click listener after the holder's
        // own field has been nulled.
        categoryBtnView = view;
        // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a
        // double tap does not run the removal twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View p0) {
                target.onRemoveCategoryClick();
            }
        });
    }

    @Override
    public final void unbind() {
        T target = this.target;

        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        target.categoryView = null;
        target.categoryName = null;
        target.categoryBtn = null;

        categoryBtnView.setOnClickListener(null);
        categoryBtnView = null;

        this.target = null;
    }
}
