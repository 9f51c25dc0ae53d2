/*
 * Fills a SwitchFilterViewHolder's two view fields from its layout and clears them again on
 * unbind; no listeners are set here, as the holder sets its own.
 */
package com.g2a.marketplace.views.pipe.products.filter.adapter;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.g2a.marketplace.R;

public class SwitchFilterViewHolder_ViewBinding<T extends SwitchFilterViewHolder> implements Unbinder {
    protected T target;

    public SwitchFilterViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the view is missing or of another type.
        target.switchCompat = Utils.findRequiredViewAsType(source, R.id.switch_stattrack, "field 'switchCompat'", SwitchCompat.class);
        target.switchName = Utils.findRequiredViewAsType(source, R.id.switch_name, "field 'switchName'", TextView.class);
    }

    @Override
    public final void unbind() {
        T target = this.target;

        // unbind works once; a second call throws because target is already null.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        target.switchCompat = null;
        target.switchName = null;

        this.target = null;
    }
}
