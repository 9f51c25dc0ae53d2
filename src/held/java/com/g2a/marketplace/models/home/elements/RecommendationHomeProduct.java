/*
 * A home product built from ten values; the constructor passes null, 1024 and null as the last
 * three arguments of the HomeProduct constructor.
 */
package com.g2a.marketplace.models.home.elements;

import com.g2a.common.models.Price;

public final class RecommendationHomeProduct extends HomeProduct {

    public RecommendationHomeProduct() {
    }

    public RecommendationHomeProduct(long id, long sellerId, String name, String slug, Price price, String image, boolean isHighlighted, String label, String tag, HomeDiscountInfo discountInfo) {
        super(id, sellerId, name, slug, price, image, isHighlighted, label, tag, discountInfo, null, 1024, null);
    }

}
