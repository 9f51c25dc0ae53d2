/*
 * Forwards a CompoundButton checked-state change to one of six static handlers, picked by an
 * integer code set in the constructor. The stored target is cast to the class that code expects
 * and passed along with the button and its new checked value. Codes 0 to 4 each have their own
 * case, and any other code goes to the notification dialog handler. A target that does not match
 * its code throws ClassCastException the first time the state changes, not when the listener is
 * created.
 */
package app.dispatch3;

import android.widget.CompoundButton;

import com.g2a.feature.cart.adapter.viewHolder.PlusFreeViewHolder;
import com.g2a.feature.cart.adapter.viewHolder.PlusViewHolder;
import com.g2a.feature.profile.dialog.marketing.MarketingEmailsDialog;
import com.g2a.feature.profile.dialog.notification.NotificationDialog;
import com.g2a.offers_feature.fragment.OfferDialogFragment;
import com.google.android.material.chip.Chip;

public final class CheckedChangeDispatcher implements CompoundButton.OnCheckedChangeListener {
    // selects which handler the change is forwarded to
    public final int type;
    public final Object target;

    public CheckedChangeDispatcher(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.type) {
            case 0:
                PlusFreeViewHolder.onCheckedChange((PlusFreeViewHolder) this.target, compoundButton, z);
                return;
            case 1:
                PlusViewHolder.onSwitchCheckedChange((PlusViewHolder) this.target, compoundButton, z);
                return;
            case 2:
                Chip.a((Chip) this.target, compoundButton, z);
                return;
            case 3:
                OfferDialogFragment.onOfferPlusCheckedChanged((OfferDialogFragment) this.target, compoundButton, z);
                return;
            case 4:
                MarketingEmailsDialog.onMarketingSwitchChanged((MarketingEmailsDialog) this.target, compoundButton, z);
                return;
            default:
                NotificationDialog.onSwitchChanged((NotificationDialog) this.target, compoundButton, z);
                return;
        }
    }
}
