/*
 * A home product that fills HomeProduct's last three arguments with null, 1024 and null, as
 * RecommendationHomeProduct does, but overrides the view type.
 */
package com.g2a.marketplace.models.home.elements;

import com.g2a.common.models.Price;

public final class WhiteBackgroundHomeProduct extends HomeProduct {
    public WhiteBackgroundHomeProduct() {
    }

    public WhiteBackgroundHomeProduct(long id, long sellerId, String name, String slug, Price price, String image, boolean isHighlighted, String label, String tag, HomeDiscountInfo discountInfo) {
        super(id, sellerId, name, slug, price, image, isHighlighted, label, tag, discountInfo, null, 1024, null);
    }

    /**
     * Returns 10 in place of whatever view type HomeProduct gives.
     */
    @Override
    public int getViewType() {
        return 10;
    }
}
