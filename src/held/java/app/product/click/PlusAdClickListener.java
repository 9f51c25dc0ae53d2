/*
 * Forwards a view click, together with the stored view holder, to one of two static handlers: kind
 * 0 selects the button handler and any other value the link handler.
 */
package app.product.click;

import android.view.View;

import com.g2a.feature.product_details.adapter.plus.PlusAdvertisementViewHolder;

public final class PlusAdClickListener implements View.OnClickListener {
    // Selects which click handler onClick() forwards to.
    public final int kind;
    public final PlusAdvertisementViewHolder holder;

    /**
     * Neither argument is checked, so a null holder reaches the handler as is.
     */
    public PlusAdClickListener(PlusAdvertisementViewHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                PlusAdvertisementViewHolder.onPlusAdvButtonClick(this.holder, view);
                return;
            default:
                PlusAdvertisementViewHolder.onPlusAdvLinkClick(this.holder, view);
        }
    }
}
