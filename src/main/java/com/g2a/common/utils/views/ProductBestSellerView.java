/*
 * Red best-seller banner that sets full-width, wrap-content layout params and its background
 * color, then inflates item_product_best_seller_view into itself; it has no state or behavior
 * beyond construction.
 */
package com.g2a.common.utils.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.shared.common.R;

public final class ProductBestSellerView extends ConstraintLayout {
    public ProductBestSellerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        setLayoutParams(new ConstraintLayout.LayoutParams(-1, -2));
        setBackgroundResource(R.color.pp_red);
        View.inflate(context, R.layout.item_product_best_seller_view, this);
    }
}
