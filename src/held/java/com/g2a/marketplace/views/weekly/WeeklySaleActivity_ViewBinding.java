/*
 * Fills WeeklySaleActivity's list, "sale ended" view and progress bar from its root view. The
 * constructor throws if any of them is missing. unbind nulls those fields and the target, and
 * throws on a second call.
 */
package com.g2a.marketplace.views.weekly;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.g2a.marketplace.R;

public class WeeklySaleActivity_ViewBinding<T extends WeeklySaleActivity> implements Unbinder {
    protected T target;

    public WeeklySaleActivity_ViewBinding(T target, View source) {
        this.target = target;
        // The list is cast to RecyclerView here; the other two are kept as plain Views.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.weeklyEndedView = Utils.findRequiredView(source, R.id.weekly_ended_view, "field 'weeklyEndedView'");
        target.progressBar = Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    }

    @Override
    public final void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target.recyclerView = null;
            target.weeklyEndedView = null;
            target.progressBar = null;
            // Clearing the target is what makes a later unbind call throw.
            this.target = null;
        }
    }
}
