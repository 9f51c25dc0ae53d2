/*
 * Holds one page of search results: the total match count, the products returned, and optional
 * filter tag groups.
 */
package com.g2a.common.models;

import android.os.Parcelable;

import com.g2a.common.models.filter.FilteringTagGroup;

import java.util.ArrayList;
import java.util.List;

import t0.t.b.f;
import t0.t.b.j;

public class Search<T extends Parcelable> {
    public final int numFound;
    public final List<T> products;
    public final ArrayList<FilteringTagGroup> availableFilteringTags;

    // Default-arguments constructor: bit 4 of the mask leaves availableFilteringTags null
    public Search(int numFound, List<? extends T> products, ArrayList availableFilteringTags, int mask, f marker) {
        // For example, mask 4 passes null even when a list was given, while mask 0 keeps the given
        // list.
        this(numFound, products, (mask & 4) != 0 ? null : availableFilteringTags);
    }

    public Search(int numFound, List<? extends T> products, ArrayList<FilteringTagGroup> availableFilteringTags) {
        j.e(products, "products");
        this.numFound = numFound;
        // The raw-List cast stores the caller's list without copying it, so later changes to that
        // list show through getProducts.
        this.products = (List<T>) (List) products;
        // This may be null, so callers of getAvailableFilteringTags must check for it.
        this.availableFilteringTags = availableFilteringTags;
    }

    public ArrayList<FilteringTagGroup> getAvailableFilteringTags() {
        return this.availableFilteringTags;
    }

    public int getNumFound() {
        return this.numFound;
    }

    public List<T> getProducts() {
        return this.products;
    }
}
