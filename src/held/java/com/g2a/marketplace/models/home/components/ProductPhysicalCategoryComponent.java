/*
 * Product category list variant that differs only by reporting view type 12.
 */
package com.g2a.marketplace.models.home.components;

public final class ProductPhysicalCategoryComponent extends ProductCategoryComponent {
    @Override
    public int getViewType() {
        return 12;
    }
}
