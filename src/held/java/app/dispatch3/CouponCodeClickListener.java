/*
 * Sends a click on the coupon-code row to CouponCodeViewHolder. Code 0 goes to the add-coupon
 * handler and any other code goes to the remove-coupon handler; both receive the stored holder and
 * the clicked view.
 */
package app.dispatch3;

import android.view.View;

import com.g2a.feature.cart.adapter.viewHolder.CouponCodeViewHolder;

public final class CouponCodeClickListener implements View.OnClickListener {
    // selects which handler the click is forwarded to
    public final int type;
    public final CouponCodeViewHolder holder;

    public CouponCodeClickListener(CouponCodeViewHolder couponCodeViewHolder, int i) {
        this.type = i;
        this.holder = couponCodeViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                CouponCodeViewHolder.onAddCouponClick(this.holder, view);
                return;
            default:
                CouponCodeViewHolder.onRemoveCouponClick(this.holder, view);
                return;
        }
    }
}
