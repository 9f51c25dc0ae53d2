/*
 * Shows one on/off filter row and keeps the FilterManager in step with its switch. A tap anywhere
 * on the row toggles the switch. Once an item is set, each check change stores "1" under the
 * item's key when on and clears the key when off.
 */
package com.g2a.marketplace.views.pipe.products.filter.adapter;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.g2a.marketplace.R;
import com.g2a.marketplace.views.pipe.products.filter.model.FilterHeaderItem;
import com.g2a.marketplace.views.pipe.products.filter.model.FilterManager;

public class SwitchFilterViewHolder extends RecyclerView.ViewHolder implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {

    @BindView(R.id.switch_stattrack)
    SwitchCompat switchCompat;

    @BindView(R.id.switch_name)
    TextView switchName;

    /**
     * Null until the row is given an item; check changes before then are ignored.
     */
    FilterHeaderItem switchItem;

    final FilterManager filterManager;

    public SwitchFilterViewHolder(View itemView, final FilterManager filterManager) {
        super(itemView);
        this.filterManager = filterManager;

        ButterKnife.bind(this, itemView);
        // The listener is set right after binding, so later setChecked calls that change the state
        // also reach setFilter once switchItem is assigned.
        switchCompat.setOnCheckedChangeListener(this);
        itemView.setOnClickListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (switchItem != null) {
            filterManager.setFilter(switchItem.key, isChecked ? "1" : null);
        }
    }

    @Override
    public void onClick(View view) {
        // toggle flips the checked state, which calls onCheckedChanged, so row taps and switch
        // taps share one path.
        switchCompat.toggle();
    }
}
