/*
 * List segment reporting view type 4, built empty through ListComponent's all-defaults constructor
 * (mask 127), like ProductCategoryComponent.
 */
package com.g2a.marketplace.models.home.components;

public final class ProductVerticalCategoryComponent extends ListComponent implements Component {
    @Override
    public int getViewType() {
        return 4;
    }

    public ProductVerticalCategoryComponent() {
        super(null, null, null, 0, null, null, null, 127, null);
    }
}
