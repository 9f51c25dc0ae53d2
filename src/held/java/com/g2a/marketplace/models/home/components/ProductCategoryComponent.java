/*
 * Standard list segment with view type 0, built empty through ListComponent's all-defaults
 * constructor (mask 127).
 */
package com.g2a.marketplace.models.home.components;

public class ProductCategoryComponent extends ListComponent implements Component {
    @Override
    public int getViewType() {
        return 0;
    }

    public ProductCategoryComponent() {
        super(null, null, null, 0, null, null, null, 127, null);
    }
}
