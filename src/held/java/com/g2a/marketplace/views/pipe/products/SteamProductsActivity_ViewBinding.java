/*
 * Binds the activity's views by id into its fields, failing at once with the field name in the
 * message when a view is missing or has the wrong type. The list-type toggle also gets a
 * debouncing click listener that calls onListTypeClick. Only that view is kept here so unbind can
 * detach its listener. unbind nulls every bound field and the target, and a second call throws
 * IllegalStateException.
 */
package com.g2a.marketplace.views.pipe.products;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewStub;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.g2a.marketplace.R;
import com.g2a.marketplace.utils.views.CheckableImageView;

public class SteamProductsActivity_ViewBinding<T extends SteamProductsActivity> implements Unbinder {
    protected T target;

    private View listTypeView;

    public SteamProductsActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.grid_steam_products, "field 'recyclerView'", RecyclerView.class);
        target.progressBar = Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
        target.sortView = Utils.findRequiredViewAsType(source, R.id.sort_view, "field 'sortView'", Spinner.class);
        target.noResultsTipStub = Utils.findRequiredViewAsType(source, R.id.no_results_tip_stub, "field 'noResultsTipStub'", ViewStub.class);
        target.topLabel = Utils.findRequiredViewAsType(source, R.id.error_label, "field 'topLabel'", TextView.class);
        // One lookup serves both the field and the click handler. The description names both so a
        // failure message points to each.
        View view = Utils.findRequiredView(source, R.id.list_type, "field 'itemTypeView' and method 'onListTypeClick'");
        // Checks that the view is a CheckableImageView and throws with the field name if not.
        target.itemTypeView = Utils.castView(view, R.id.list_type, "field 'itemTypeView'", CheckableImageView.class);
        this.listTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View p0) {
                target.onListTypeClick();
            }
        });
    }

    @Override
    public final void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.toolbar = null;
        target.recyclerView = null;
        target.progressBar = null;
        target.sortView = null;
        target.noResultsTipStub = null;
        target.topLabel = null;
        target.itemTypeView = null;

        // Detaching the listener drops its reference to the activity.
        listTypeView.setOnClickListener(null);
        listTypeView = null;

        this.target = null;
    }
}
