/*
 * Editor-action listener shared by the minimum and maximum price fields of a PriceViewHolder and
 * by a text field in ConfirmBlikDialogFragment. The selector picks the static handler. Owner and
 * target are stored as Object and cast back in each case, so the objects passed to the constructor
 * must match the selector.
 */
package com.g2a.feature.search.adapter.filters.price;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.g2a.feature.cart.dialog.ConfirmBlikDialogFragment;
import com.g2a.feature.search.adapter.filters.main.PriceCell;

public final class PriceEditorActionListener implements TextView.OnEditorActionListener {

    public final int selector;
    public final Object owner;

    public final Object target;

    public PriceEditorActionListener(Object owner, Object target, int i) {
        this.selector = i;
        this.owner = owner;
        this.target = target;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // 0 handles the minimum price and 1 the maximum. Any other value goes to the dialog
        // handler, whose owner and target must be a ConfirmBlikDialogFragment and an EditText.
        switch (this.selector) {
            case 0:
                return PriceViewHolder.onMinPriceEditorAction((PriceViewHolder) this.owner, (PriceCell) this.target, v, actionId, event);
            case 1:
                return PriceViewHolder.onMaxPriceEditorAction((PriceViewHolder) this.owner, (PriceCell) this.target, v, actionId, event);
            default:
                return ConfirmBlikDialogFragment.handleEditorAction(
                        (ConfirmBlikDialogFragment) this.owner,
                        (EditText) this.target,
                        v,
                        actionId,
                        event);
        }
    }
}
