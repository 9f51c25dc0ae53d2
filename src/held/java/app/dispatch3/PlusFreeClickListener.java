/*
 * Forwards clicks on the free Plus row to one of three PlusFreeViewHolder handlers, each given the
 * stored holder and the clicked view. Code 0 shows, code 1 handles the checkbox area, and any
 * other code goes to the privacy-policy handler.
 */
package app.dispatch3;

import android.view.View;

import com.g2a.feature.cart.adapter.viewHolder.PlusFreeViewHolder;

public final class PlusFreeClickListener implements View.OnClickListener {
    // selects which handler the click is forwarded to
    public final int type;
    public final PlusFreeViewHolder holder;

    public PlusFreeClickListener(PlusFreeViewHolder plusFreeViewHolder, int i) {
        this.type = i;
        this.holder = plusFreeViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                PlusFreeViewHolder.onShowButtonClick(this.holder, view);
                return;
            case 1:
                PlusFreeViewHolder.onCheckboxSpaceClick(this.holder, view);
                return;
            // Every code other than 0 and 1, including negatives, ends up here.
            default:
                PlusFreeViewHolder.onPrivacyPolicyClick(this.holder, view);
                return;
        }
    }
}
