/*
 * Orange pre-order banner that inflates its own layout and shows either a release date or the
 * generic pre-order label. setReleaseDate toggles visibility and fills the release date TextView,
 * which it looks up once and then keeps in providerCache.
 */
package com.g2a.common.utils.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.shared.common.R;

import java.util.HashMap;

import t0.y.f;

public final class ProductPreOrderView extends ConstraintLayout {
    public HashMap providerCache;

    /**
     * When visible is false, the view becomes GONE (8) and its text is left as it was.
     */
    public final void setReleaseDate(boolean visible, String releaseDate) {
        if (visible) {
            setVisibility(0);
            boolean blank = true;
            // blank stays true for null or for any string f.m returns true on, and in that case
            // the preorder string is shown instead.
            if (releaseDate != null && !f.m(releaseDate)) {
                blank = false;
            }
            int releaseDateView = R.id.releaseDateView;
            // Views looked up once are kept by id.
            if (this.providerCache == null) {
                this.providerCache = new HashMap();
            }
            View view = (View) this.providerCache.get(releaseDateView);
            if (view == null) {
                view = findViewById(releaseDateView);
                this.providerCache.put(releaseDateView, view);
            }
            // The cached view is cast to AppCompatTextView; a missing view leaves the text
            // unchanged.
            TextView textView = (AppCompatTextView) view;
            if (textView != null) {
                textView.setText(blank ^ true ? releaseDate : getResources().getString(R.string.preorder));
                return;
            }
            return;
        }
        setVisibility(8);
    }

    public ProductPreOrderView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        setLayoutParams(new ConstraintLayout.LayoutParams(-1, -2));
        setBackgroundResource(R.color.pp_orange_pre_order);
        View.inflate(context, R.layout.item_product_preorder_view, this);
    }
}
