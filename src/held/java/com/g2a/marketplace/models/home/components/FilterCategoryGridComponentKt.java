/*
 * Reports whether a filter category grid shows images, by testing whether the value i.h returns
 * for its elements list is a HomeImageFilterCategory.
 */
package com.g2a.marketplace.models.home.components;

import com.g2a.marketplace.models.home.elements.HomeImageFilterCategory;

import t0.p.i;

public final class FilterCategoryGridComponentKt {
    public static final boolean containsImages(FilterCategoryGridComponent containsImages) {
        return i.h(containsImages.getElements()) instanceof HomeImageFilterCategory;
    }
}
